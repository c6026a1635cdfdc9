/*
 * Binds the Ziglin brute entity type to its renderer on the client's mod event bus, so Forge uses
 * ZiglinBruteRenderer::new as the factory whenever it builds renderers from a renderer context.
 */
package com.melderia.client;

import com.melderia.client.renderer.ZiglinBruteRenderer;
import com.melderia.registry.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brutal", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrutalClient {

    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.ZIGLIN_BRUTE.get(), ZiglinBruteRenderer::new);
    }
}
