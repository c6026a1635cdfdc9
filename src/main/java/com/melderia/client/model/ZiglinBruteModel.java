/*
 * Extends the piglin model's posing for ZiglinBrute. After the parent has set the pose, it
 * overwrites fields on the parts f_102812_ and f_102811_ whenever the entity's f_20921_ is zero or
 * below, and otherwise leaves the parent's pose as it is.
 */
package com.melderia.client.model;

import com.melderia.entity.ZiglinBrute;

import net.minecraft.client.model.PiglinModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.util.Mth;

public class ZiglinBruteModel extends PiglinModel<ZiglinBrute> {

    /**
     * -π/2, about -1.5708, written to f_104203_ on both parts.
     */
    private static final float ZOMBIE_ARM_ANGLE = -Mth.PI / 2.0F;

    public ZiglinBruteModel(ModelPart root) {
        super(root);
    }

    @Override
    public void m_6973_(ZiglinBrute entity, float limbSwing, float limbSwingAmount,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // These writes must come after the super call because they replace values in the same part
        // fields; with f_20921_ at 0.3 the block is skipped and the parent's values stand.
        if (entity.f_20921_ <= 0.0F) {
            f_102812_.f_104203_ = ZOMBIE_ARM_ANGLE;
            f_102811_.f_104203_ = ZOMBIE_ARM_ANGLE;
            f_102812_.f_104205_ = 0.0F;
            f_102811_.f_104205_ = 0.0F;
        }
    }
}
