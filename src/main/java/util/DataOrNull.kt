package util

import result.Result

/** The data of a Success, or null for a Failure: the name the badge calls read it by. */
fun <D> Result<D>.dataOrNull(): D? = getOrNull()
