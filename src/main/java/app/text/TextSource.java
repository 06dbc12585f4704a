/*
 * Abstract base whose subclasses supply their text through getText.
 */
package app.text;

public abstract class TextSource {
    public TextSource() {}

    public abstract String getText();
}
