package app.core.extensions

import result.Result
import result.Success

/** The value of a Success, or null for a Failure. */
fun <D> Result<D>.dataOrNull(): D? = (this as? Success<D>)?.data
