/*
 * Sends one user-update call while holding a Mutex supplied by the caller, so callers sharing that
 * Mutex run their updates one at a time. The userId is passed to updateUser directly and also
 * inside the UpdateUserData body with the attributes. mapResponseToResult turns the response into
 * an ApiResponse, and any Exception ends as Failure(ResultUnit).
 */
package repository

import app.chat.organization.mapResponseToResult
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.ResultUnit
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserData
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserDataAttributes
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserRequestBody
import kotlinx.coroutines.sync.Mutex

internal class UpdateUserCoroutine(
    val mutex: Mutex,
    val repository: UserRepositoryImpl,
    val userId: String,
    val attributes: UpdateUserDataAttributes,
) {
    suspend operator fun invoke(): ApiResponse {
        // The lock is taken before the try, so the finally block only unlocks a lock this call
        // holds.
        mutex.lock()
        return try {
            val response = repository.api.updateUser(
                userId,
                UpdateUserRequestBody(
                    UpdateUserData(
                        userId,
                        attributes,
                    ),
                ),
            )
            mapResponseToResult(response)
        } catch (e: Exception) {
            Failure(ResultUnit)
        } finally {
            mutex.unlock()
        }
    }
}
