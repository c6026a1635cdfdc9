/*
 * Forge event handlers for mob conversion, spawning and targeting. On death, three mapped entity
 * types may leave a converted mob at the same spot, and two other types may leave an extra mob.
 * Most f_20512_ spawns of NATURAL or CHUNK_GENERATION kind are cancelled, and zombified piglins
 * are stopped from taking players as new targets when m_7500_ or m_5833_ is true. Each roll uses
 * its own m_188501_ draw from the entity's random source. Converted and summoned mobs go through
 * spawnConverted. The handlers are instance methods, so they run only through an instance
 * registered on an event bus.
 */
package com.melderia.event;

import com.melderia.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MobConversionEvents {

    /**
     * A draw below 0.10 converts: a draw of 0.07 converts and a draw of 0.10 does not.
     */
    private static final float CONVERSION_CHANCE = 0.10f;

    /*
     * 피그린 브루트 자연 스폰 중 유지되는 비율입니다.
     */
    private static final float PIGLIN_BRUTE_NATURAL_KEEP_CHANCE = 0.15f;

    /*
     * 처치 시 추가 몹 소환 확률. 변환 판정과 별개로 독립 판정입니다.
     */
    private static final float ZOMBIE_SKELETON_SUMMON_CHANCE = 0.10f;

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        LivingEntity killed = event.getEntity();
        // Returns early when m_5776_ is true or the level is not a ServerLevel; the binding
        // supplies the ServerLevel needed to create and add mobs.
        if (killed.m_9236_().m_5776_()
                || !(killed.m_9236_() instanceof ServerLevel level)) return;

        EntityType<? extends Mob> conversionType = getPiglinConversionType(killed);
        // The && short-circuits, so unmapped types take no random draw. m_20615_ may yield null,
        // which skips the spawn.
        if (conversionType != null && killed.m_217043_().m_188501_() < CONVERSION_CHANCE) {
            Mob converted = conversionType.m_20615_(level);
            if (converted != null) {
                spawnConverted(level, converted, killed);
            }
        }

        // The two summon types differ from the three conversion types, so at most one of the three
        // spawn branches can fire for a given death.
        if (killed.m_6095_() == EntityType.f_20457_
                && killed.m_217043_().m_188501_() < ZOMBIE_SKELETON_SUMMON_CHANCE) {
            Mob zombieHorse = EntityType.f_20502_.m_20615_(level);
            if (zombieHorse != null) {
                spawnConverted(level, zombieHorse, killed);
            }
        }

        if (killed.m_6095_() == EntityType.f_20501_
                && killed.m_217043_().m_188501_() < ZOMBIE_SKELETON_SUMMON_CHANCE) {
            Mob skeleton = EntityType.f_20524_.m_20615_(level);
            if (skeleton != null) {
                spawnConverted(level, skeleton, killed);
            }
        }
    }

    /*
     * 피그린 브루트의 자연/청크 생성 스폰 중 일부만 남기고 나머지는 취소합니다.
     */
    @SubscribeEvent
    public void onPiglinBruteSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob mob = event.getEntity();
        if (mob.m_6095_() != EntityType.f_20512_) return;

        if (event.getSpawnType() != MobSpawnType.NATURAL
                && event.getSpawnType() != MobSpawnType.CHUNK_GENERATION) return;

        // Draws at or above 0.15 cancel: 0.14 keeps the mob and 0.15 cancels it, so about 15%
        // survive. Other spawn types have already returned unaffected.
        if (mob.m_217043_().m_188501_() >= PIGLIN_BRUTE_NATURAL_KEEP_CHANCE) {
            event.setSpawnCancelled(true);
        }
    }

    /*
     * 좀비 피그린(지글린 브루트 포함)이 크리에이티브 또는 관전 모드 플레이어를
     * 새 타겟으로 삼으려 하면 변경을 취소합니다.
     */
    @SubscribeEvent
    public void onLivingChangeTarget(LivingChangeTargetEvent event) {
        // ZiglinBrute extends ZombifiedPiglin, so this check covers it too.
        if (!(event.getEntity() instanceof ZombifiedPiglin)) return;

        LivingEntity newTarget = event.getNewTarget();
        // Both checks run independently, so a target that passes the first can still be cancelled
        // by the second; a null new target matches neither.
        if (newTarget instanceof Player player && player.m_7500_()) {
            event.setCanceled(true);
        }
        if (newTarget instanceof ServerPlayer sp && sp.m_5833_()) {
            event.setCanceled(true);
        }
    }

    /**
     * Returns null for any other type, which the caller treats as no conversion.
     */
    private static EntityType<? extends Mob> getPiglinConversionType(LivingEntity killed) {
        if (killed.m_6095_() == EntityType.f_20456_) return EntityType.f_20500_;
        if (killed.m_6095_() == EntityType.f_20511_) return EntityType.f_20531_;
        if (killed.m_6095_() == EntityType.f_20512_) return ModEntities.ZIGLIN_BRUTE.get();
        return null;
    }

    private static void spawnConverted(ServerLevel level, Mob converted, LivingEntity original) {
        // Position is copied first so that m_6436_, which reads converted.m_20183_(), takes the
        // difficulty at the death spot and not at the new mob's initial position.
        copyExactPositionAndMotion(converted, original);
        converted.m_6518_(
                level, level.m_6436_(converted.m_20183_()),
                MobSpawnType.CONVERSION, null, null);
        // When m_8077_ is true, the original's m_7770_ and m_20151_ values carry over.
        if (original.m_8077_()) {
            converted.m_6593_(original.m_7770_());
            converted.m_20340_(original.m_20151_());
        }
        converted.m_21530_();
        // Added last so the mob enters the level fully set up.
        level.m_7967_(converted);
    }

    private static void copyExactPositionAndMotion(Mob converted, LivingEntity original) {
        converted.m_7678_(
                original.m_20185_(), original.m_20186_(), original.m_20189_(),
                original.m_146908_(), original.m_146909_());
        // Beyond the yaw and pitch given to m_7678_, m_5616_ and m_5618_ also receive the
        // original's m_6080_ and m_146908_.
        converted.m_5616_(original.m_6080_());
        converted.m_5618_(original.m_146908_());
        converted.m_20256_(original.m_20184_());
    }
}
