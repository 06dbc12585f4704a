/*
 * Abstract RetryStrategy with an empty body, adding nothing to the interface.
 */
package app.payload;

public abstract class StatePolicy implements RetryStrategy {
}
