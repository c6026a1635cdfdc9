/*
 * Forge constructs this mod object at load; its constructor hands the mod's own event bus to the
 * sound, entity and item registers, then subscribes a conversion listener instance to the
 * game-wide bus.
 */
package com.melderia;

import com.melderia.event.MobConversionEvents;
import com.melderia.registry.ModEntities;
import com.melderia.registry.ModItems;
import com.melderia.registry.ModSoundEvents;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("brutal")
public class Brutal {

    public Brutal() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSoundEvents.register(modEventBus);
        ModEntities.register(modEventBus);
        ModItems.register(modEventBus);
        MinecraftForge.EVENT_BUS.register(new MobConversionEvents());
    }
}
