package result

/** A successful API answer, with its data. */
typealias ApiSuccess<S> = app.core.result.Success<S>
