package app.logging

/**
 * Holds fixed references; later changes to Logs do not reach it.
 */
internal class TaggedLogger(
    val tag: String,
    val delegate: Logger2,
    val validator: LogLevelFilter,
)
