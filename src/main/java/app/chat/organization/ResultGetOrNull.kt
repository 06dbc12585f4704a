package app.chat.organization

import result.Result
import result.Success

/** The value of a Success, else null, called on the outcome itself. */
fun <D> Result<D>.getOrNull(): D? = (this as? Success<D>)?.result
