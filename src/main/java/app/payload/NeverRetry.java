/*
 * Memberless RetryStrategy exposed through one shared INSTANCE field.
 */
package app.payload;

public final class NeverRetry implements RetryStrategy {
    public static final NeverRetry INSTANCE = new NeverRetry();
}
