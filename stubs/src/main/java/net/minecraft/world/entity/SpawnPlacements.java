// Game stand-in.
package net.minecraft.world.entity;

public class SpawnPlacements {
    public enum Type { ON_GROUND }

    public interface SpawnPredicate<T> {
        boolean test(EntityType<T> type, MobSpawnType spawnType);
    }
}
