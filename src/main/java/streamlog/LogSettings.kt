/*
 * The chat SDK's logging (io.getstream.log, the stand-in in stubs/) under the names app/chat/util3/ChatUtilsKt.kt logs
 * with: a tagged logger, its gate (the validator that lets a priority and tag through) and its sink (the logger that
 * writes), and the SDK-wide gate and sink.
 */
package streamlog

import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLog
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger

typealias TagLogger = TaggedLogger

val TaggedLogger.gate: IsLoggableValidator
    get() = validator

val TaggedLogger.sink: StreamLogger
    get() = delegate

fun IsLoggableValidator.allows(priority: Priority, tag: String): Boolean = isLoggable(priority, tag)

fun StreamLogger.write(priority: Priority, tag: String, message: String, throwable: Throwable?) = log(priority, tag, message, throwable)

object LogSettings {
    val gate: IsLoggableValidator
        get() = StreamLog.internalValidator

    val sink: StreamLogger
        get() = StreamLog.internalLogger
}
