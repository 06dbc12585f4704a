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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.globalmessages.ui.R
import app.messages.threadlist.LiveFeedState
import app.messages.threadlist.LiveFeedViewModel
import app.messages.threadlist.ThreadNavigator
import io.getstream.chat.android.models.Channel

/**
 * The global messages thread list: the all / unread tabs, a search field (the threads whose name or
 * last message holds the typed text), a row of district and a row of chat-kind filters (a picked
 * filter shows as selected; tapping it again clears it), and the threads (name, last message,
 * unread count). A thread to open ([LiveFeedState.openThread]) is opened once through the list
 * fragment's navigator (ThreadNavigator) with its cid; [contentType] is the threads' channel type.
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
        val unread = state.threads.count { it.unreadCount > 0 }
        TabRow(selectedTabIndex = state.selectedTab) {
            Tab(state.selectedTab == LiveFeedViewModel.TAB_ALL, { onTabSelected(LiveFeedViewModel.TAB_ALL) }, text = {
                Text(stringResource(R.string.messages_list_title))
            })
            Tab(state.selectedTab == LiveFeedViewModel.TAB_UNREAD, { onTabSelected(LiveFeedViewModel.TAB_UNREAD) }, text = {
                Text(pluralStringResource(R.plurals.chat_unread_message, unread, unread))
            })
        }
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
                LazyColumn(Modifier.fillMaxSize()) {
                    val typed = query.value.trim()
                    val shown = if (typed.isEmpty()) state.threads else state.threads.filter { channel ->
                        title(channel).contains(typed, ignoreCase = true) ||
                            channel.messages.lastOrNull()?.text.orEmpty().contains(typed, ignoreCase = true)
                    }
                    items(shown, key = { it.cid }) { channel ->
                        ThreadRow(channel, onItemClick)
                        HorizontalDivider()
                    }
                }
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

/** A thread: its name (or its members' names), the last message and the unread count. */
@Composable
private fun ThreadRow(channel: Channel, onItemClick: (Channel) -> Unit) {
    val title = title(channel)
    val last = channel.messages.lastOrNull()?.text.orEmpty()
    Row(
        Modifier.fillMaxWidth().clickable { onItemClick(channel) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                title,
                style = MaterialTheme.typography.titleSmall,
                fontWeight = if (channel.unreadCount > 0) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (last.isNotEmpty()) {
                Text(last, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        if (channel.unreadCount > 0) {
            Text(channel.unreadCount.toString(), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/** A thread's name, or its members' names where it has none. */
private fun title(channel: Channel): String =
    channel.name.ifEmpty { channel.members.joinToString { it.user.name.ifEmpty { it.user.id } } }
