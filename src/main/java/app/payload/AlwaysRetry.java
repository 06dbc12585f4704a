/*
 * RetryStrategy with no state, offered as a single shared INSTANCE.
 */
package app.payload;

public final class AlwaysRetry implements RetryStrategy {
    public static final AlwaysRetry INSTANCE = new AlwaysRetry();
}
