/*
 * Shared Compose UI pieces for the class-selection and pinned-messages screens, plus small helpers
 * for hex writing, hyphen checks and layout suppression. Each screen composable collects its view
 * model's state flow, passes view-model callbacks for one-shot events, and hands the state, an
 * event callback and layout to a stateless content composable, which requests a Load event when it
 * first appears. The pinned-message cards, placeholders and empty states are leaves under those
 * screens. setSuppressLayout shares the mutable legacySuppressLayout flag across every call.
 */
package app.notes

import android.os.Build
import android.support.v4.media.session.d
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.avatar.InitialsAvatar
import app.badges.shouldShowBadge
import app.classes.ClassSelectionBody
import app.classes.ClassSelectionEvent
import app.classes.ClassSelectionState
import app.classes.ClassSelectionTopBar
import app.classes.ClassSelectionViewModel
import app.colors.ChatColors
import app.common.HandleEvent
import app.common.OnResumeEffect
import app.common.isOwnMessage
import app.hex.HexDigits
import app.icons.ChevronIcon
import app.palette.Palette
import app.pinned.CompactPinnedMessageContent
import app.pinned.PinnedMessageContent
import app.pinned.PinnedMessageList
import app.pinned.PinnedMessagesEvent
import pinnedmessages.PinnedMessagesState
import pinnedmessages.PinnedMessagesViewModel
import app.search.SearchFieldContent
import app.transition.LayoutSuppression
import app.typography.TextStyles
import app.ui.AppSurface
import com.launchdarkly.sdk.android.p
import com.launchdarkly.sdk.android.q
import com.valentinilk.shimmer.shimmer
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Locale

/**
 * Throws IllegalArgumentException, naming the index and the character found, unless the character
 * at index is a hyphen; an index outside the string fails in get before that message is built.
 */
fun String.checkHyphenAt(index: Int) {
    if (get(index) != '-') {
        throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${get(index)}'")
    }
}

/**
 * startOffset and endOffset are byte positions in value counted from the most significant byte (0)
 * and endOffset is exclusive, so each selected byte becomes two characters written into dst from
 * start.
 */
fun writeLongAsHex(
    value: Long,
    dst: ByteArray,
    start: Int,
    startOffset: Int,
    endOffset: Int
) {
    var offset = start
    // Example: startOffset 4 and endOffset 6 give startShift 24 and endShift 16, so bytes 4 and 5
    // are written as four characters; offsets 0 and 8 give shifts 56 down to 0, writing all
    // sixteen. If endOffset is not above startOffset the range is empty and nothing is written.
    val startShift = 8 * (7 - startOffset)
    val endShift = 8 * (8 - endOffset)
    // Two hex digits per byte, most significant byte first
    for (shift in startShift downTo endShift step 8) {
        // Masking with 0xFF keeps the index in 0..255 even after shifting a negative value right.
        val index = ((value shr shift) and 0xFF).toInt()
        val twoDigits = HexDigits.BYTE_PAIRS[index]
        // Each table entry packs two characters into one Int: bits 8 to 15 hold the first and the
        // low byte holds the second; dst must have room for two bytes per selected byte or the
        // write throws.
        dst[offset] = (twoDigits shr 8).toByte()
        dst[offset + 1] = twoDigits.toByte()
        offset += 2
    }
}

fun setSuppressLayout(group: ViewGroup, suppress: Boolean) {
    when {
        // From Android Q the call is made directly with no fallback.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            LayoutSuppression.suppressLayout(group, suppress)
        }
        // Below Q the call is only tried while the shared flag is still true.
        legacySuppressLayout -> {
            // Before Q the method may be missing; stop trying once it is
            try {
                LayoutSuppression.suppressLayout(group, suppress)
            } catch (_: NoSuchMethodError) {
                // Clearing the flag makes every later call below Q do nothing, for any ViewGroup.
                legacySuppressLayout = false
            }
        }
    }
}

@Composable
fun TeacherListItem(
    title: String,
    teacherName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    unreadCount: Int,
) {
    // Clip comes before clickable so the click indication stays inside the rounded shape, and
    // padding comes after so the padded area is clickable too.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text column take whatever width the badge and chevron leave, so long
        // titles are ellipsised instead of pushing the chevron off the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            // An empty teacher name drops the second line entirely rather than leaving a blank
            // caption.
            if (teacherName.isNotEmpty()) {
                Text(
                    text = teacherName,
                    modifier = Modifier.fillMaxWidth(),
                    color = Palette.SecondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
        // Whether the badge appears is left to shouldShowBadge; when it does, it shows the raw
        // count with a surface-coloured ring and at least a 20dp circle.
        if (shouldShowBadge(unreadCount)) {
            Badge(
                modifier = Modifier
                    .clip(CircleShape)
                    .border(1.dp, MaterialTheme.colors.surface, CircleShape)
                    .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp),
            ) {
                Text(text = unreadCount.toString())
            }
        }
        ChevronIcon(tint = Palette.SecondaryText, modifier = Modifier.size(16.dp))
    }
}

abstract class PinnedMessagesApi {
    /**
     * Takes a query and an untyped item list and returns a list; subclasses decide which items
     * match.
     */
    abstract fun filterItems(query: String, items: List<*>): List<*>
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassSelectionScreen(
    onNotificationClick: () -> Unit,
    onSelectClass: () -> Unit,
    viewModel: ClassSelectionViewModel,
    topAppBarState: TopAppBarState,
) {
    // Events from the content are forwarded to the view model through its add method.
    val state by viewModel.state.collectAsState()

    ClassSelectionContent(
        onEvent = viewModel::add,
        onSelectClass = onSelectClass,
        onNotificationClick = onNotificationClick,
        state = state,
        topAppBarState = topAppBarState,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassSelectionContent(
    onEvent: (ClassSelectionEvent) -> Unit,
    onSelectClass: () -> Unit,
    onNotificationClick: () -> Unit,
    state: ClassSelectionState,
    topAppBarState: TopAppBarState = rememberTopAppBarState(),
) {
    // selectClassEvent is paired with a callback that reports SelectClassHandled and one that runs
    // onSelectClass.
    HandleEvent(
        state.selectClassEvent,
        { onEvent(ClassSelectionEvent.SelectClassHandled) },
        { onSelectClass() },
    )
    // rememberUpdatedState lets the effect below call the newest onEvent without restarting when a
    // new lambda arrives.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // The constant key runs the effect once each time this composable enters composition, so Load
    // is not resent on recomposition.
    LaunchedEffect(true) {
        currentOnEvent(ClassSelectionEvent.Load)
    }
    // The scroll behaviour is bound to the caller's TopAppBarState, and the nestedScroll
    // connection lets the body's scrolling collapse the top bar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(topAppBarState)
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { ClassSelectionTopBar(scrollBehavior, state, onNotificationClick) },
    ) { padding ->
        ClassSelectionBody(state, onEvent, padding)
    }
}

@Composable
fun PinnedMessageCard(
    user: User,
    isMine: Boolean,
    showUserName: Boolean,
    message: Message,
    onPinnedMessageClick: (Message) -> Unit,
    onAvatarClick: (Message) -> Unit,
) {
    // Bottom alignment keeps the avatar level with the name and timestamp row under the card.
    Row(
        modifier = Modifier.padding(bottom = 24.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The avatar click reports the whole message; PinnedMessagesScreen later turns it into
        // message.user.
        d(
            message.user.image,
            message.user.name,
            Modifier
                .padding(end = 8.dp)
                .size(34.dp),
            onClick = { onAvatarClick(message) },
        )

        Column(modifier = Modifier.clickable { onPinnedMessageClick(message) }) {
            // Square bottom corners, rounded top corners.
            val shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
            val isOwn = isOwnMessage(message, isMine, user.id)
            // For own messages border and container get the same colour, so only other people's
            // messages show a distinct outline.
            val borderColor = if (isOwn) ChatColors.OwnMessage else ChatColors.OtherMessageBorder
            val containerColor = if (isOwn) ChatColors.OwnMessage else ChatColors.OtherMessage
            // wrapContentWidth(Alignment.Start) after fillMaxWidth lets the card shrink to its
            // content at the left edge, and the border applied after it follows that narrower
            // width.
            Card(
                modifier = Modifier
                    .padding(top = 4.dp, end = 24.dp, bottom = 4.dp)
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.Start)
                    .border(1.dp, borderColor, shape),
                shape = shape,
                colors = CardColors(containerColor, containerColor, Color.Gray, Color.Gray),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
            ) {
                PinnedMessageContent(message, user, isOwn, isMine)
            }
            Row {
                if (showUserName) {
                    Material3Text(
                        text = message.user.name,
                        modifier = Modifier.padding(end = 8.dp),
                        color = ChatColors.Timestamp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Start,
                        style = TextStyles.Body,
                    )
                }
                // The timestamp shows when the message was pinned, not when it was sent, formatted
                // by the ChatTheme date formatter.
                Material3Text(
                    text = ChatTheme.dateFormatter.formatDate(message.pinnedAt),
                    modifier = Modifier.fillMaxWidth(),
                    color = ChatColors.Timestamp,
                    textAlign = TextAlign.Start,
                    style = TextStyles.Caption,
                )
            }
        }
    }
}

/**
 * A compact right-aligned variant of PinnedMessageCard with no avatar or sender name, whose card
 * is inset 24dp from the start.
 */
@Composable
fun PinnedMessageItem(
    user: User,
    isMine: Boolean,
    message: Message,
    onPinnedMessageClick: (Message) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 24.dp)
            .clickable { onPinnedMessageClick(message) },
    ) {
        val isOwn = isOwnMessage(message, isMine, user.id)
        // Non-own messages take ChatColors.messageBackground(false) here instead of the fixed
        // other-message colour used by PinnedMessageCard.
        val containerColor = if (isOwn) ChatColors.OwnMessage else ChatColors.messageBackground(false)
        Card(
            modifier = Modifier
                .padding(start = 24.dp, top = 4.dp, bottom = 4.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End),
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 8.dp),
            colors = CardColors(containerColor, containerColor, Color.Gray, Color.Gray),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            CompactPinnedMessageContent(message, user, isOwn, isMine)
        }
        Material3Text(
            text = ChatTheme.dateFormatter.formatDate(message.pinnedAt),
            modifier = Modifier.fillMaxWidth(),
            color = ChatColors.Timestamp,
            textAlign = TextAlign.End,
            style = TextStyles.Caption,
        )
    }
}

/**
 * The default view model comes from viewModel(), so callers that pass none share the one scoped to
 * the current ViewModelStoreOwner.
 */
@Composable
fun PinnedMessagesScreen(
    onNavigateBack: () -> Unit,
    onPinnedMessageClick: (Message?) -> Unit,
    onAvatarClick: (User?) -> Unit,
    channelId: String,
    modifier: Modifier,
    viewModel: PinnedMessagesViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsState()
    q(
        state.navigateBackEvent,
        { viewModel.consumeNavigateBack() },
        { onNavigateBack() },
    )
    p(
        state.openMessageEvent,
        { viewModel.consumeOpenMessage() },
        { message -> onPinnedMessageClick(message) },
    )
    PinnedMessagesContent(
        state = state,
        channelId = channelId,
        onEvent = viewModel::add,
        onAvatarClick = { message -> onAvatarClick(message.user) },
        modifier = modifier,
    )
}

@Composable
fun PinnedMessagesContent(
    state: PinnedMessagesState,
    channelId: String,
    onEvent: (PinnedMessagesEvent) -> Unit,
    onAvatarClick: (Message) -> Unit,
    modifier: Modifier,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The Load request carries channelId and is tied to the current lifecycle owner through
    // OnResumeEffect.
    OnResumeEffect(lifecycleOwner, null) {
        onEvent(PinnedMessagesEvent.Load(channelId))
    }
    // The list sits inside ChatTheme because its cards read ChatTheme.dateFormatter.
    ChatTheme {
        PinnedMessageList(modifier, onEvent, state, onAvatarClick)
    }
}

@Composable
fun LoadingPlaceholder() {
    // shimmer is applied to the whole row so the avatar circle and both bars animate as one.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .shimmer(),
        verticalAlignment = Alignment.Bottom,
    ) {
        // The 34dp circle and bottom alignment mirror the avatar layout of PinnedMessageCard.
        Box(
            modifier = Modifier
                .size(34.dp)
                .clip(CircleShape)
                .background(Color.LightGray)
        )
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(ChatColors.Placeholder, Material3Theme.shapes.medium)
            )
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .size(191.dp, 9.dp)
                    .background(ChatColors.Placeholder, Material3Theme.shapes.medium)
            )
        }
    }
}

@Composable
fun EmptyStateMessage() {
    // Only a centred title from resources; unlike EmptyPinnedMessages there is no subtitle.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Material3Text(
            text = stringResource(R.string.empty_state_title),
            textAlign = TextAlign.Center,
            style = TextStyles.Title,
        )
    }
}

@Composable
fun EmptyPinnedMessages() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Material3Text(
            text = stringResource(R.string.empty_pinned_messages_title),
            textAlign = TextAlign.Center,
            style = TextStyles.Title,
        )
        Material3Text(
            text = stringResource(R.string.empty_pinned_messages_subtitle),
            textAlign = TextAlign.Center,
            style = TextStyles.Body,
        )
    }
}

@Composable
fun InitialsAvatarStub(
    imageUrl: String?,
    initials: String,
    fullName: String,
    modifier: Modifier,
) {
    // Vertical padding sits outside the 32dp height, so the row takes 64dp in total.
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .padding(vertical = 16.dp)
            .height(32.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        InitialsAvatar(
            size = 32.dp,
            initials = initials,
            imageUrl = imageUrl,
            textColor = MaterialTheme.colors.primary,
            backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.1f),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = fullName.uppercase(Locale.ROOT),
            color = Palette.SecondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.caption,
        )
    }
}

@Composable
fun SearchTextBar(
    text: TextFieldValue,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.background,
    elevation: Dp = 0.dp,
    placeholder: String?,
    onTextChange: (TextFieldValue) -> Unit,
    onSearch: (TextFieldValue) -> Unit = {},
    onBack: (() -> Unit)? = null,
) {
    // AppSurface supplies colour and elevation; SearchFieldContent receives the text, callbacks,
    // placeholder and optional back action unchanged.
    AppSurface(modifier = modifier, color = color, elevation = elevation) {
        SearchFieldContent(text, onTextChange, onSearch, placeholder, onBack)
    }
}

/**
 * Starts true and is set to false the first time the pre-Q call throws NoSuchMethodError; nothing
 * shown sets it back.
 */
var legacySuppressLayout = true
