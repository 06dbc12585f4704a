/*
 * The throwable behind a chat SDK error, for log lines: a ThrowableError's cause, null for any
 * other error.
 */
package helpers

import io.getstream.result.Error

fun causeOf(error: Error): Throwable? = (error as? Error.ThrowableError)?.cause
