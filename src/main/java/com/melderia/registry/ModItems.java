/*
 * Registers a spawn egg for the Ziglin brute under the "brutal" namespace and, on the mod bus,
 * adds it to one creative tab when that tab's contents are built. The egg is created at item
 * registration and is given the entity's RegistryObject, not the resolved type. The item exists
 * only once register(IEventBus) has attached ITEMS to the mod bus.
 */
package com.melderia.registry;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "brutal");

    /**
     * The two hex values are the egg's base and spot colours, written as 0xRRGGBB.
     */
    public static final RegistryObject<Item> ZIGLIN_BRUTE_SPAWN_EGG =
            ITEMS.register("ziglin_brute_spawn_egg",
                    () -> new ForgeSpawnEggItem(
                            ModEntities.ZIGLIN_BRUTE,
                            0xC4426B,
                            0x6AAF55,
                            new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    @Mod.EventBusSubscriber(modid = "brutal", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class CreativeTabRegistration {
        @SubscribeEvent
        public static void buildCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
            // The event fires for each tab being built; only the tab whose key matches f_256731_
            // receives the egg.
            if (event.getTabKey() == CreativeModeTabs.f_256731_) {
                event.m_246326_(ModItems.ZIGLIN_BRUTE_SPAWN_EGG.get());
            }
        }
    }
}
