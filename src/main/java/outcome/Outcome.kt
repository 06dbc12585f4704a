// The outcome of a use case: a result.Success with its value or a result.Failure.
package outcome

typealias Outcome = result.Result<*>

typealias OutcomeSuccess<D> = result.Success<D>

typealias OutcomeFailure = result.Failure
