// Forge stand-in.
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public final Map<EntityType<?>, AttributeSupplier> suppliers = new HashMap<>();

    public void put(EntityType<?> type, AttributeSupplier supplier) { suppliers.put(type, supplier); }
}
