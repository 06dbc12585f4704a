/*
 * Fans each log call out to every wrapped logger in the order given at construction, passing
 * level, tag, message and error unchanged.
 */
package app.logging
import io.getstream.log.Priority as LogLevel
import io.getstream.log.StreamLogger as Logger2

internal class CompositeLogger(vararg children: Logger2) : Logger2 {
    private val children = children.toList()

    override fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        for (child in children) {
            child.log(level, tag, message, error)
        }
    }
}
