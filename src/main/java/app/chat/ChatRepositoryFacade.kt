/*
 * The chat-user use cases under the one name their callers share: the signed-in chat user
 * (readFirst, or invoke() as a flow), read through GetChatUserUseCase; the chat identity of another
 * user of the signed-in user's client (invoke(userId)), read from the platform's audience metadata with
 * their profile (name, role, shared classes) and, where the facade has the schedules API, their away state and
 * office hours;
 * the chat server environment this build talks to (getEnvironment); and the upsert of chat users to the chat
 * service (fetchByList).
 */
package app.chat

import chat.api.ChatUserApi
import app.messages.FormConfig
import app.startup.BuildConfig
import branelor.mappers.ModelMappers
import chat.api.NotificationScheduleApi
import chat.model.ChannelResult
import chat.model.Guardian
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserBody
import com.branelor.global.messages.provider.repository.remote.api.models.ChatUpsertUserDTO
import com.branelor.global.messages.provider.repository.remote.api.models.MetadataDTO
import result.ChatUserError
import result.ChatUserLoaded
import result.ChatUserResult
import result.NoResultError
import chat.model.ServerEnvironment
import chat.usecase.GetChatUserUseCase
import com.branelor.global.messages.ui.models.BranelorUserUI
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import mapping.UserMetadataMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A user's chat id together with their platform (auth) id and, from the same answer, their profile. */
data class ChatUserIdentity(val chatUserId: String, val authId: Int, val user: BranelorUserUI? = null)

class ChatRepositoryFacade @Inject constructor(
    private val getChatUserUseCase: GetChatUserUseCase,
    private val chatUserApi: ChatUserApi,
    private val notificationScheduleApi: NotificationScheduleApi? = null,
    // The school's office-hours flag: with it on, the away state carries the user's office hours.
    private val isOfficeHoursEnabledUseCase: app.featureflags.FeatureFlagUseCase? = null,
) {

    /** The signed-in chat user (a Guardian, Staff or Student), read afresh on each call. */
    suspend fun readFirst(): ChannelResult = getChatUserUseCase.execute()

    /**
     * The chat identity of user [userId] in the signed-in user's client. Emits once when the
     * platform knows the user; a failed or empty answer emits nothing.
     */
    operator fun invoke(userId: String): Flow<ChatUserIdentity> = flow {
        val response = chatUserApi.getUserMetadata(readFirst().clientId, userId)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val user = ModelMappers.toUserUI(UserMetadataMapper.toDomain(body, null, null), null)
            emit(ChatUserIdentity(chatUserId = body.userId.orEmpty(), authId = body.id ?: 0, user = user.copy(notificationScheduleUI = schedule(user.userId))))
        }
    }

    /**
     * The user's away state (paused, after hours or reachable), away messages and, with the office-hours flag on,
     * office hours (one "day start - end" line each, day_of_week 1 being Monday); null when it can't be read.
     */
    private suspend fun schedule(userId: String): NotificationScheduleUI? {
        val api = notificationScheduleApi ?: return null
        val dto = runCatching { api.getNotificationSchedules(listOf(userId)).body() }.getOrNull()
            ?.notificationSchedules?.firstOrNull { it.userId == userId } ?: return null
        return NotificationScheduleUI(
            userId = userId,
            reachabilityStatus = FormConfig.entries.firstOrNull { it.name.lowercase() == dto.reachabilityStatus } ?: FormConfig.REACHABLE,
            afterHoursAwayMessage = dto.afterHoursAwayMessage.orEmpty(),
            pauseAwayMessage = dto.pauseAwayMessage.orEmpty(),
            officeHours = if (isOfficeHoursEnabledUseCase?.invoke() == true) dto.officeHours.map { hour ->
                val day = java.time.DayOfWeek.of(Math.floorMod((hour.dayOfWeek ?: 0) - 1, 7) + 1)
                    .getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())
                "$day ${hour.startTime.orEmpty()} - ${hour.endTime.orEmpty()}"
            } else emptyList(),
        )
    }

    /**
     * Upserts these chat users (a Guardian, Staff or Student each) to the chat service, with their name,
     * language, avatar, clients and role, so a channel can list them: ChatUserLoaded(Unit) when the service took
     * them, ChatUserError when the call failed or was refused.
     */
    suspend fun fetchByList(users: List<ChannelResult>): ChatUserResult {
        val body = ChatUpsertUserBody(users.map { user ->
            ChatUpsertUserDTO(
                id = user.id,
                name = user.name,
                language = user.locale,
                image = user.avatar,
                clientIds = if (user is Guardian) (listOf(user.clientId) + user.wardClientIds).distinct() else listOf(user.clientId),
                metadata = MetadataDTO(user.role.name),
            )
        })
        val response = try {
            chatUserApi.upsertUsers(body)
        } catch (e: Exception) {
            return ChatUserError(NoResultError)
        }
        return if (response.isSuccessful) ChatUserLoaded(Unit) else ChatUserError(NoResultError)
    }

    /** The signed-in chat user as a flow: one emission, read when collected. */
    operator fun invoke(): Flow<ChannelResult> = flow { emit(readFirst()) }

    /** Debug builds talk to the integration chat servers, every other build to production (as start-up picks). */
    fun getEnvironment(): ServerEnvironment =
        if (BuildConfig.BUILD_TYPE.contains("debug")) ServerEnvironment.Int else ServerEnvironment.Prod
}
