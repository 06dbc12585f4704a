/*
 * Submits a phone-number contact update while holding a caller-supplied Mutex, and turns a
 * successful reply into a ContactUserInfo. The request always carries the field name
 * "phone_number" with the query's value and detail. mapResponseToResult decides between Success
 * and Failure, and only a Success payload is reshaped.
 */
package repository

import app.chat.organization.mapResponseToResult
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.ResultUnit
import app.core.result.Success
import app.messaging.ContactQuery
import app.messaging.ContactUserInfo
import com.branelor.auth.provider.data.remote.retrofit.models.ContactUserInfoDTO
import com.branelor.auth.provider.data.remote.retrofit.models.ContactUserInfoResponse
import kotlinx.coroutines.sync.Mutex

internal class ContactInfoCoroutine(
    val mutex: Mutex,
    val repository: UserRepositoryImpl,
    val contactInfo: ContactQuery,
) {
    suspend operator fun invoke(): ApiResponse<ContactUserInfo> {
        mutex.lock()
        return try {
            val response = repository.api.updateContact(
                ContactUserInfoDTO(
                    "phone_number",
                    contactInfo.value,
                    contactInfo.detail,
                ),
            )
            val result = mapResponseToResult(response)

            return when (result) {
                is Failure -> result
                is Success -> {
                    // The payload is cast to ContactUserInfoResponse. If it has another type, the
                    // cast throws and the catch below returns Failure(ResultUnit).
                    val data = result.data as ContactUserInfoResponse
                    Success(
                        ContactUserInfo(
                            phoneNumber = data.phoneNumber,
                            phoneNumberVerifiedAt = data.phoneNumberVerifiedAt,
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            Failure(ResultUnit)
        } finally {
            // This runs on every exit, including the return inside the try, so the Mutex is
            // released after every call that locked it.
            mutex.unlock()
        }
    }
}
