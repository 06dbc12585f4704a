/*
 * Wraps the chat API calls of the repositories: a thrown call or a non-2xx response becomes a
 * value the caller switches on instead of an exception. Cancellation is passed on.
 */
package app.shared.utils

import app.network.NetworkError
import app.network.NetworkException
import app.network.NetworkResult
import app.network.NetworkSuccess
import app.network.RepoError
import app.network.RepoResult
import app.network.RepoSuccess
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

object SharedUtils {

    /**
     * The body of a 2xx response, the HTTP code of any other response (also of a 2xx without a
     * body), or the exception the call threw.
     */
    @JvmStatic
    suspend fun <T> safeApiCall(call: suspend () -> Response<T>): NetworkResult<T> {
        val response = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return NetworkException(e)
        }
        val body = response.body()
        return if (response.isSuccessful && body != null) {
            NetworkSuccess(body)
        } else {
            NetworkError(response.code(), response.message())
        }
    }

    /**
     * The body of a 2xx response (null when it has none), or a RepoError with the HTTP code; a
     * thrown call gives code 99999 with its exception.
     */
    @JvmStatic
    suspend fun <T> safeCall(call: suspend () -> Response<T>): RepoResult<T?> {
        val response = try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return RepoError(99999, e)
        }
        return if (response.isSuccessful) RepoSuccess(response.body()) else RepoError(response.code())
    }
}
