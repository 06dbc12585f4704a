/*
 * Builds an IndexedSet(0) during static initialization and exposes the constant ZERO.
 */
package app.collections;

public abstract class TableHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new IndexedSet(0);
    }
}
