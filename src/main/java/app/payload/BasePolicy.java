/*
 * Abstract RetryStrategy that declares no fields or methods itself.
 */
package app.payload;

public abstract class BasePolicy implements RetryStrategy {
}
