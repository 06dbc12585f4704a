package app.core.result

/** The name the chat repository gives the API outcome: a Success with data or a Failure. */
typealias AppResult<S> = ApiResponse<S>

/** A Failure that carries no detail. */
fun Failure(): Failure = Failure(null)
