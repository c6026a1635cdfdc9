// Game stand-in.
package net.minecraft.world.entity;

/**
 * Only four of the game's spawn types exist here.
 */
public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWNER, CONVERSION }
