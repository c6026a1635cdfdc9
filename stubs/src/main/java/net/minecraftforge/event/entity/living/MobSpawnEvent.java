// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent {
    public static class FinalizeSpawn extends Event {
        private final Mob entity;
        private final MobSpawnType spawnType;
        private boolean spawnCancelled;

        public FinalizeSpawn(Mob entity, MobSpawnType spawnType) {
            this.entity = entity;
            this.spawnType = spawnType;
        }

        public Mob getEntity() { return entity; }
        public MobSpawnType getSpawnType() { return spawnType; }
        public boolean isSpawnCancelled() { return spawnCancelled; }
        public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }
    }
}
