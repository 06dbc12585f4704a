/*
 * Supplies a shared zero-length long array once LongControlTable(0) has been built.
 */
package app.collections;

public abstract class LongArrayHolder {
    public static final long[] EMPTY_LONGS;

    static {
        new androidx.collection.MutableLongSet(0);
        EMPTY_LONGS = new long[0];
    }
}
