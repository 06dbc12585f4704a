/*
 * Reads EMPTY_FLOATS during static initialization, which makes EmptyFloatArrays initialize first.
 */
package app.collections;

public abstract class FloatSlots {
    public static final int ZERO;

    static {
        ZERO = 0;
        float[] floats = EmptyFloatArrays.EMPTY_FLOATS;
    }
}
