// Game stand-in.
package net.minecraft.util;

public class Mth {
    public static final float PI = (float) Math.PI;
}
