/*
 * Provides a shared SubmitButtonState(0) and a factory that builds new default instances.
 */
package app.collections;

public abstract class MapFactory {
    public static final SubmitButtonState EMPTY = new SubmitButtonState(0);

    public static final SubmitButtonState create() {
        return new SubmitButtonState();
    }
}
