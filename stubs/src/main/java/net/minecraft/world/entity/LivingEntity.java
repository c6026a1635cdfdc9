// Game stand-in, also for Entity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.Random;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot, yHeadRot;
    private double[] motion = {0, 0, 0};
    private String customName;
    private boolean customNameVisible;
    public RandomSource random = new Random()::nextFloat;
    public SoundEvent lastSound;
    /**
     * Health starts at a fixed 20 here, while the game sets it from the max health attribute.
     */
    public float lastPitch, f_20921_, yBodyRot, health = 20;
    public LivingEntity lastHurtByMob;
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

    public LivingEntity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public Level m_9236_() { return level; }
    public EntityType<?> m_6095_() { return type; }
    public RandomSource m_217043_() { return random; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public float m_6080_() { return yHeadRot; }
    public void m_5616_(float rot) { yHeadRot = rot; }
    public void m_5618_(float rot) { yBodyRot = rot; }
    public double[] m_20184_() { return motion; }
    public void m_20256_(double[] motion) { this.motion = motion; }
    public boolean m_8077_() { return customName != null; }
    public String m_7770_() { return customName; }
    public void m_6593_(String name) { customName = name; }
    public boolean m_20151_() { return customNameVisible; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }
    public double[] m_20183_() { return new double[] {x, y, z}; }
    public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public MobType m_6336_() { return MobType.f_21640_; }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected SoundEvent m_7515_() { return null; }
    protected SoundEvent m_7660_() { return null; }
    protected boolean m_5884_() { return false; }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public AABB m_20191_() {
        double half = type.width / 2;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        lastSound = sound;
        lastPitch = pitch;
    }

    /**
     * Always returns true and posts the death event on every hit once health is at or below zero;
     * the game's entity refuses damage while dying and posts the event once.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        health -= amount;
        if (source.m_7639_() instanceof LivingEntity attacker) {
            m_6703_(attacker);
        }
        m_5496_(m_7975_(source), 1.0F, 1.0F);
        if (health <= 0) {
            m_5496_(m_5592_(), 1.0F, 1.0F);
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
        }
        return true;
    }
}
