package logging

/** A named logger of a library the app embeds. */
interface AppLogger {
    fun log(level: Int, message: String, throwable: Throwable?)
}
