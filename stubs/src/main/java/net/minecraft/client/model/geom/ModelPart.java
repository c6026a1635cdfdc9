// Game stand-in.
package net.minecraft.client.model.geom;

import java.util.Map;

public class ModelPart {
    public float f_104203_, f_104205_;
    public final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }
}
