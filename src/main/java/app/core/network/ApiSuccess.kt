package app.core.network

/** A successful API answer carrying its data (app.core.result.Success). */
typealias ApiSuccess<S> = app.core.result.Success<S>
