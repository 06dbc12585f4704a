/*
 * Draws each kind of chat list and composer element for ChatComponentsRenderer, mostly by handing
 * each callback to one composable. The constructor supplies the shared state: isLoading and
 * currentUser are Compose State holders read inside the callbacks, so a change to either
 * recomposes the callbacks that read them. messagesState exposes the composer state flow that the
 * mention suggestions collect. channelState is asked for the current channel only when the
 * start-of-channel header is drawn. The empty-thread placeholder and the search bar draw nothing.
 */
package app.chat.composer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import app.chat.components.ChatComponentsRenderer
import app.chat.components.ChatStyleLocals
import app.chat.dates.DateHeader
import app.chat.header.StartChatSection
import app.chat.list.MessagesLazyListState
import app.chat.listitems.LeadingListItem
import app.chat.mentions.MentionButton
import app.chat.mentions.MentionSuggestions
import app.chat.messages.MessageContainer
import app.chat.messages.hideUnreadSeparator
import app.chat.moderation.ModeratedMessage
import app.chat.placeholder.EmptyPlaceholder
import app.chat.scroll.MessagesList
import app.chat.settings.MentionSettings
import app.chat.status.ComposerStatus
import app.chat.suggestions.CommandItemPlaceholder
import app.chat.suggestions.UserItemPlaceholder
import app.chat.ui.EmptyThreadPlaceholderItem
import app.chat.ui.MessageItemState
import app.chat.ui.MessageListListener
import app.chat.ui.ModeratedMessageItem
import app.chat.ui.StartOfChannelItem
import app.chat.ui.TypingItem
import app.chat.ui.UnreadSeparatorItem
import app.chat.unread.MessageDeletedText
import app.chat.viewmodel.ChannelContext
import app.chat.viewmodel.ChatConfig
import app.messages.contacts.ComposerState

/**
 * Every constructor value is read-only, so changing data reaches the callbacks only through the
 * State holders and the flow inside messagesState.
 */
class MessageListItemRenderer(
    val messagesState: ChatConfig,
    val isThread: Boolean,
    val mentionSettings: MentionSettings,
    val isLoading: State<Boolean>,
    val currentUser: State<User?>,
    val channelState: ChannelContext,
    val onMessageClick: (Message) -> Unit,
    val actions: MessageThreadState,
    val onDismiss: () -> Unit
) : ChatComponentsRenderer {

    @Composable
    override fun LazyItemScope.renderSpacer() {
        android.support.v4.media.session.b_2.r()
    }

    @Composable
    override fun LazyItemScope.renderStartOfChannel(startOfTheChannelItem: StartOfChannelItem) {
        // The background is chained after the sizing call, so it fills the area that call gives
        // the header, with square corners.
        val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
            .background(ChatStyleLocals.LocalColors.current.backgroundColor, RectangleShape)
        // The channel is fetched again on each recomposition of this item rather than remembered,
        // so the header shows whichever channel is current at that moment.
        val channel = channelState.currentChannel()
        val user = currentUser.value
        // Keyed on onMessageClick, so StartChatSection gets the same lambda instance across
        // recompositions until the click handler itself changes.
        val onHeaderClick = remember(onMessageClick) { { message: Message -> onMessageClick(message) } }
        // This lambda is rebuilt whenever either actions or onDismiss changes, but calling it only
        // invokes onDismiss.
        val onHeaderBack = remember(actions, onDismiss) { { onDismiss() } }
        StartChatSection(channel, user, modifier, onHeaderClick, onHeaderBack)
    }

    @Composable
    override fun renderMessageItemContent(messageItem: MessageItemState) {
        com.bumptech.glide.c_2.h(messageItem.message, null)
    }

    @Composable
    override fun RowScope.renderSystemMessage(user: User) {
        UserItemPlaceholder()
    }

    @Composable
    override fun renderMentionSuggestions(
        mentionSuggestions: List<User>,
        onMentionSelected: (User) -> Unit
    ) {
        // The flow is collected before the loading check, so the subscription stays active while
        // loading and each new composer state recomposes this callback.
        val composerState by messagesState.composerState.collectAsState()
        // While loading is true nothing is drawn. Because isLoading.value is read here, the
        // suggestions appear on the first recomposition after loading turns false.
        if (!isLoading.value) {
            // currentUser.value can be null when no user is set, and the last argument is always
            // passed as null.
            MentionSuggestions(
                isThread,
                mentionSettings,
                composerState,
                mentionSuggestions,
                currentUser.value,
                onMentionSelected,
                null
            )
        }
    }

    @Composable
    override fun LazyItemScope.renderEmptyThreadPlaceholder(emptyThreadPlaceholderItem: EmptyThreadPlaceholderItem) {
        // Nothing is shown for an empty thread.
    }

    @Composable
    override fun renderMoreItem(enabled: Boolean, onClick: () -> Unit) {
        MentionButton(enabled, onClick)
    }

    @Composable
    override fun RowScope.renderCommand(command: Command) {
        CommandItemPlaceholder()
    }

    @Composable
    override fun LazyItemScope.renderModerated(moderatedMessageItem: ModeratedMessageItem) {
        // Reading currentUser.value here makes the moderated item recompose when the current user
        // changes.
        ModeratedMessage(currentUser.value, moderatedMessageItem)
    }

    @Composable
    override fun LazyItemScope.renderLeadingItem() {
        LeadingListItem()
    }

    @Composable
    override fun LazyItemScope.renderTrailingItem() {
        com.google.android.gms.internal.measurement.D1_2.i()
    }

    @Composable
    override fun renderMessageContainer(messageItem: MessageItemState) {
        MessageContainer(messageItem)
    }

    @Composable
    override fun LazyItemScope.renderUnreadSeparator(unreadSeparatorItem: UnreadSeparatorItem) {
        // The choice rests on the unread count alone: when hideUnreadSeparator returns true the
        // item draws nothing, otherwise MessageDeletedText is shown.
        if (hideUnreadSeparator(unreadSeparatorItem.unreadCount)) return
        MessageDeletedText()
    }

    @Composable
    override fun renderState(state: ComposerState) {
        // Only the statusInfo part of the composer state is passed on.
        ComposerStatus(state.statusInfo)
    }

    @Composable
    override fun LazyItemScope.renderTypingIndicator(typingItem: TypingItem) {
        android.support.v4.media.session.b_2.s(typingItem)
    }

    @Composable
    override fun renderDateHeader(modifier: Modifier) {
        DateHeader(modifier)
    }

    @Composable
    override fun renderEmptyPlaceholder() {
        // A bare Modifier is passed, so this callback imposes no size or padding on the
        // placeholder.
        EmptyPlaceholder(modifier = Modifier)
    }

    @Composable
    override fun BoxScope.renderHeader(
        messageListState: MessageListListener,
        messagesLazyListState: MessagesLazyListState,
        onScrollToBottomClick: (() -> Unit) -> Unit
    ) {
        // All three arguments are passed through unchanged. onScrollToBottomClick itself takes a
        // function argument, which whoever calls that callback supplies.
        MessagesList(messageListState, messagesLazyListState, onScrollToBottomClick)
    }

    @Composable
    override fun BoxScope.renderSearchBar() {
        // Nothing is shown here.
    }

}
