/*
 * Holds a shared MutableIntFloatMap built with argument 0.
 */
package app.collections;

public abstract class ViewHolder {
    public static final androidx.collection.MutableIntFloatMap EMPTY_VIEW = new androidx.collection.MutableIntFloatMap(0);
}
