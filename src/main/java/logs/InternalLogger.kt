// Logs the library's own problems (not the app's events).
package logs

interface InternalLogger {
    fun error(message: String, throwable: Throwable?)
}
