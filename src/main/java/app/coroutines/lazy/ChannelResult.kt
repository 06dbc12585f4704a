/*
 * The outcome of a channel load: a Success with its value, or a Failure with the error.
 */
package app.coroutines.lazy

sealed class ChannelResult

data class Failure(val error: Any?) : ChannelResult()
