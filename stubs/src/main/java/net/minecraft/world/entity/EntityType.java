// Game stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;

public class EntityType<T> {
    public static final EntityType<Mob> f_20456_ = mob(); // hoglin
    public static final EntityType<Mob> f_20457_ = mob(); // horse
    public static final EntityType<Mob> f_20500_ = mob(); // zoglin
    public static final EntityType<Mob> f_20501_ = mob(); // zombie
    public static final EntityType<Mob> f_20502_ = mob(); // zombie horse
    public static final EntityType<Mob> f_20511_ = mob(); // piglin
    public static final EntityType<Mob> f_20512_ = mob(); // piglin brute
    public static final EntityType<Mob> f_20524_ = mob(); // skeleton
    public static final EntityType<ZombifiedPiglin> f_20531_ = new EntityType<>(ZombifiedPiglin::new);

    private final EntityFactory<T> factory;
    float width = 0.6F, height = 1.95F;
    public int trackingRange = 8;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    private static EntityType<Mob> mob() { return new EntityType<>(Mob::new); }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T> {
        private final EntityType<T> type;

        private Builder(EntityFactory<T> factory) { type = new EntityType<>(factory); }

        /**
         * The category is dropped here, and build ignores its id, while the game's builder keeps
         * the category on the type.
         */
        public static <T> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }

        public Builder<T> m_20702_(int trackingRange) {
            type.trackingRange = trackingRange;
            return this;
        }

        public EntityType<T> m_20712_(String id) { return type; }
    }
}
