/*
 * Wraps a value that take hands out at most once.
 */
package app.media;

public final class DataEvent {
    public final Object value;
    public boolean consumed;

    public DataEvent(Object value, boolean consumed) {
        this.value = value;
        this.consumed = consumed;
    }

    /**
     * After the first take, or when built with consumed true, this returns null.
     */
    public final Object take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
