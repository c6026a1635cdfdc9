/*
 * Registers the Ziglin brute entity type through a deferred register under the "brutal" namespace.
 * On the mod bus it then gives the type the attribute set from ZiglinBrute.m_34470_ and a ground
 * spawn-placement rule. The entries exist only after register(IEventBus) has attached ENTITIES to
 * the mod bus, and the nested handlers call ZIGLIN_BRUTE.get(), which depends on that
 * registration.
 */
package com.melderia.registry;

import com.melderia.entity.ZiglinBrute;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    /**
     * Must stay declared above ZIGLIN_BRUTE: static initializers run in order, and the register
     * call below needs this field to be non-null.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "brutal");

    /**
     * The builder lambda runs at registration time, not at class load; 0.6 and 1.95 go to
     * m_20699_, and 8 goes to m_20702_.
     */
    public static final RegistryObject<EntityType<ZiglinBrute>> ZIGLIN_BRUTE =
            ENTITIES.register("ziglin_brute",
                    () -> EntityType.Builder.m_20704_(ZiglinBrute::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.95f)
                            .m_20702_(8)
                            .m_20712_("ziglin_brute"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }

    @Mod.EventBusSubscriber(modid = "brutal", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class Attributes {
        @SubscribeEvent
        public static void registerAttributes(EntityAttributeCreationEvent event) {
            // m_22265_ builds the attribute supplier from ZiglinBrute's builder, so attribute
            // values are changed there, not here.
            event.put(ModEntities.ZIGLIN_BRUTE.get(),
                    ZiglinBrute.m_34470_().m_22265_());
        }

        @SubscribeEvent
        public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
            /*
             * 지면 위 기본 몹 스폰 조건으로 배치 규칙을 등록합니다.
             */
            event.register(
                    ModEntities.ZIGLIN_BRUTE.get(),
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    Mob::m_217057_,
                    SpawnPlacementRegisterEvent.Operation.REPLACE);
        }
    }
}
