/*
 * Builds a LongSparseMap(0) during static initialization and exposes the constant ZERO.
 */
package app.collections;

public abstract class IntSlotsHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new LongSparseMap(0);
    }
}
