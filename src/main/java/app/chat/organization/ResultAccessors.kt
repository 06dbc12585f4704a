package app.chat.organization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import result.Result
import result.Success

/*
 * Readers of a use-case outcome, under the names the screens import from this package.
 */

val Result<*>.isSuccess: Boolean
    @JvmName("resultIsSuccess") get() = this is Success

fun isSuccess(result: Result<*>): Boolean = result is Success

/** The value of a Success, else null. */
fun <D> getOrNull(result: Result<D>): D? = (result as? Success<D>)?.result

/** The value of the first outcome [results] brings when it is a Success, else null. */
suspend fun <D> getOrNull(results: Flow<Result<D>>): D? = getOrNull(results.first())
