/*
 * Abstract type whose subclasses supply a single value through getValue.
 */
package app.media;

public abstract class SendResultType {
    public abstract Object getValue();
}
