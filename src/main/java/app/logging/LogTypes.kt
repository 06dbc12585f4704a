package app.logging

import io.getstream.log.IsLoggableValidator
import io.getstream.log.Priority
import io.getstream.log.StreamLogger

/** The chat SDK's log priority. */
typealias LogLevel = Priority

/** The chat SDK's check whether a priority and tag are logged. */
typealias LogLevelFilter = IsLoggableValidator

/** The chat SDK's log sink. */
typealias Logger2 = StreamLogger
