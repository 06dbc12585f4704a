/*
 * The remote side of the user repository (app.auth3.UserRepository): the auth service's calls for
 * the signed-in user, binding id 13, which repository.UserRepositoryImpl makes over the auth API.
 * Every call answers an ApiResponse, a Failure(ResultUnit) when the call threw or the reply was
 * not a 2xx.
 */
package app.auth.data

import app.core.result.ApiResponse
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserDataAttributes
import model.ContactQuery
import model.ContactUserInfo
import model.MobileSettings
import model.NotificationPreference
import app.account.NotificationType
import model.PushProvider
import model.SubscriptionsSummary
import model.TermsOfUse
import model.TimeZoneInfo
import app.prefs.db.UserProfile

interface UserRemoteSource {
    suspend fun acceptTerms(userId: String): ApiResponse<Unit>

    /** The client's mobile settings. */
    suspend fun getMobileSettings(schoolId: Int): ApiResponse<MobileSettings>

    /** The signed-in guardian's students. */
    suspend fun getUserAccounts(): ApiResponse<UserProfile>

    /** The client's subscriptions (media, Rooms, the mobile app). */
    suspend fun getUserSubscriptions(userId: Int): ApiResponse<SubscriptionsSummary>

    suspend fun getTermsOfUse(): ApiResponse<TermsOfUse>

    /** The time zones the user can pick from. */
    suspend fun getDevicePushSounds(): ApiResponse<List<TimeZoneInfo>>

    /** Records the device [token] for pushes to the user, through [device]. */
    suspend fun recordDevice(userId: String, token: String, orgId: Int, device: PushProvider): ApiResponse<Unit>

    /** Removes the device [token] from the user's devices. */
    suspend fun updateDevice(userId: String, token: String): ApiResponse<Unit>

    /** Saves how one channel delivers notifications of [type]; answers the saved preference. */
    suspend fun updateAppRate(type: NotificationType, preference: NotificationPreference): ApiResponse<NotificationPreference>

    /** Updates the user's attributes (locale, time zone). */
    suspend fun updateNotificationServiceSettings(userId: String, updateUserDataAttributes: UpdateUserDataAttributes): ApiResponse<Unit>

    /** Saves the user's phone number (with its verification code, once sent). */
    suspend fun setContactUserInfo(query: ContactQuery): ApiResponse<ContactUserInfo>
}
