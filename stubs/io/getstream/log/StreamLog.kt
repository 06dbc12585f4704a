// Stand-in for the chat SDK's logging library: priorities, a validator, and a logger writing to logcat.
package io.getstream.log

import android.util.Log

enum class Priority(val level: Int) {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR), ASSERT(Log.ASSERT)
}

fun interface IsLoggableValidator {
    fun isLoggable(priority: Priority, tag: String): Boolean
}

fun interface StreamLogger {
    fun log(priority: Priority, tag: String, message: String, throwable: Throwable?)
}

/** A logger bound to one tag. */
class TaggedLogger(val tag: String, val delegate: StreamLogger, val validator: IsLoggableValidator)

object StreamLog {
    /** Logs at or above this priority pass the default validator. */
    @JvmStatic
    var minPriority: Priority = Priority.WARN

    @JvmStatic
    var internalValidator: IsLoggableValidator = IsLoggableValidator { priority, _ -> priority >= minPriority }
        private set

    @JvmStatic
    var internalLogger: StreamLogger = StreamLogger { priority, tag, message, throwable ->
        if (throwable == null) Log.println(priority.level, tag, message)
        else Log.println(priority.level, tag, message + "\n" + Log.getStackTraceString(throwable))
    }
        private set

    @JvmStatic
    fun getLogger(tag: String): TaggedLogger = TaggedLogger(tag, internalLogger, internalValidator)
}
