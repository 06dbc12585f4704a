/*
 * Builds a DocumentOptionsState(0) while the class initializes and exposes the constant ZERO.
 */
package app.collections;

public abstract class EmptySetHolder {
    public static final int ZERO;

    static {
        ZERO = 0;
        new DocumentOptionsState(0);
    }
}
