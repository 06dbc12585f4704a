/*
 * A refused API call (app.core.result.Failure) under the name the network callers use, and the
 * error of a 404 (the server does not know what the call names).
 */
package app.core.network

typealias ApiError = app.core.result.Failure

data object NotFoundError
