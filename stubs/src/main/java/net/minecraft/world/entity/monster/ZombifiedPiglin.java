// Game stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends Mob {
    public ZombifiedPiglin(EntityType<? extends ZombifiedPiglin> type, Level level) { super(type, level); }

    /**
     * Only three values here; the game's set also has max health and follow range.
     */
    public static AttributeSupplier.Builder m_34470_() {
        return new AttributeSupplier.Builder()
                .m_22268_(Attributes.f_22284_, 2.0)
                .m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 5.0);
    }
}
