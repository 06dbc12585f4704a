/*
 * Declares the chat service's HTTP calls for Retrofit: thread lookup and creation, message paging,
 * posting, flagging, reporting and translation, read markers, and attendee and
 * notification-schedule reads. Each annotated method maps to one request. The unannotated methods
 * build a request DTO or fill in fixed query values, then delegate to an annotated one. Three
 * PATCH methods share one participant path and differ only in the body type they send.
 */
package app.chat.api

import retrofit2.http.PATCH
import com.branelor.chat.provider.repository.remote.models.ChatThreadDTO
import com.branelor.chat.provider.repository.remote.models.ChatThreadMessagesDTO
import com.branelor.chat.provider.repository.remote.models.CreateChatThreadDTO
import com.branelor.chat.provider.repository.remote.models.CreateChatThreadRequestBodyDTO
import com.branelor.chat.provider.repository.remote.models.FindChatThreadRequestBodyDTO
import com.branelor.chat.provider.repository.remote.models.FlagMessageApiDTO
import com.branelor.chat.provider.repository.remote.models.MarkMessageAsReadRequestDTO
import com.branelor.chat.provider.repository.remote.models.NotificationScheduleResponseDTO
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.branelor.chat.provider.repository.remote.models.ParticipantListDTO
import com.branelor.chat.provider.repository.remote.models.TranslateBannerDismissed
import com.branelor.chat.provider.repository.remote.models.TranslateMessageRequestDTO
import com.branelor.chat.provider.repository.remote.models.TranslateMessageResponseDTO
import com.branelor.chat.provider.repository.remote.models.UpdateParticipantDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every call suspends and returns Retrofit's Response, so an HTTP error status arrives as a
 * Response whose isSuccessful is false, not as an exception. Callers read body() or errorBody()
 * themselves.
 */
interface ChatMessageApi {
    /**
     * Shares its path with getTranslatedMessages. Filter and update go out as plain text query
     * values; getMessagesPage shows the expected form, MESSAGES_FILTER_UNSPECIFIED and
     * UPDATE_LAST_MESSAGE_READ_AT.
     */
    @GET("v1/chat_threads/{chat_thread_id}/messages")
    suspend fun getMessages(
        @Path("chat_thread_id") chatThreadId: String,
        @Query("page_token") nextPageToken: String,
        @Query("filter") filter: String,
        @Query("updateLastMessageReadAt") update: String
    ): Response<ChatThreadMessagesDTO>

    /**
     * Same request as getMessages, plus focusedEpoch, which is sent as the Long's decimal text,
     * and the target language.
     */
    @GET("v1/chat_threads/{chat_thread_id}/messages")
    suspend fun getTranslatedMessages(
        @Path("chat_thread_id") chatThreadId: String,
        @Query("page_token") nextPageToken: String,
        @Query("filter") filter: String,
        @Query("updateLastMessageReadAt") update: String,
        @Query("focusedEpoch") lastMessageReadAt: Long,
        @Query("languageToTranslate") languageToTranslate: String
    ): Response<ChatThreadMessagesDTO>

    /**
     * Sends its search criteria as a JSON body, not as query parameters.
     */
    @POST("v1/chat_threads/find")
    suspend fun findThread(@Body body: FindChatThreadRequestBodyDTO): Response<ChatThreadDTO>

    /**
     * The result is typed Any, so callers get no typed body and mostly rely on the status.
     */
    @POST("v1/chat_threads/{chat_thread_id}/messages")
    suspend fun postMessage(
        @Path("chat_thread_id") chatThreadId: String,
        @Body requestBody: CreateChatThreadDTO
    ): Response<Any>

    /**
     * The ward id travels in a header, not in the path. HTTP header names ignore case, so this and
     * the lowercase spelling below name the same header.
     */
    @GET("v1/classes/{class_id}/attendees")
    suspend fun getAttendees(
        @Header("Lms-Ward-Id") wardId: String,
        @Path("class_id") classId: String,
    ): Response<ParticipantListDTO>

    /**
     * Retrofit repeats a List query once per element. For example, ids ["a","b"] send user_ids[]
     * twice, once with each value; an empty list sends no user_ids[] parameter.
     */
    @GET("v2/notification_schedules")
    suspend fun getNotificationSchedules(
        @Header("lms-ward-id") wardId: String, @Query("user_ids[]") userIds: List<String>
    ): Response<NotificationScheduleResponseDTO>

    @POST("v1/chat_threads")
    suspend fun createThread(@Body body: CreateChatThreadRequestBodyDTO): Response<ChatThreadDTO>

    /**
     * updateBannerDismissed and updateTranslateMessages PATCH this same path. Which participant
     * fields change depends only on which body DTO is serialized.
     */
    @PATCH("v1/chat_threads/{chat_thread_id}/participants/{participantId}")
    suspend fun updateParticipant(
        @Path("chat_thread_id") chatThreadId: String,
        @Path("participantId") participantId: String,
        @Body body: UpdateParticipantDTO,
    ): Response<ParticipantDTO>

    @PATCH("v1/chat_threads/{chat_thread_id}/participants/{participantId}")
    suspend fun updateBannerDismissed(
        @Path("chat_thread_id") chatThreadId: String,
        @Path("participantId") participantId: String,
        @Body body: TranslateBannerDismissed
    ): Response<ParticipantDTO>

    /**
     * Void means no response body is read; success is judged from the status alone.
     */
    @POST("v1/messages/mark_as_read")
    suspend fun markMessagesAsRead(@Body body: MarkMessageAsReadRequestDTO): Response<Void>

    /**
     * Overloaded below by a Boolean form that builds this body.
     */
    @POST("v1/messages/{message_id}/flag")
    suspend fun flagMessage(
        @Path("message_id") messageId: String,
        @Body body: FlagMessageApiDTO,
    ): Response<Any>

    @POST("v1/messages/{message_id}/translate")
    suspend fun translateMessage(
        @Path("message_id") messageId: String,
        @Body body: TranslateMessageRequestDTO,
    ): Response<TranslateMessageResponseDTO>

    /**
     * Takes the flag's own id, not the message id, and sends no body.
     */
    @PATCH("v1/message_flags/{message_flag_id}/remove")
    suspend fun removeMessageFlag(
        @Path("message_flag_id") messageFlagId: String
    ): Response<Any>

    // The calls below are the forms ChatRepositoryImpl makes: each builds its body and goes
    // through one of the endpoints above.

    /** Creates the class's thread with these participants. */
    suspend fun createChatThread(classId: String, participants: List<ParticipantDTO>): Response<ChatThreadDTO> =
        createThread(CreateChatThreadRequestBodyDTO(classId, participants))

    /** Looks a thread up by id, or by class and participants when the id is empty. */
    suspend fun getChatThread(
        chatThreadId: String,
        classId: String,
        participants: List<ParticipantDTO>?
    ): Response<ChatThreadDTO> = findThread(FindChatThreadRequestBodyDTO(chatThreadId, classId, participants))

    /**
     * One page of a thread's messages, all kinds, translated into [language]; reading it moves the
     * user's read marker to [lastMessageReadAt].
     */
    suspend fun getMessagesPage(
        chatThreadId: String,
        nextPageToken: String,
        lastMessageReadAt: Long,
        language: String
    ): Response<ChatThreadMessagesDTO> = getTranslatedMessages(
        chatThreadId,
        nextPageToken,
        "MESSAGES_FILTER_UNSPECIFIED",
        "UPDATE_LAST_MESSAGE_READ_AT",
        lastMessageReadAt,
        language
    )

    /** The class's teachers, students and guardians; the ward header carries [wardId]. */
    suspend fun getParticipants(wardId: String, classId: String): Response<ParticipantListDTO> =
        getAttendees(wardId, classId)

    /**
     * Kotlin picks the overload by parameter type, Boolean here versus FlagMessageApiDTO, so this
     * call reaches the annotated endpoint and does not recurse.
     */
    suspend fun flagMessage(messageId: String, isFlagged: Boolean): Response<Any> =
        flagMessage(messageId, FlagMessageApiDTO(isFlagged))

    /**
     * Takes participantId first but passes chatThreadId first, matching the path order. Swapping
     * the caller's arguments would put each id into the wrong path segment.
     */
    suspend fun dismissTranslateBanner(
        participantId: String,
        chatThreadId: String,
        body: TranslateBannerDismissed
    ): Response<ParticipantDTO> = updateBannerDismissed(chatThreadId, participantId, body)

    /**
     * Wraps the language in the request DTO; overload resolution sends it to the annotated
     * translateMessage.
     */
    suspend fun translateMessage(messageId: String, language: String): Response<TranslateMessageResponseDTO> =
        translateMessage(messageId, TranslateMessageRequestDTO(language))

    /** Reports a message for review with the user's reason. */
    @POST("v1/messages/{message_id}/report")
    suspend fun reportMessage(
        @Path("message_id") messageId: String,
        @Body body: com.branelor.chat.provider.repository.remote.models.ReportMessageDTO,
    ): Response<Any>

    /** Turns automatic translation of the thread's messages on or off for this participant. */
    @PATCH("v1/chat_threads/{chat_thread_id}/participants/{participantId}")
    suspend fun updateTranslateMessages(
        @Path("chat_thread_id") chatThreadId: String,
        @Path("participantId") participantId: String,
        @Body body: com.branelor.chat.provider.repository.remote.models.TranslateMessagesSettingDTO
    ): Response<ParticipantDTO>
}
