package app.theme;

/** One of the two looks a flag picks between (app.messages.ui.ColorSelectorLambda): its packed Compose colour. */
public final class MessageComposerTheme {
    public final long color;

    public MessageComposerTheme(long color) {
        this.color = color;
    }
}
