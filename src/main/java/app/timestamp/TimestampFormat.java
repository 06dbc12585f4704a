package app.timestamp;

/**
 * What a message timestamp shows (com/bumptech/glide/ChatUiHelpers.kt's DateTimestamp, restarted by
 * app/actions/ComposableDispatcher.java): the date, the time, or both.
 */
public enum TimestampFormat {
    DATE,
    TIME,
    DATE_TIME
}
