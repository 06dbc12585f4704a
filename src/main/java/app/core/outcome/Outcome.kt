/*
 * The outcome of a repository write: the value the server returned, or an error. EmptyError is
 * the error that carries no detail (a thrown call, a non-2xx response or a missing body).
 */
package app.core.outcome

sealed class Outcome<out T>

data class SuccessResult<out T>(val data: T) : Outcome<T>()

data class ErrorResult(val error: OutcomeError) : Outcome<Nothing>()

/** Why an Outcome failed. */
sealed class OutcomeError

object EmptyError : OutcomeError()
