/*
 * Supplies the current time in milliseconds behind an interface, so implementations can differ.
 */
package app.time;

public interface Clock {
    /**
     * Returns the current time in milliseconds.
     */
    public long getCurrentTimeMillis();
}
