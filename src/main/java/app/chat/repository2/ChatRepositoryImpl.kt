/*
 * Serves chat data to the app by calling the chat HTTP API, mapping replies through
 * ApiMessageMapper and writing threads, messages, participants and remote keys to the DAOs.
 * Outgoing messages move through two calls. saveMessage first parks a status-1 message in
 * pendingMessages and unsentMessages. sendPendingMessage then posts it and saves it again as
 * status 3 or 2. Live-update sockets are counted per thread in subscriptions:
 * onMessageStatusChanged takes a hold when a send starts and releases it when the send ends, and
 * unsubscribeFromThread closes the socket when the count reaches zero. Read state is published
 * through StateFlows.
 */
package app.chat.repository2

import Du.l0_2
import app.chat.api.ChatMessageApi
import app.callbacks2.ChatStoreHolder
import app.callbacks2.ChatThreadDao
import app.callbacks2.ParticipantDao
import chat.storage.ChatEntity
import chat.worker.MessageSendAction
import chatflow.MessageFlowCollector
import chat.storage.RemoteKeys
import db.entity.ChatThreadCrossRefEntity
import app.chat.mapper.ApiMessageMapper
import translation.ChatParticipant
import app.chat.model.ChatThread
import translation.MessagesPage
import app.chat.model.ReadMarker
import app.chat.util5.ChatUtils
import app.core.extensions.dataOrNull
import app.core.outcome.EmptyError
import app.core.outcome.ErrorResult
import app.core.outcome.Outcome
import app.core.outcome.SuccessResult
import app.core.result.AppResult
import app.core.result.Failure
import app.core.result.Success
import app.glue.CacheStore
import app.intents.ApolloBuilder
import app.logging.AppLoggers
import app.misc.AppHelper
import app.network.NetworkError
import app.network.NetworkException
import app.network.NetworkSuccess
import app.network.RepoError
import app.network.RepoResult
import app.network.RepoSuccess
import app.shared.utils.SharedUtils
import app.socket.SocketSubscription
import com.branelor.chat.provider.domain.models.Message
import com.branelor.chat.provider.repository.remote.models.BodyDTO
import com.branelor.chat.provider.repository.remote.models.CreateChatThreadDTO
import com.branelor.chat.provider.repository.remote.models.MarkMessageAsReadRequestDTO
import com.branelor.chat.provider.repository.remote.models.TranslateMessagesSettingDTO
import com.branelor.chat.provider.repository.remote.models.LastMessageReadAtDTO
import com.branelor.chat.provider.repository.remote.models.MercurySubscriptionDisconnectCommand
import com.branelor.chat.provider.repository.remote.models.ParticipantDTO
import com.branelor.chat.provider.repository.remote.models.ReportMessageDTO
import com.branelor.chat.provider.repository.remote.models.TranslateBannerDismissed
import com.branelor.chat.provider.repository.remote.models.UpdateParticipantDTO
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * unsentMessages and deletedMessageIds are read and written inside synchronized blocks on
 * themselves; subscriptions and pendingMessages are accessed directly.
 */
class ChatRepositoryImpl(
    private val api: ChatMessageApi,
    private val mapper: ApiMessageMapper,
    private val messagesThreadDao: ChatThreadDao,
    private val messagesListDao: ParticipantDao,
    private val remoteKeysDao: ChatStoreHolder,
    private val webSocketFactory: ApolloBuilder,
    private val dispatchersProvider: AppHelper,
    private val getRoomsUser: CacheStore,
) {
    /**
     * Scope for background DAO writes that nothing awaits. The SupervisorJob keeps one failed
     * launch from cancelling the others, and Dispatchers.IO runs them off the caller's thread.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Live-update sockets by chat thread id. Each entry's count is the number of holders still
     * using it, and an entry is removed only when unsubscribeFromThread closes its socket.
     */
    private val subscriptions = HashMap<String, SocketSubscription>()

    private val messageReadState = MutableStateFlow<String?>(null)
    val messageReadStateFlow: StateFlow<String?> = messageReadState
    /**
     * The latest read marker; updateLastReadMarker replaces it only when the title changes.
     */
    private val lastReadMarker = MutableStateFlow<ReadMarker?>(null)
    /**
     * A random id made once per repository instance and sent in the disconnect command.
     */
    private val clientId = UUID.randomUUID()
    private val gson = Gson()
    /**
     * Rises by one for each handled read receipt; updateCount holds the same number outside the
     * flow.
     */
    private val updateCounter = MutableStateFlow(0)
    val updateCounterFlow: StateFlow<Int> = updateCounter
    private var updateCount = 0
    private var active = true
    /**
     * Status-1 messages by delivery id, held only in memory until sendPendingMessage or
     * deleteMessage removes them.
     */
    private val pendingMessages = HashMap<String, Message>()

    /** The messages not on the server yet, by delivery id: sending (status 1) or refused (status 2), shown atop their thread. */
    private val unsentMessages = LinkedHashMap<String, Message>()

    /** The ids of the sent messages the user deleted on this device; the class chat's API has no delete. */
    private val deletedMessageIds = HashSet<String>()

    /** The unsent messages of [chatThreadId], newest first. */
    fun unsentMessages(chatThreadId: String): List<Message> =
        synchronized(unsentMessages) { unsentMessages.values.filter { it.chatThreadId == chatThreadId }.reversed() }

    /**
     * Only the flag state is written, keyed by message id, so a message with a null or empty id is
     * skipped.
     */
    private suspend fun updateFlagged(message: Message) {
        if (ChatUtils.isNotNullOrEmpty(message.id)) {
            messagesThreadDao.updateFlagged(message.id, message.isFlagged)
        }
    }

    /**
     * Parses the frame twice: first the outer JSON as BodyDTO, then its payload string as
     * LastMessageReadAtDTO; the !! throws if the payload parses to null. The DAO write is launched
     * on scope, so the counter may rise before that write finishes.
     */
    private fun handleLastMessageReadAt(message: String) {
        val data = gson.fromJson(
            gson.fromJson(message, BodyDTO::class.java).payload,
            LastMessageReadAtDTO::class.java
        )!!
        scope.launch { messagesThreadDao.updateLastMessageReadAt(data) }
        // Bumps the counter so collectors see every new read receipt
        updateCounter.value = ++updateCount
    }

    private fun logError(e: Throwable?) {
        AppLoggers.instance.log("Error occurred : ${e?.message}")
    }

    /**
     * Each participant is mapped with an empty thread id, and the whole list is passed alongside
     * it.
     */
    private suspend fun saveParticipants(users: List<ChatParticipant>) {
        val participantEntityList = users.map {
            mapper.toParticipantEntity("", it, users)
        }

        messagesThreadDao.insertParticipants(participantEntityList)
    }

    /**
     * Creates the thread on the server, then sets the read marker from the thread id and title and
     * stores the thread locally before returning it. A NetworkError keeps its code; a
     * NetworkException becomes the fixed code 99999.
     */
    suspend fun fetchChatThread(showerror: String, participantIDs: List<ParticipantDTO>): RepoResult<ChatThread> {
        val response = SharedUtils.safeApiCall {
            api.createChatThread(showerror, participantIDs)
        }
        return when (response) {
            is NetworkSuccess -> {
                // The current user's id, or an empty string when the cache store returns no data.
                val user = getRoomsUser.execute().dataOrNull()?.id ?: ""
                val chatThread: ChatThread = mapper.toChatThread(response.data, user)
                updateLastReadMarker(chatThread.id, chatThread.title)
                saveChatThread(chatThread)

                RepoSuccess(chatThread)
            }
            is NetworkError -> {
                RepoError(response.code, error = null)
            }
            is NetworkException -> {
                RepoError(99999, error = null)
            }
        }
    }

    suspend fun deleteRemoteKeys(query: String) {
        remoteKeysDao.delete(query)
    }

    /**
     * Same mapping and error codes as fetchChatThread, but nothing is stored and the read marker
     * is left as it is.
     */
    suspend fun fetchChatThreadDetails(
        threadId: String,
        showerror: String,
        participantIDs: List<ParticipantDTO>?
    ): RepoResult<ChatThread> {
        val response = SharedUtils.safeApiCall {
            api.getChatThread(threadId, showerror, participantIDs)
        }
        return when (response) {
            is NetworkSuccess -> {
                val user = getRoomsUser.execute().dataOrNull()?.id ?: ""
                val chatThread = mapper.toChatThread(response.data, user)
                RepoSuccess(chatThread)
            }
            is NetworkError -> {
                RepoError(response.code, error = null)
            }
            is NetworkException -> {
                RepoError(99999, error = null)
            }
        }
    }

    /**
     * A thrown exception, a non-successful reply and a null body all give the same plain Failure,
     * so a caller cannot tell them apart.
     */
    suspend fun fetchMessages(threadId: String, cannedPackageName: String): AppResult<MessagesPage> {
        val response = try {
            api.getMessages(threadId, cannedPackageName, "MESSAGES_FILTER_ATTACHMENTS", "IGNORE_LAST_MESSAGE_READ_AT")
        } catch (e: Exception) {
            return Failure()
        }
        if (!response.isSuccessful) {
            return Failure()
        }
        val body = response.body() ?: return Failure()
        return Success(mapper.toMessagesPage(body))
    }

    /**
     * Loads one page, then writes everything it carries: the read marker, the messages, the
     * participants and each participant's last-read time. Any result other than RepoSuccess
     * becomes RepoError(0).
     */
    suspend fun fetchMessagesPage(
        threadId: String,
        cannedPackageName: String,
        validUntil: Long,
        showerror: String
    ): RepoResult<MessagesPage> {
        val response = SharedUtils.safeCall {
            api.getMessagesPage(threadId, cannedPackageName, validUntil, showerror)
        }
        if (response !is RepoSuccess) {
            return RepoError(0)
        }
        val messageResponse = response.data
        val messages = mapper.toMessagesPage(response.data)
        // The page comes from mapping the whole reply; the participants are mapped again here on
        // their own, each with an empty list.
        val participants = ArrayList<ChatParticipant>()
        participants.addAll(messageResponse?.participants.orEmpty().map {
            mapper.toParticipant(it, emptyList())
        })
        val participantDtos = messageResponse?.participants.orEmpty()
        // Marker title: the single participant's name, or all names joined
        val title = if (ChatUtils.isSingleOrEmpty(participantDtos)) {
            participantDtos.takeIf { it.isNotEmpty() }?.firstOrNull()?.let {
                "${it.firstName} ${it.lastName}"
            } ?: ""
        } else {
            // Participants modified most recently come first: if one was modified at 5 and another
            // at 9, the one at 9 is named first. The names are joined with joinToString's default
            // ", " separator.
            participantDtos.sortedByDescending { it.modifiedAt }
                .joinToString { "${it.firstName} ${it.lastName}" }
        }
        updateLastReadMarker(threadId, title)
        saveMessages(messages.messages)
        messagesThreadDao.insertParticipants(participants.map {
            mapper.toParticipantEntity(threadId, it, participants)
        })
        // One launch per participant, none awaited, so these last-read writes may finish after
        // this function has returned.
        participants.forEach {
            val lastMessageReadAt = LastMessageReadAtDTO(threadId, it.id, it.lastMessageReadAt)
            scope.launch { messagesThreadDao.updateLastMessageReadAt(lastMessageReadAt) }
        }
        return RepoSuccess(messages)
    }

    /**
     * Builds one list from the teachers, the students and each student's guardians, and maps each
     * person with that full list. Only role "staff" is kept, compared without regard to case. A
     * non-successful reply gives an empty list.
     */
    suspend fun fetchStaffParticipants(chatThreadId: String, tenantId: String): List<ChatParticipant> {
        val response = api.getParticipants(tenantId, chatThreadId)
        if (!response.isSuccessful) {
            return emptyList()
        }
        val body = response.body()
        // Starting with the teachers keeps the result in this order: teachers, then students, then
        // guardians grouped by student.
        val participantLists = mutableListOf(body?.teachers ?: emptyList())
        participantLists.add(body?.students ?: emptyList())
        body?.students?.map { participantLists.add(it.guardians ?: emptyList()) }
        val allParticipants = participantLists.flatten()
        return allParticipants.map { user ->
            mapper.toParticipant(user, allParticipants)
        }.filter { it.role.equals("staff", true) }
    }

    /**
     * Reads only the stored thread; no network call is made.
     */
    suspend fun fetchThreadSummary(chatThreadId: String): ChatThread {
        val thread = messagesThreadDao.getChatThread(chatThreadId)
        return mapper.fromEntity(thread)
    }

    /**
     * Stores the author as a participant, records the message in the in-memory send queues, then
     * writes the entity and returns the DAO's insert result.
     */
    suspend fun saveMessage(message: Message): Long {
        val participantEntity = mapper.toParticipantEntity(
            message.chatThreadId,
            message.createdBy,
            emptyList()
        )
        messagesThreadDao.insertParticipant(participantEntity)
        // A message saved while sending (status 1) waits here for MessageThreadWorker to post it.
        if (message.status == 1) pendingMessages[message.delivery] = message
        // Removing before putting back moves a re-saved delivery id to the end of the insertion
        // order, so unsentMessages lists it first. Any status other than 1 or 2, such as 3 after
        // sending, leaves the message out.
        synchronized(unsentMessages) {
            unsentMessages.remove(message.delivery)
            if (message.status == 1 || message.status == 2) unsentMessages[message.delivery] = message
        }

        val threadEntity = mapper.toMessageEntity(message)

        return messagesThreadDao.insertMessage(threadEntity)
    }

    /**
     * All messages go in one DAO call, then one participant row per message, so an author of three
     * messages is inserted three times.
     */
    suspend fun saveMessages(messages: ArrayList<Message>) {
        val messageList = messages.map { message ->
            mapper.toMessageEntity(message)
        }

        messagesThreadDao.insertMessages(messageList)

        for (message in messages) {
            val participantEntity = mapper.toParticipantEntity(
                message.chatThreadId,
                message.createdBy,
                emptyList()
            )
            messagesThreadDao.insertParticipant(participantEntity)
        }
    }

    /**
     * Stores the thread's paging key, keeping isEnd and page as the strings given.
     */
    suspend fun insertRemoteKey(threadId: String, isEnd: String, page: String) {
        val remoteKeys = RemoteKeys(threadId, isEnd, page)
        remoteKeysDao.insert(remoteKeys)
    }

    /**
     * Flattens the thread and its last message into one ChatEntity, with several fields set to
     * fixed false or 0 values. It then stores the entity with its participants and one
     * cross-reference row per participant.
     */
    suspend fun saveChatThread(chatThread: ChatThread) {
        val lastMessage = chatThread.lastMessage
        val chatThreada = ChatEntity(
            chatThread.id,
            chatThread.createdAt,
            chatThread.updatedAt,
            chatThread.createdBy,
            chatThread.title,
            chatThread.messageCount.toInt(),
            lastMessage.content,
            lastMessage.createdAt,
            false,
            0,
            chatThread.unreadCount,
            0,
            false,
            chatThread.participants.map { it.userId },
            chatThread.tenantId,
            chatThread.type,
            chatThread.lastActivityAt,
            chatThread.isArchived,
            lastMessage.flagDetails.status,
            lastMessage.flagDetails.resolutionType,
            lastMessage.visibility
        )
        val users = chatThread.participants.map {
            mapper.toParticipantEntity(chatThread.id, it, chatThread.participants)
        }
        messagesListDao.insertChatThreads(listOf(chatThreada), users)
        // Pairs the thread id with each mapped participant entity's id.
        val crossRefList =
            users.map { ChatThreadCrossRefEntity(chatThreada.id, it.id) }
        messagesListDao.insertCrossRefs(crossRefList)
    }

    /**
     * Only the outcome matters here: a success carries null.
     */
    suspend fun flagMessage(
        message: Message,
        isFlagged: Boolean
    ): RepoResult<Any?> {
        val response = SharedUtils.safeApiCall {
            api.flagMessage(message.id, isFlagged)
        }
        return when (response) {
            is NetworkSuccess -> {
                RepoSuccess(null)
            }
            is NetworkError -> {
                RepoError(response.code, error = null)
            }
            is NetworkException -> {
                RepoError(99999, error = null)
            }
        }
    }

    /**
     * A thrown exception, a non-successful reply and a null body all become
     * ErrorResult(EmptyError).
     */
    suspend fun updateParticipant(participantId: String, chatThreadId: String, isPinned: Boolean): Outcome<ParticipantDTO> {
        val response = try {
            api.updateParticipant(
                chatThreadId,
                participantId,
                UpdateParticipantDTO(isPinned)
            )
        } catch (e: Exception) {
            return ErrorResult(EmptyError)
        }
        if (!response.isSuccessful) {
            return ErrorResult(EmptyError)
        }
        val body = response.body() ?: return ErrorResult(EmptyError)
        return SuccessResult(body)
    }

    /**
     * Replaces the marker only when the id is non-null and non-empty and ChatUtils.isDifferent
     * finds the title changed; a null title is stored as an empty string.
     */
    fun updateLastReadMarker(lastMessageId: String?, renderedContent: String?) {
        if (ChatUtils.isNotNullOrEmpty(lastMessageId) && ChatUtils.isDifferent(
                renderedContent,
                lastReadMarker.value?.title
            )
        ) {
            lastReadMarker.value = ReadMarker(lastMessageId ?: "", renderedContent ?: "")
        }
    }

    /**
     * Drops one hold on the thread's socket. With a count of 2 it falls to 1 and the socket stays
     * open. When it reaches 0, a disconnect command carrying clientId is sent, the socket is
     * closed and the client job is cancelled. A thread with no entry is ignored, and an exception
     * while closing keeps the entry.
     */
    fun unsubscribeFromThread(chatThreadId: String) {
        val sub = subscriptions[chatThreadId]
        // Closes the socket once the last subscriber of the thread leaves
        val status = if (sub != null) {
            if (--sub.count == 0) {
                sub.send(
                    Gson().toJson(
                        MercurySubscriptionDisconnectCommand(
                            clientId = clientId.toString()
                        )
                    ).replace("\\\\n", "")
                )
                try {
                    val client = sub.client
                    if (client != null) {
                        // 1000 is the WebSocket normal-closure status code.
                        client.webSocket?.close(1000, null)
                        client.webSocket = null
                        client.job?.cancel(null)
                    }
                    sub.client = null
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            }
        } else {
            null
        }
        if (status == true) {
            subscriptions.remove(chatThreadId)
            // Runs only after a clean close, deleting the thread's remote keys in the background.
            scope.launch { remoteKeysDao.delete(chatThreadId) }
        }
    }

    /**
     * Sends a dismissed setting of true; errors are handled the same way as in updateParticipant.
     */
    suspend fun dismissTranslateBanner(participantId: String, chatThreadId: String)
            : Outcome<ParticipantDTO> {
        val response = try {
            api.dismissTranslateBanner(
                participantId,
                chatThreadId,
                TranslateBannerDismissed(true)
            )
        } catch (e: Exception) {
            return ErrorResult(EmptyError)
        }
        if (!response.isSuccessful) {
            return ErrorResult(EmptyError)
        }
        val body = response.body() ?: return ErrorResult(EmptyError)
        return SuccessResult(body)
    }

    /**
     * A cold flow: the API call runs only when the flow is collected, runs on IO and emits its raw
     * return value once. A thrown call ends the flow with that exception.
     */
    fun translateMessage(messageId: String, language: String): Flow<Any?> {
        return flow {
            emit(api.translateMessage(messageId, language))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Status 1 adds a hold only to an existing socket and never opens one; statuses 2 and 3
     * release a hold; other statuses are ignored. For example, a send started with a count of 1
     * raises it to 2, and its end brings it back to 1.
     */
    fun onMessageStatusChanged(message: Message) {
        when (message.status) {
            1 -> {
                val sub = subscriptions[message.chatThreadId]
                if (sub != null) {
                    sub.count++
                }
            }

            2, 3 -> unsubscribeFromThread(message.chatThreadId)

            else -> {}
        }
    }


    /**
     * Posts the pending message with this delivery id to its thread and stores it again as sent
     * (status 3) or failed (status 2). False when no such message waits (it was sent already, or
     * the app was restarted since it was saved) or the server refused it.
     */
    suspend fun sendPendingMessage(deliveryId: String): Boolean {
        // Removing the message first means a second call with the same id returns false instead of
        // posting the message twice.
        val message = pendingMessages.remove(deliveryId) ?: return false
        // The post answers once, and only when the server took the message; the first commit's MessageSendAction
        // hands the message on for that answer, and MessageFlowCollector keeps it as the one sent.
        val posted = flow {
            val response = SharedUtils.safeApiCall {
                api.postMessage(
                    message.chatThreadId,
                    CreateChatThreadDTO(message.content, message.delivery, message.messageAttachments.map { it.id })
                )
            }
            // A NetworkError or NetworkException emits nothing, so sentMessage stays null and the
            // message is stored as failed.
            if (response is NetworkSuccess) emit(response)
        }
        var sentMessage: Message? = null
        MessageSendAction(l0_2(posted), message, 0).collect(MessageFlowCollector { sentMessage = it as Message })
        val sent = sentMessage != null
        // The copy keeps its delivery id, so saveMessage replaces the entry in unsentMessages:
        // status 2 stays listed and status 3 drops out.
        val stored = message.copy(status = if (sent) 3 else 2)
        saveMessage(stored)
        // The final status releases the socket hold taken when the send began.
        onMessageStatusChanged(stored)
        return sent
    }

    /** Drops the stored message with this delivery id (a failed message the user deleted); it is not sent. */
    suspend fun deleteMessage(deliveryId: String) {
        // Clears the delivery id from all three stores; each removal does nothing when the id is
        // absent.
        pendingMessages.remove(deliveryId)
        synchronized(unsentMessages) { unsentMessages.remove(deliveryId) }
        messagesThreadDao.deleteMessage(deliveryId)
    }

    /** Takes the sent message [messageId] out of its thread's pages on this device (the server keeps it). */
    fun deleteSentMessage(messageId: String) {
        // Recorded only in memory, so a new repository instance starts with no deleted ids.
        synchronized(deletedMessageIds) { deletedMessageIds.add(messageId) }
    }

    /** Whether the user deleted the sent message [messageId] on this device. */
    fun isDeleted(messageId: String): Boolean = synchronized(deletedMessageIds) { messageId in deletedMessageIds }

    /** True while at least one thread's live-update socket is held. */
    val isListening: Boolean
        get() = subscriptions.isNotEmpty()

    /** Releases this screen's hold on the thread's live-update socket. */
    fun stopListening(chatThreadId: String) {
        // An empty id is ignored and no lookup is made.
        if (chatThreadId.isNotEmpty()) unsubscribeFromThread(chatThreadId)
    }

    /** Marks the thread's messages as read for the user; false when the server refused. */
    suspend fun markThreadRead(chatThreadId: String, messageIds: List<String>): Boolean {
        // Any result other than RepoSuccess gives false.
        val response = SharedUtils.safeCall { api.markMessagesAsRead(MarkMessageAsReadRequestDTO(chatThreadId, messageIds)) }
        return response is RepoSuccess
    }

    /** Reports a message for review with the user's reason and the kind of reason picked. */
    suspend fun reportMessage(messageId: String, reason: String, reasonType: String): RepoResult<Any?> =
        SharedUtils.safeCall { api.reportMessage(messageId, ReportMessageDTO(reason, reasonType)) }

    /** Takes a flag off a message (by the flag's own id). */
    suspend fun removeMessageFlag(messageFlagId: String): RepoResult<Any?> =
        SharedUtils.safeCall { api.removeMessageFlag(messageFlagId) }

    /** Turns automatic translation of the thread on or off for the participant. */
    suspend fun setTranslateMessages(participantId: String, chatThreadId: String, enabled: Boolean): Outcome<ParticipantDTO> {
        // Only NetworkSuccess carries the updated participant; every other result becomes
        // ErrorResult(EmptyError) and its code is dropped.
        val response = SharedUtils.safeApiCall {
            api.updateTranslateMessages(chatThreadId, participantId, TranslateMessagesSettingDTO(enabled))
        }
        return if (response is NetworkSuccess) SuccessResult(response.data) else ErrorResult(EmptyError)
    }
}
