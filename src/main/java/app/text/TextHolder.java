/*
 * Abstract base whose subclasses return their text from getText.
 */
package app.text;

public abstract class TextHolder {
    public TextHolder() {}

    public abstract String getText();
}
