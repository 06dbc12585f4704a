package app.logging

/** The app's plain-message log under the name the chat repository reads it by. */
object AppLoggers {
    @JvmField
    val instance = logging.AppLoggers.logWriter
}
