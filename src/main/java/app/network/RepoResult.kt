/*
 * What a repository call hands its callers: the data, or the HTTP code of the failure (the
 * repositories use 99999 where no code exists, as for a thrown call) with the error when known.
 */
package app.network

sealed class RepoResult<out T>

data class RepoSuccess<out T>(val data: T) : RepoResult<T>()

data class RepoError(val code: Int, val error: Throwable? = null) : RepoResult<Nothing>()
