/*
 * Final RetryPolicy implementation declaring no members of its own.
 */
package app.payload;

public final class DefaultPolicy implements RetryPolicy {
}
