package app.util

import app.common.result.filterSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.Failure
import result.Result
import result.Success

/** Runs [onFailure] for a Failure and [onSuccess] with the value for a Success. */
inline fun <D, R> Result<D>.fold(onFailure: (Failure) -> R, onSuccess: (D) -> R): R = when (this) {
    is Failure -> onFailure(this)
    is Success -> onSuccess(result)
}

/** The values of a stream of outcomes; each Failure becomes null. */
fun <D> Flow<Result<D>>.toFlow(): Flow<D?> = map { (it as? Success<D>)?.result }

/** The values of the successes of a stream of outcomes; failures are skipped. */
fun <D> Flow<Result<D>>.unwrapFlow(): Flow<D> = filterSuccess()
