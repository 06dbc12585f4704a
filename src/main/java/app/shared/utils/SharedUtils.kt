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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.messages.contacts.ComposerImpl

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

    /**
     * The quick-contacts screen (ContactsChatScreen) in the call form of the first commit's ContactsContentComposable,
     * its composer and changed flags as plain arguments: [onOpen] opens a created thread, [onBack] leaves. The flag,
     * [onSelection] (SwitchLambda kind 10), the user-metadata handlers (ContactsNavigation kinds 0 and 1) and the
     * defaulted last four are taken as the caller passes them; the screen reads none of them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ChatScreen(
        flag: Boolean,
        onOpen: (Any?, Any?) -> Any?,
        onSelection: (Any?) -> Any?,
        onUserMetadata: (Any?) -> Any?,
        onBack: () -> Any?,
        onThreadUserMetadata: (Any?) -> Any?,
        p6: Any?,
        p7: Any?,
        p8: Boolean,
        p9: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = { ContactsChatScreen(onOpen, onBack) }
        (body as (Composer, Int) -> Unit)(ComposerImpl.unwrap(composer), 0)
    }
}
