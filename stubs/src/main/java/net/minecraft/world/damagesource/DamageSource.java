// Game stand-in.
package net.minecraft.world.damagesource;

public record DamageSource(Object attacker) {
    public Object m_7639_() { return attacker; }
}
