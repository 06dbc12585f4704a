/*
 * The outcome of loading one item for a screen, as the assignment screen's collector reads it:
 * both outcomes carry the item's data. SendResultFailure is the outcome whose data is the loaded
 * item (the screen is rebuilt from it, even after a failed submit); SendResultType is the one
 * that shows an error, with whatever data was held.
 */
package result

sealed class SendResult<out T>(val data: T?)

class SendResultFailure<out T>(data: T) : SendResult<T>(data)

class SendResultType<out T>(data: T?, val message: String? = null) : SendResult<T>(data)
