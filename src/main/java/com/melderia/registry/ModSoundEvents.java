/*
 * Registers four Ziglin brute sound events under the "brutal" namespace through one helper, so
 * each registry name and its SoundEvent id use the same string. ZiglinBrute's sound getters read
 * these entries.
 */
package com.melderia.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSoundEvents {

    /**
     * Declared before the sound fields because their initializers call register(String), which
     * uses this field; declared after them, it would still be null at that point.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "brutal");

    public static final RegistryObject<SoundEvent> ZIGLIN_BRUTE_AMBIENT =
            register("entity.ziglin_brute.ambient");

    public static final RegistryObject<SoundEvent> ZIGLIN_BRUTE_HURT =
            register("entity.ziglin_brute.hurt");

    public static final RegistryObject<SoundEvent> ZIGLIN_BRUTE_DEATH =
            register("entity.ziglin_brute.death");

    public static final RegistryObject<SoundEvent> ZIGLIN_BRUTE_STEP =
            register("entity.ziglin_brute.step");

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }

    /**
     * For "entity.ziglin_brute.hurt", the registry name is that string and the id is
     * brutal:entity.ziglin_brute.hurt; m_262824_ runs only when registration calls the supplier.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        ResourceLocation id = new ResourceLocation("brutal", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }
}
