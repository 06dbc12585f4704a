/*
 * Wraps a value that take hands out at most once.
 */
package app.media;

public final class DataEvent<T> {
    public final T value;
    public boolean consumed;

    public DataEvent(T value, boolean consumed) {
        this.value = value;
        this.consumed = consumed;
    }

    /** The value, whether or not it was taken. */
    public final T getData() {
        return this.value;
    }

    /**
     * After the first take, or when built with consumed true, this returns null.
     */
    public final T take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
