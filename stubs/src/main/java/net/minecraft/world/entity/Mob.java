// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;

public class Mob extends LivingEntity {
    public boolean persistent;
    private LivingEntity target;

    public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }

    // No world here: every block is a valid spawn.
    public static boolean m_217057_(EntityType<? extends Mob> type, MobSpawnType spawnType) { return true; }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag dataTag) {
        return spawnData;
    }

    public void m_21530_() { persistent = true; }
    public LivingEntity m_5448_() { return target; }

    /**
     * Only a cancel is honoured; Forge's game code takes the event's new target, which a listener
     * may change.
     */
    public void m_6710_(LivingEntity target) {
        if (!MinecraftForge.EVENT_BUS.post(new LivingChangeTargetEvent(this, target))) {
            this.target = target;
        }
    }
}
