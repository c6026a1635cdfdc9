// Forge stand-in.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraftforge.eventbus.api.Event;

/**
 * Carries a bare map, not a Forge registry.
 */
public class RegisterEvent extends Event {
    final Map<?, ?> registry;

    public RegisterEvent(Map<?, ?> registry) { this.registry = registry; }
}
