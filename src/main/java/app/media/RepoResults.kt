// A repository call's outcomes under the names the assignment's resource post (submitResourceContinuation) tells apart.
package app.media

typealias SuccessResult<T> = app.network.RepoSuccess<T>

/** A refusal with the server's code (5: the thread does not exist yet). */
typealias ErrorDetailsResultForCustomError = app.network.RepoError
