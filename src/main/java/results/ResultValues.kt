// The value of a Result, or null when it is a Failure.
package results

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import result.Result
import result.Success

fun <T> Result<T>.getOrNull(): T? = (this as? Success<T>)?.data

/** The first result the flow gives. */
suspend fun <T> Flow<Result<T>>.getOrNull(): T? = first().getOrNull()
