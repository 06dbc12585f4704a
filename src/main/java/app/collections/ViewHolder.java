/*
 * Holds a shared MutableIntFloatMap built with argument 0.
 */
package app.collections;

public abstract class ViewHolder {
    public static final MutableIntFloatMap EMPTY_VIEW = new MutableIntFloatMap(0);
}
