// Game stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public boolean spectator;

    public ServerPlayer(Level level) { super(level); }

    /**
     * A plain flag here; the game derives it from the player's game mode.
     */
    public boolean m_5833_() { return spectator; }
}
