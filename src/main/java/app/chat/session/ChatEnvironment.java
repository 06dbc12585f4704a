/*
 * Abstract description of an environment: a label, a description text and a visibility flag.
 */
package app.chat.session;

public abstract class ChatEnvironment {
    public abstract String getLabel();

    public abstract String getDescription();

    public abstract boolean isVisible();
}
