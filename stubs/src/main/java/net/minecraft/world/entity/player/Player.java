// Game stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public boolean creative;

    public Player(Level level) { super(null, level); }

    /**
     * A plain flag here; the game derives it from the player's game mode.
     */
    public boolean m_7500_() { return creative; }
}
