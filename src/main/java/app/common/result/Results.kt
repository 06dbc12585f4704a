/*
 * Reading results: a flow of results narrowed to the values of its successes, and the value an
 * outcome carries (null for an error).
 */
package app.common.result

import app.core.outcome.Outcome
import app.core.outcome.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import result.Result
import result.Success

/** The values of the successes; failures are skipped. */
fun <T> Flow<Result<T>>.filterSuccess(): Flow<T> = filterIsInstance<Success<T>>().map { it.data }

/** The value of a success, null for an error. */
fun <T> Outcome<T>.dataOrNull(): T? = (this as? SuccessResult<T>)?.data

/** The value a loaded outcome holds, null while it failed. */
fun <T> Outcome<T>.valueOrNull(): T? = dataOrNull()
