package app.core.result

/** A successful API response under the name the forms fetchers cast to; its body is [Success.data]. */
typealias ApiSuccess<S> = Success<S>
