// Game stand-in.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public final List<LivingEntity> entities = new ArrayList<>();

    public ServerLevel() { super(false); }

    /**
     * Only appends; nothing here removes entities, even on death, unlike the game's level.
     */
    public boolean m_7967_(LivingEntity entity) { return entities.add(entity); }

    public <T extends LivingEntity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
    }

    public DifficultyInstance m_6436_(double[] pos) { return new DifficultyInstance(); }
}
