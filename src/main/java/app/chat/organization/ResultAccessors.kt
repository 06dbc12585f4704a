package app.chat.organization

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
