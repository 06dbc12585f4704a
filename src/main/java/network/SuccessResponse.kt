package network

/** A successful API answer with its data. */
typealias SuccessResponse<S> = app.core.result.Success<S>
