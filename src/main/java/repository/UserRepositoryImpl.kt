/*
 * Wraps the calls of AuthService for user terms, settings, accounts, subscriptions, devices,
 * notification preferences and contact data, turning each response into an ApiResponse of Success
 * or Failure. Most methods pass the raw response through mapResponseToResult and then map the
 * success data with UserModelMappers, while subscriptions and terms read the response body
 * directly. Any exception thrown while calling or mapping becomes Failure(ResultUnit). Device
 * calls are serialized on deviceMutex and profile-changing calls on authInfoMutex, through a
 * reentrant lock helper, so a nested call on the same mutex in the same coroutine does not wait on
 * itself.
 */
package repository

import com.branelor.auth.provider.data.remote.retrofit.models.ContactUserInfoDTO
import com.branelor.auth.provider.data.remote.retrofit.models.RecordDeviceRequestBodyDTO
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserData
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserDataAttributes
import com.branelor.auth.provider.data.remote.retrofit.models.UpdateUserRequestBody
import app.concurrency.ReentrantMutexElement
import app.concurrency.ReentrantMutexKey
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import mapping.ChatTextFormatter
import model.ContactQuery
import model.ContactUserInfo
import model.NotificationPreference
import app.account.NotificationType
import model.PushProvider
import model.SubscriptionSettings
import model.SubscriptionsSummary
import model.TermsOfUse
import app.prefs.db.UserProfile
import app.core.result.mapResponseToResult
import app.auth4.AuthService
import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.ResultUnit
import app.core.result.Success
import extensions.orFalse

/**
 * The two mutexes are supplied from outside, so any other holder of the same Mutex instance is
 * serialized with the calls here.
 */
internal class UserRepositoryImpl(
    val api: AuthService,
    private val mapper: ChatTextFormatter,
    private val authInfoMutex: Mutex,
    private val deviceMutex: Mutex
) : UserRepository {
    override suspend fun acceptTerms(userId: String) = try {
        mapResponseToResult(api.acceptTermsOfUse(userId))
    } catch (e: Exception) {
        Failure(ResultUnit)
    }

    override suspend fun getMobileSettings(schoolId: Int) = try {
        when (val result = mapResponseToResult(api.getMobileSettings(schoolId))) {
            is Failure -> result
            is Success -> Success(UserModelMappers.toMobileSettings(result.data))
        }
    } catch (e: Exception) {
        Failure(ResultUnit)
    }

    override suspend fun getUserAccounts(): ApiResponse<UserProfile> = try {
        when (val result = mapResponseToResult(api.getGuardianships())) {
            is Failure -> result
            is Success -> Success(UserModelMappers.toUserProfile(result.data))
        }
    } catch (e: Exception) {
        Failure(ResultUnit)
    }

    /**
     * Builds the summary by hand from the body rather than through mapResponseToResult; a failed
     * HTTP status and a thrown exception both give Failure(ResultUnit).
     */
    override suspend fun getUserSubscriptions(userId: Int): ApiResponse<SubscriptionsSummary> {
        // This local api holds the response and shadows the api property for the rest of the
        // method.
        val api = try {
            api.getSubscriptions(userId)
        } catch (e: Exception) {
            return Failure(ResultUnit)
        }
        if (!api.isSuccessful) {
            return Failure(ResultUnit)
        }
        // A missing body yields an empty list, which still returns Success with media, rooms and
        // mobile app disabled and no generics.
        val subscriptions = api.body()?.subscriptions.orEmpty()
        val media = subscriptions.find { newsItem -> newsItem.name == "media" }
        // Media counts as enabled just by being present, unlike rooms and mobile_school_app, which
        // take their mobileEnabled flag.
        val mediaEnabled = media != null
        val mediaSettings = SubscriptionSettings(map = media?.settings?.let { mapper.toMap(it) }.orEmpty(), enabled = mediaEnabled)
        val rooms = subscriptions.find { newsItem -> newsItem.name == "rooms" }
        val roomsEnabled = rooms?.mobileEnabled.orFalse()
        val roomsSettings = SubscriptionSettings(map = rooms?.settings?.let { mapper.toMap(it) }.orEmpty(), enabled = roomsEnabled)
        val mobileApp = subscriptions.find { newsItem -> newsItem.name == "mobile_school_app" }
        val mobileAppEnabled = mobileApp?.mobileEnabled.orFalse()
        val mobileAppSettings = SubscriptionSettings(map = mobileApp?.settings?.let { mapper.toMap(it) }.orEmpty(), enabled = mobileAppEnabled)
        // Every entry not among the three named ones is kept only if its name is non-null, and
        // each is reported as disabled. For example, entries media, rooms with mobileEnabled true,
        // news and one without a name give media enabled, rooms enabled, mobileSchoolApp disabled
        // with an empty map, and one generic entry.
        val genericSettings = subscriptions
            .filter { newsItem -> newsItem.name != "media" && newsItem.name != "rooms" && newsItem.name != "mobile_school_app" }
            .mapNotNull { raceSubscription ->
                raceSubscription.name?.let {
                    SubscriptionSettings(map = raceSubscription.settings?.let { mapper.toMap(it) }.orEmpty(), enabled = false)
                }
            }
        return Success(
            SubscriptionsSummary(
                media = mediaSettings,
                rooms = roomsSettings,
                mobileSchoolApp = mobileAppSettings,
                generics = genericSettings
            )
        )
    }

    override suspend fun getTermsOfUse(): ApiResponse<TermsOfUse> {
        val response = try {
            api.getTermsOfUse()
        } catch (e: Exception) {
            return Failure(ResultUnit)
        }
        if (!response.isSuccessful) {
            return Failure(ResultUnit)
        }
        // A missing body or content becomes an empty string through orEmpty, and the result is
        // still a Success.
        return Success(TermsOfUse(response.body()?.content.orEmpty()))
    }

    /**
     * Fetches from getTimeZones and maps the data with toTimeZones.
     */
    override suspend fun getDevicePushSounds() = try {
        when (val result = mapResponseToResult(api.getTimeZones())) {
            is Failure -> result
            is Success -> Success(UserModelMappers.toTimeZones(result.data))
        }
    } catch (e: Exception) {
        Failure(ResultUnit)
    }

    /**
     * Runs under deviceMutex, so it does not overlap with updateDevice on the same mutex.
     */
    override suspend fun recordDevice(userId: String, token: String, orgId: Int, device: PushProvider) = deviceMutex.withReentrantLock {
        try {
            // The when is exhaustive over PushProvider, so a new provider constant needs its own
            // branch here before this compiles.
            val name = when (device) {
                PushProvider.BRANELOR -> "branelor"
                PushProvider.ONE_SIGNAL -> "onesignal"
            }
            val response = api.recordDevice(
                userId = userId,
                body = RecordDeviceRequestBodyDTO(
                    token = token,
                    clientId = orgId,
                    notificationProvider = name
                )
            )
            mapResponseToResult(response)
        } catch (e: Exception) {
            Failure(ResultUnit)
        }
    }

    /**
     * Calls deleteDeviceToken with the user and token, under the same deviceMutex as recordDevice.
     */
    override suspend fun updateDevice(userId: String, token: String) = deviceMutex.withReentrantLock {
        try {
            mapResponseToResult(api.deleteDeviceToken(userId, token))
        } catch (e: Exception) {
            Failure(ResultUnit)
        }
    }

    /**
     * The notification preference and type are turned into one request body, and the success data
     * is mapped back into a NotificationPreference.
     */
    override suspend fun updateAppRate(type: NotificationType, preference: NotificationPreference) = authInfoMutex.withReentrantLock {
        try {
            val body = UserModelMappers.toRequestBody(preference, type)
            when (val result = mapResponseToResult(api.updateNotificationPreferences(body))) {
                is Failure -> result
                is Success -> Success(UserModelMappers.toNotificationPreference(result.data))
            }
        } catch (e: Exception) {
            Failure(ResultUnit)
        }
    }

    override suspend fun updateNotificationServiceSettings(userId: String, updateUserDataAttributes: UpdateUserDataAttributes) = authInfoMutex.withReentrantLock {
        try {
            // The user id goes both into the path argument and into the body data.
            val body = UpdateUserRequestBody(
                data = UpdateUserData(userId = userId, attributes = updateUserDataAttributes)
            )
            val attempt = api.updateUser(userId, body)
            mapResponseToResult(attempt)
        } catch (e: Exception) {
            Failure(ResultUnit)
        }
    }

    /**
     * The contact type is always sent as "phone_number", and the reply is read back as the phone
     * number and its verification time.
     */
    override suspend fun setContactUserInfo(query: ContactQuery) = authInfoMutex.withReentrantLock {
        try {
            val body = ContactUserInfoDTO("phone_number", query.value, query.extra)
            val response = api.updateContact(body)
            when (val result = mapResponseToResult(response)) {
                is Failure -> result
                is Success -> Success(
                    ContactUserInfo(
                        value = result.data.phoneNumber,
                        verifiedAt = result.data.phoneNumberVerifiedAt
                    )
                )
            }
        } catch (e: Exception) {
            Failure(ResultUnit)
        }
    }

    // Takes the lock only if the current coroutine does not hold it yet, so nested calls don't deadlock.
    private suspend inline fun <T> Mutex.withReentrantLock(crossinline block: suspend () -> T): T {
        // The key is built from this mutex, so the context check below looks for an element added
        // by an earlier withReentrantLock on the same mutex.
        val key = ReentrantMutexKey(this)
        // Inside an outer locked call the block runs directly, since locking the non-reentrant
        // Mutex again would suspend forever.
        if (coroutineContext[key] != null) {
            return block()
        }
        // The element is added before taking the lock, so every nested call made from block sees
        // the key and skips locking.
        return withContext(ReentrantMutexElement(key)) {
            withLock { block() }
        }
    }
}
