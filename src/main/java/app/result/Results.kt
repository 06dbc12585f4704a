package app.result

import result.Success
import result.Failure as OutcomeFailure
import result.Result as Outcome

/** The outcome type under this package's name. */
typealias Result<D> = Outcome<D>

/** The failed outcome under this package's name. */
typealias Failure = OutcomeFailure

/** The value of a Success, or null for a Failure. */
fun <D> Outcome<D>.getOrNull(): D? = (this as? Success<D>)?.result

/** Runs [onFailure] for a Failure and [onSuccess] with the value for a Success. */
inline fun <D, R> Outcome<D>.fold(onFailure: (OutcomeFailure) -> R, onSuccess: (D) -> R): R = when (this) {
    is OutcomeFailure -> onFailure(this)
    is Success -> onSuccess(result)
}
