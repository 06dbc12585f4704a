/*
 * Provides a shared empty int array after building a SurveyViewModel(0).
 */
package app.collections;

public abstract class IntArrayHolder {
    public static final int[] EMPTY_INTS;

    static {
        new androidx.collection.MutableIntSet(0);
        EMPTY_INTS = new int[0];
    }
}
