// Game stand-in.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import net.minecraft.client.model.geom.ModelPart;

public interface EntityRendererProvider<T> {
    HumanoidMobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Ignores the layer and always builds two empty arms, unlike the game, which bakes the
         * named layer.
         */
        public ModelPart m_174023_(String layer) {
            return new ModelPart(Map.of("right_arm", new ModelPart(Map.of()), "left_arm", new ModelPart(Map.of())));
        }
    }
}
