// Game stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class PiglinModel<T extends LivingEntity> {
    public final ModelPart f_102811_;
    public final ModelPart f_102812_;

    public PiglinModel(ModelPart root) {
        f_102811_ = root.children.get("right_arm");
        f_102812_ = root.children.get("left_arm");
    }

    /**
     * Poses only the two arms; the game's model also sets head, legs and body.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        float swing = (float) Math.sin(entity.f_20921_ * Math.PI);
        f_102812_.f_104203_ = (float) Math.cos(limbSwing * 0.6662F) * limbSwingAmount;
        f_102811_.f_104203_ = -f_102812_.f_104203_ - swing;
        f_102811_.f_104205_ = f_102812_.f_104205_ = 0.1F + swing;
    }
}
