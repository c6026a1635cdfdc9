/*
 * A zombified-piglin variant with its own attributes, sounds and main-hand item at spawn. It plays
 * every sound at three quarters of the requested pitch. When it is damaged by a living source on
 * the server, it turns nearby zombified piglins that have no current m_5448_ toward that attacker.
 * ModEntities uses its m_34470_ builder for attribute registration, and MobConversionEvents calls
 * its m_6518_ when converting an f_20512_ kill, so converted brutes also get the spawn item.
 */
package com.melderia.entity;

import com.melderia.registry.ModSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ZiglinBrute extends ZombifiedPiglin {

    /**
     * Scales the pitch passed to m_5496_; a requested pitch of 1.2 plays at 0.9.
     */
    private static final float SOUND_PITCH_MULTIPLIER = 0.75f;

    /*
     * 어그로 연쇄 반경(블록 단위).
     */
    private static final double ANGER_ALERT_RADIUS = 16.0;

    public ZiglinBrute(EntityType<? extends ZombifiedPiglin> entityType, Level level) {
        super(entityType, level);
    }

    /*
     * 스폰 시 주 손에 무기를 장착합니다.
     */
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                       MobSpawnType spawnType, @Nullable SpawnGroupData spawnData,
                                       @Nullable CompoundTag dataTag) {
        // Super runs first, so the item set below replaces whatever the parent put in the main
        // hand; the parent's returned group data is passed through unchanged.
        SpawnGroupData data = super.m_6518_(
                level, difficulty, spawnType, spawnData, dataTag);
        m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42433_));
        return data;
    }

    /**
     * Hides the parent's static builder of the same name. It starts from the zombified piglin
     * attributes and overrides three of them with 50.0, 0.275 and 7.45, and ModEntities builds the
     * result during attribute registration.
     */
    public static AttributeSupplier.Builder m_34470_() {
        return ZombifiedPiglin.m_34470_()
                .m_22268_(Attributes.f_22276_, 50.0)
                .m_22268_(Attributes.f_22279_, 0.275)
                .m_22268_(Attributes.f_22281_, 7.45);
    }

    @Override
    protected boolean m_5884_() {
        return false;
    }

    @Override
    public MobType m_6336_() {
        return MobType.f_21641_;
    }

    /**
     * The sound getters resolve their RegistryObjects on each call, which works only after the
     * ModSoundEvents entries have been registered.
     */
    @Override
    protected SoundEvent m_7515_() {
        return ModSoundEvents.ZIGLIN_BRUTE_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSoundEvents.ZIGLIN_BRUTE_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSoundEvents.ZIGLIN_BRUTE_DEATH.get();
    }

    @Override
    protected SoundEvent m_7660_() {
        return ModSoundEvents.ZIGLIN_BRUTE_STEP.get();
    }

    @Override
    public void m_5496_(SoundEvent soundEvent, float volume, float pitch) {
        super.m_5496_(soundEvent, volume, pitch * SOUND_PITCH_MULTIPLIER);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Super's result is returned untouched. The alert runs only when damage was applied, the
        // level is a ServerLevel whose m_5776_ is false, and the source's m_7639_ is a
        // LivingEntity.
        boolean wasHurt = super.m_6469_(source, amount);
        if (wasHurt && !m_9236_().m_5776_()
                && m_9236_() instanceof ServerLevel serverLevel) {
            if (source.m_7639_() instanceof LivingEntity attacker) {
                // The query searches the m_20191_ box widened by m_82400_ with 16. It also matches
                // ZombifiedPiglin subclasses, so other Ziglin brutes join. This entity is
                // excluded, and any piglin whose m_5448_ is already set keeps it. Each match gets
                // m_6703_ and m_6710_ with the attacker.
                serverLevel.m_6443_(
                                ZombifiedPiglin.class,
                                m_20191_().m_82400_(ANGER_ALERT_RADIUS),
                                zp -> zp != this && zp.m_5448_() == null
                        )
                        .forEach(zp -> {
                            zp.m_6703_(attacker);
                            zp.m_6710_(attacker);
                        });
            }
        }
        return wasHurt;
    }
}
