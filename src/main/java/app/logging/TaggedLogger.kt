/*
 * Immutable bundle of a tag with the delegate and validator captured for it.
 */
package app.logging
import io.getstream.log.IsLoggableValidator as LogLevelFilter
import io.getstream.log.StreamLogger as Logger2

internal class TaggedLogger(
    val tag: String,
    val delegate: Logger2,
    val validator: LogLevelFilter,
)
