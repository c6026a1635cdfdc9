/*
 * Renders ZiglinBrute through the humanoid mob renderer, building its model from the f_171231_
 * layer of the renderer context and returning one fixed texture for every entity.
 */
package com.melderia.client.renderer;

import com.melderia.client.model.ZiglinBruteModel;
import com.melderia.entity.ZiglinBrute;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZiglinBruteRenderer
        extends HumanoidMobRenderer<ZiglinBrute, ZiglinBruteModel> {

    /**
     * Built once and shared by all entities; resolves to
     * assets/brutal/textures/entity/ziglin_brute/ziglin_brute.png in resource packs.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation(
            "brutal", "textures/entity/ziglin_brute/ziglin_brute.png");

    public ZiglinBruteRenderer(EntityRendererProvider.Context context) {
        // The 0.5f goes to HumanoidMobRenderer as the shadow radius.
        super(context, new ZiglinBruteModel(context.m_174023_(ModelLayers.f_171231_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ZiglinBrute entity) {
        return TEXTURE;
    }
}
