/*
 * Abstract result exposing an int code, a value and a message.
 */
package app.media;

public abstract class ResultEntry {
    public abstract int getCode();

    public abstract Object getValue();

    public abstract String getMessage();
}
