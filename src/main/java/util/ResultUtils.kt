package util

import result.Result
import result.Success

/** The value of a Success, or null for a Failure. */
fun <D> Result<D>.getOrNull(): D? = (this as? Success<D>)?.result
