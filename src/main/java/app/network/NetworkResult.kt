/*
 * The outcome of one API call as SharedUtils.safeApiCall reports it: the parsed body of a 2xx
 * response, the HTTP code of any other response, or the exception the call threw.
 */
package app.network

sealed class NetworkResult<out T>

data class NetworkSuccess<out T>(val data: T) : NetworkResult<T>()

data class NetworkError(val code: Int, val message: String? = null) : NetworkResult<Nothing>()

data class NetworkException(val exception: Throwable) : NetworkResult<Nothing>()
