package chat.ui.compose;

/**
 * Something that carries a message.
 */
public interface PollOptionError {
    /** Returns the message. */
    String getMessage();
}
