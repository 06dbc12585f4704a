/*
 * Holds a shared AuthResultEvent built with argument 0.
 */
package app.collections;

public abstract class MapHolder {
    public static final AuthResultEvent EMPTY = new AuthResultEvent(0);
}
