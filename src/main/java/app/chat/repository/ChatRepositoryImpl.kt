/*
 * Wraps calls to the Stream chat client in suspend methods that each return a ChatResult. Apart
 * from connectUser, every method first awaits chatConnectionEnsurer.ensureConnected() and returns
 * ChatUserError(Unavailable) if it fails, so no request is sent without a connection. After that
 * check, each method takes the lazily created client from chatClient.get(), awaits the request and
 * wraps the outcome. Several methods pass getOrNull() straight into ChatUserLoaded, so a failed
 * request comes back as ChatUserLoaded holding null rather than as ChatUserError.
 */
package app.chat.repository

import android.content.Context
import app.chat.auth.ChatUserHandlerProvider
import app.chat.extensions.isFailure
import app.chat.extensions.toStreamUser
import app.chat.filter.ChatClientProvider
import app.chat.result.ChatResult
import app.chat.result.ChatUserError
import app.chat.result.ChatUserLoaded
import app.chat.result.RequestFailed
import app.chat.result.Unavailable
import app.chat.user.GetChatUserUseCase
import app.util.isZero
import forms.ChatClient
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import io.getstream.chat.android.client.api.models.QueryChannelsRequest
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.offline.plugin.factory.StreamOfflinePluginFactory
import io.getstream.chat.android.state.plugin.factory.StreamStatePluginFactory
import io.getstream.result.Result
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.transformLatest

/**
 * Implementation of [ChatClientProvider] that provides methods
 * to interact with the Stream Chat API.
 */
class ChatRepositoryImpl(
    private val appContext: Context,
    internal val chatClient: dagger.Lazy<ChatClient>,
    private val offlinePluginFactory: StreamOfflinePluginFactory,
    private val statePluginFactory: StreamStatePluginFactory,
    private val badgeListener: UnreadCountDependencies,
    private val getMutedChannelsGetStreamUseCase: GetMutedChannelsUseCase,
    internal val chatConnectionEnsurer: ChatConnectionEnsurer,
    private val coroutineScope: CoroutineScope,
    getChatUserUseCase: GetChatUserUseCase
) : ChatClientProvider {

    // Only the latest chat user emission is processed.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val chatUserFlow = getChatUserUseCase.observeData().transformLatest { chatUser ->
        emit(chatUser)
    }

    // The chat client and scope the live channel queries (ChannelQueryJob) run on.
    internal val channelsQuery = ChannelsQuery(chatClient, coroutineScope)

    /**
     * Skips the connection check because this is the call that opens the connection. The token
     * comes from chatUserHandler.loadToken() whenever the token provider is asked for one. A
     * failure maps to RequestFailed; a success converts the connected user with toStreamUser.
     */
    override suspend fun connectUser(
        userId: String,
        chatUserHandler: ChatUserHandlerProvider
    ): ChatResult {
        return when (val result = chatClient.get().connectUser(
            user = User(id = userId),
            tokenProvider = TokenProvider { chatUserHandler.loadToken() },
        ).await()) {
            is Result.Failure -> ChatUserError(RequestFailed)

            is Result.Success -> ChatUserLoaded(
                chatUser = result.value.user.toStreamUser()
            )
        }
    }

    override suspend fun setChannelFrozen(cid: String, isFrozen: Boolean): ChatResult {
        // Bail out early when the chat connection could not be established.
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }
        // updatePartial sets only the "frozen" field and unsets nothing, so other channel fields
        // are left as they are; a failed update yields ChatUserLoaded(null).
        val channelRef = chatClient.get().channel(cid = cid)
        return ChatUserLoaded(
            channelRef.updatePartial(
                set = mapOf("frozen" to isFrozen),
                unset = emptyList()
            ).await().getOrNull()
        )
    }

    override suspend fun getChannel(cid: String): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }
        // Splits a cid of the form "type:id", so "messaging:general" gives type "messaging" and id
        // "general". With no colon, both calls return the whole string, so "abc" gives type "abc"
        // and id "abc".
        val channelType = cid.substringBefore(":")
        val channelId = cid.substringAfter(":", cid)
        // Asks for the channel together with its latest 10 messages; a null channel maps to
        // RequestFailed.
        val request = QueryChannelRequest().apply { withMessages(10) }
        return chatClient.get().queryChannel(
            channelType = channelType,
            channelId = channelId,
            request = request,
            skipOnRequest = false
        ).await().getOrNull().let { channel ->
            if (channel != null) ChatUserLoaded(channel) else ChatUserError(RequestFailed)
        }
    }

    override suspend fun getChannelByMembers(teamId: String, members: ArrayList<String>): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }

        // The hidden true-or-false clause makes both hidden and visible channels match. The team
        // and members conditions then narrow the result to the channel of that team whose members
        // equal the given list.
        val filter = Filters.and(
            Filters.eq("team", teamId),
            Filters.or(
                Filters.eq("hidden", true),
                Filters.eq("hidden", false)
            ),
            Filters.eq("members", members)
        )

        // limit = 1 because only the first matching channel is used.
        val result =  chatClient.get().queryChannels(
            QueryChannelsRequest(
                filter = filter,
                limit = 1
            )).await()

        // Both a failed query and an empty result map to Unavailable here, not RequestFailed.
        return result.getOrNull()?.firstOrNull().let {
            if (it != null) ChatUserLoaded(it) else ChatUserError(Unavailable)
        }
    }

    override suspend fun searchFiles(
        cid: String,
        query: String,
        pageSize: Int
    ): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }

        // Restricts the search to the one channel, whether hidden or not.
        val filter = Filters.and(
            Filters.eq("cid", cid),
            Filters.or(Filters.eq("hidden", true), Filters.eq("hidden", false))
        )

        val attachmentType = Filters.eq("attachments.type", "file")
        // Sorting descending by created_at returns the newest file messages first; pageSize and
        // query are passed positionally alongside the filters.
        val sortByDesc = QuerySortByField.descByName<Message>("created_at")

        return chatClient.get().searchMessages(filter, attachmentType, null, pageSize, query, sortByDesc).await()
            .getOrNull()?.let { ChatUserLoaded(it) } ?: ChatUserError(RequestFailed)
    }

    override suspend fun searchMedia(
        cid: String,
        query: String,
        pageSize: Int
    ): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }

        val filter = Filters.and(
            Filters.eq("cid", cid),
            Filters.or(Filters.eq("hidden", true), Filters.eq("hidden", false))
        )

        // Unlike searchFiles, a message matches if it has either an image or a video attachment.
        val attachmentTypeFilter = Filters.or(
            Filters.eq("attachments.type", "image"),
            Filters.eq("attachments.type", "video")
        )
        val sortByDesc = QuerySortByField.descByName<Message>("created_at")

        return chatClient.get().searchMessages(filter, attachmentTypeFilter, null, pageSize, query, sortByDesc).await()
            .getOrNull()?.let { ChatUserLoaded(it) } ?: ChatUserError(RequestFailed)
    }

    override suspend fun fetchAllChannelPages(
        pageSize: Int,
        cid: String
    ): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }

        // Sizes above 300 are fetched in sequential pages of at most 300. For pageSize 750 there
        // are (750 + 299) / 300 = 3 pages, at offsets 0, 300 and 600, with limits 300, 300 and
        // 150.
        if (pageSize > 300) {
            val allMembers = mutableListOf<Member>()
            val pages = (pageSize + 300 - 1) / 300 // Ceiling division
            for (page in 0 until pages) {
                val offset = page * 300
                // Trims the last page so the total requested never exceeds pageSize. All pages are
                // still requested even if earlier pages come back short.
                val limit = minOf(300, pageSize - offset)
                val result = chatClient.get().channel(cid).queryMembers(
                    offset,
                    limit,
                    Filters.neutral(),
                    QuerySortByField()
                ).await()

                // A failed page stops the loop and is reported as RequestFailed.
                allMembers.addAll(result.getOrNull()?.toList() ?: return ChatUserError(RequestFailed))
            }

            // toList() returns a copy, so callers never hold the mutable accumulator.
            return ChatUserLoaded(chatUser = allMembers.toList())
        }

        // A size of 300 or less takes one request with no sort or filter; a failure here yields
        // ChatUserLoaded(null) instead of RequestFailed.
        return ChatUserLoaded(
            chatClient.get().channel(cid).queryMembers(
                offset = 0,
                limit = pageSize,
                Filters.neutral(),
                QuerySortByField()
            ).await().getOrNull()
        )
    }

    override suspend fun pinnedMessages(cid: String): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }
        // Lists pinned messages pinned before the current time, most recently pinned first.
        return ChatUserLoaded(
            chatUser = chatClient.get()
                .channel(cid)
                .getPinnedMessages(
                    sort = QuerySortByField.descByName("pinned_at"),
                    pagination = io.getstream.chat.android.client.api.models.pagination.PinnedMessagesPagination.BeforeDate(Date())
                ).await().getOrNull()
        )
    }

    override suspend fun getCurrentUser(): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }
        // Returns whatever user the client currently holds, with no request made.
        return ChatUserLoaded(
            chatUser = chatClient.get().getCurrentUser()
        )
    }

    override suspend fun setChannelHidden(cid: String, hide: Boolean): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }
        // The flag picks between the two calls; either way, the awaited result is unwrapped the
        // same way below.
        val result = if (hide) {
            chatClient.get().channel(cid).hide().await()
        } else {
            chatClient.get().channel(cid).show().await()
        }

        return ChatUserLoaded(
            chatUser = result.getOrNull()
        )
    }

    override suspend fun muteChannel(muteDurationSeconds: Int, cid: String): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }

        // When isZero reports the duration as zero, null is passed to mute instead of a number of
        // seconds; for example, 3600 is passed through unchanged.
        val seconds = if (isZero(muteDurationSeconds)) null else muteDurationSeconds

        return ChatUserLoaded(
            chatUser = chatClient.get().channel(cid).mute(seconds).await().getOrNull()
        )
    }

    override suspend fun markAsRead(cid: String): ChatResult {
        if (chatConnectionEnsurer.ensureConnected().isFailure()) {
            return ChatUserError(Unavailable)
        }
        // Marks the channel read for the connected user; a failed call yields
        // ChatUserLoaded(null).
        return ChatUserLoaded(
            chatUser = chatClient.get().channel(cid).markRead().await().getOrNull()
        )
    }

}
