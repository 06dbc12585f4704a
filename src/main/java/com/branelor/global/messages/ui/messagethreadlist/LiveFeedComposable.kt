package com.branelor.global.messages.ui.messagethreadlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.globalmessages.ui.R
import app.chat.compose2.ChannelItemSlotLambda
import app.chat.compose2.LambdaCache
import app.chat.helpers.ChatUtils
import app.functions.Lambda1
import app.dispatch.SwitchLambda
import app.messages.threadlist.LiveFeedState
import app.messages.threadlist.ThreadNavigator
import chatlist.ChatListContent
import chatlist.ContentLambda
import chatlist.SearchResultItemContent
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * The global messages thread list: the all / unread tabs (ChatUtils.TitledTabs), a search field (the threads whose
 * name holds the typed text, then the messages of the listed threads that the chat client finds for it), a row of
 * district and a row of chat-kind filters (a picked filter shows as selected; tapping it again clears it), and the threads. The list's
 * body is the first commit's channel list content (chatlist.ChatListContent: a channel shows once it has a last
 * message and, outside the hidden and archived screen, while it is not archived), with the first commit's divider and
 * loading-more slots (chatlist.ContentLambda, drawn by the chat theme's component factory eq.d_2), each row drawn by the first
 * commit's row slots: a thread's by app.chat.compose2's (the avatar, the name over the last message, the time and
 * unread count), a found message's by chatlist.SearchResultItemContent (the sender's avatar, the sender over the
 * text). A tapped message opens its thread at that message through the first commit's list callback
 * (app.dispatch.SwitchLambda kind 6 on the list fragment). A thread to open ([LiveFeedState.openThread]) is opened
 * once through the list fragment's navigator (ThreadNavigator) with its cid; [contentType] is the threads' channel
 * type.
 */
@Composable
fun liveFeedComposable(
    state: LiveFeedState,
    contentType: String,
    onTabSelected: (Int) -> Unit,
    filterByDistrict: (String) -> Unit,
    filterByChat: (String) -> Unit,
    onClearDistrictClick: () -> Unit,
    onClearChatClick: () -> Unit,
    onItemClick: (Channel) -> Unit,
) {
    val view = LocalView.current
    LaunchedEffect(state.openThread) {
        state.openThread?.take()?.let { id ->
            ThreadNavigator(FragmentManager.findFragment<MessageThreadListFragment>(view), 0)("$contentType:$id")
        }
    }
    Column(Modifier.fillMaxSize()) {
        val unread = state.threads.sumOf { it.unreadCount }
        // The all / unread tabs (by index), drawn by ChatUtils.TitledTabs, which the first commit's restart lambda
        // app.messages.ui.ListLambda calls again.
        ChatUtils.TitledTabs(
            state.selectedTab,
            listOf(stringResource(R.string.messages_list_title), pluralStringResource(R.plurals.chat_unread_message, unread, unread)),
            Modifier.fillMaxWidth(),
            MaterialTheme.colorScheme.primary.value.toLong(),
            object : Lambda1 {
                override fun invoke(p1: Any?): Any? = onTabSelected(p1 as Int)
            },
            currentComposer,
            0,
        )
        val query = rememberSaveable { mutableStateOf("") }
        OutlinedTextField(
            value = query.value,
            onValueChange = { query.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.search_hint)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
        )
        FilterRow(state.districts, state.district, filterByDistrict, onClearDistrictClick)
        FilterRow(state.chats, state.chat, filterByChat, onClearChatClick)
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else {
                val typed = query.value.trim()
                val shown = if (typed.isEmpty()) state.threads else state.threads.filter { title(it).contains(typed, ignoreCase = true) }
                val found by produceState(emptyList<Message>(), typed, state.threads) {
                    value = if (typed.isEmpty()) emptyList() else ChatClient.instance().searchMessages(
                        Filters.`in`("cid", state.threads.map { it.cid }),
                        Filters.autocomplete("text", typed),
                        0, SEARCH_LIMIT, null, null,
                    ).await().getOrNull()?.messages.orEmpty()
                }
                val user by remember { ChatClient.instance().clientState.user }.collectAsState()
                val currentUser = user ?: User()
                LazyColumn(
                    Modifier.fillMaxSize(),
                    content = ChatListContent(
                        showTopBanner = false,
                        channelItems = shown.map { ItemState.ChannelItemState(it) } +
                            found.map { message -> ItemState.SearchMessageItemState(message, state.threads.firstOrNull { it.cid == message.cid }) },
                        hasMore = false,
                        topBanner = {},
                        includeHidden = false,
                        itemContent = { item ->
                            ThreadRow(item, currentUser, onItemClick) { message ->
                                // The list's callback takes the channel's id (it adds the thread type) and the message's.
                                SwitchLambda(FragmentManager.findFragment<MessageThreadListFragment>(view), 6)
                                    .invoke(message.cid.substringAfter(':'), message.id, message.parentId)
                            }
                        },
                        // The first commit's list slots: kind 5 the divider between rows, kind 4 the loading-more item.
                        itemDivider = { ContentLambda.ITEM_DEFAULT(this, currentComposer, 0) },
                        loadingMoreIndicator = { ContentLambda.HEADER_ROW(this, currentComposer, 0) },
                    ),
                )
            }
        }
    }
}

/** One filter's choices as chips; the picked one is selected and clears the filter when tapped again. */
@Composable
private fun FilterRow(choices: List<String>, picked: String?, onPick: (String) -> Unit, onClear: () -> Unit) {
    if (choices.size < 2 && picked == null) return
    LazyRow(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(choices) { choice ->
            val selected = choice == picked
            FilterChip(
                selected = selected,
                onClick = { if (selected) onClear() else onPick(choice) },
                label = { Text(choice) },
                trailingIcon = if (selected) ({ Icon(Icons.Filled.Close, contentDescription = null) }) else null,
            )
        }
    }
}

/**
 * A row of the list, with the first commit's slots called with their composer as the channel list calls them: a
 * thread (the leading avatar, ChannelListLambda run through the first commit's singleton LambdaCache.FirstLambda,
 * ChannelItemSlotLambda 0 the name over the last message, 1 the time and unread count; a tap hands the channel to
 * [onItemClick]) or a found message (SearchResultItemContent: the sender's avatar, the sender
 * over the text; a tap hands the message to [onMessageClick]).
 */
@Composable
private fun LazyItemScope.ThreadRow(item: ItemState, currentUser: User, onItemClick: (Channel) -> Unit, onMessageClick: (Message) -> Unit) {
    when (item) {
        is ItemState.ChannelItemState -> Row(
            Modifier.fillMaxWidth().clickable { onItemClick(item.channel) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LambdaCache.FirstLambda(this, item, currentComposer, 0)
            ChannelItemSlotLambda(currentUser, 0)(this, item, currentComposer, 0)
            ChannelItemSlotLambda(currentUser, 1)(this, item, currentComposer, 0)
        }
        is ItemState.SearchMessageItemState -> Row(
            Modifier.fillMaxWidth().clickable { onMessageClick(item.message) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SearchResultItemContent(currentUser, item)(this, item, currentComposer, 0)
            SearchResultItemContent(item, currentUser)(this, item, currentComposer, 0)
        }
    }
}

/** How many found messages the search shows. */
private const val SEARCH_LIMIT = 30

/** A thread's name, or its members' names where it has none. */
private fun title(channel: Channel): String =
    channel.name.ifEmpty { channel.members.joinToString { it.user.name.ifEmpty { it.user.id } } }
