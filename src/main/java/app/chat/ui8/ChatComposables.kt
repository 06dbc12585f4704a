/*
 * Builds the Compose pieces of a chat channel-info screen, plus small helpers for lists,
 * inspection tooling and TextUnit values. ChannelInfoScreen collects state from
 * ChannelInfoViewModel, turns its one-off events into navigation callbacks or a message dialog,
 * and passes the state to ChannelInfoContent. ChannelInfoContent gets a ChannelMessagesViewModel
 * keyed by channel id, sends an Initialize event, and renders ChannelInfoLayout inside ChatTheme.
 * LoadMoreEffect watches a lazy list for reaching its end, and ProvideRecorder puts the
 * composition's data into a recorder's store. The TextUnit helpers validate unit types and pack a
 * float with a unit type into one Long.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui8

import accent.AccentColors
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.CompositionDataRecord
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import channelinfo.ChannelInfoLayout
import app.messages.threadinfo.ChannelInfoViewModel
import channelinfo.InfoDialogMessage
import channelinfo.ThreadInfoUiState
import app.chat.ui8.ThreadInfoTextColors as AnimationSpecs
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.NavigationEventEffect
import dialogs.MessageDialog
import indicators.TrailingIcon
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import messaging.ChannelMessagesViewModel
import messaging.ChannelViewModelFactory
import palette.Palette
import typography.TextStyles

// region Composable Defaults

const val DefaultIndex = 0

/**
 * A full-width text action button.
 *
 * Shows a label and a trailing icon on a clipped background, inset by [padding].
 */
@Composable
internal fun TextActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Palette.actionButtonBackground,
    textColor: Color = MaterialTheme.colors.onSurface,
    padding: PaddingValues = PaddingValues(24.dp, 8.dp, 24.dp, 24.dp)
) {
    // Modifier order matters here: the outer padding comes before clip and background, so the
    // inset stays outside the shaded shape; the inner 16.dp comes after clickable, so the whole
    // shaded area responds to taps while the content is inset.
    Row(
        modifier = modifier
            .padding(padding)
            .clip(MaterialTheme.shapes.small)
            .background(backgroundColor, MaterialTheme.shapes.small)
            .clickable { onClick() }
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width left after the icon, so a long label shrinks
        // instead of pushing the icon out of the row.
        androidx.compose.material.Text(
            text = text,
            modifier = Modifier
                .alpha(ContentAlpha.medium)
                .weight(1f),
            color = textColor,
            textAlign = TextAlign.Start
        )
        TrailingIcon(
            tint = textColor,
            modifier = Modifier.wrapContentWidth(Alignment.End)
        )
    }
}

// endregion

// region Provide Recorder Composable

/**
 * Records the composition into the tables of [recorder] and runs [content] in inspection mode.
 */
@OptIn(InternalComposeApi::class)
@Composable
internal fun ProvideRecorder(
    recorder: CompositionDataRecord,
    content: @Composable () -> Unit
) {
    // Turns on parameter recording in the composer before its composition data is shared, so
    // inspection tables also carry call parameters.
    currentComposer.collectParameterInformation()
    // The recorder's own store, which it fills (CompositionDataRecordImpl is private to its library file).
    val store = recorder.store as MutableSet<CompositionData>
    // The store is a set, so adding the same composition data object again on a recomposition
    // leaves a single entry.
    store.add(currentComposer.compositionData)

    // Everything inside content sees inspection mode as true and reads the shared store as its
    // inspection tables.
    CompositionLocalProvider(
        LocalInspectionMode provides true,
        LocalInspectionTables provides store,
        content = content
    )
}

// endregion

// region Load More Effect Composable

/**
 * Calls [loadMore] each time [shouldLoadMore] turns true while [lazyListState] is shown.
 */
@Composable
fun LoadMoreEffect(
    lazyListState: LazyListState,
    shouldLoadMore: () -> Boolean = {
        val layoutInfo = lazyListState.layoutInfo
        val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
        lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
    },
    loadMore: () -> Unit
) {
    // Keyed on lazyListState, so the collector restarts for a new list state and is cancelled when
    // this leaves composition. The default predicate is true only when the last visible item is
    // the last item; an empty list has no visible item and gives false.
    LaunchedEffect(lazyListState) {
        // distinctUntilChanged plus filter means loadMore runs once per false-to-true change, not
        // on every scroll frame. Example: with 20 items, showing index 19 triggers one call; once
        // 20 more arrive the total is 40, the value drops to false, and it fires again only at
        // index 39.
        snapshotFlow { shouldLoadMore() }
            .distinctUntilChanged()
            .filter { it }
            .collect { loadMore() }
    }
}

// endregion

// region Channel Info Screen Composable

/**
 * Stateful entry point for the channel info screen.
 *
 * Hosts the [ChannelInfoViewModel], reacts to its one-off events and forwards the state to [ChannelInfoContent].
 */
@Composable
internal fun ChannelInfoScreen(
    onNavigateBack: () -> Unit,
    onMediaClick: (String) -> Unit,
    onFileClick: (String) -> Unit,
    onPinnedMessagesClick: (String) -> Unit,
    onAddMembersClick: (String) -> Unit,
    onObleVelClick: (String) -> Unit,
    onNavigateToThread: (String) -> Unit,
    onContactInfoClick: (String) -> Unit,
    channelId: String,
    modifier: Modifier,
    contactSections: Array<ContactsSectionItemUI>,
    viewModel: ChannelInfoViewModel = viewModel()
) {
    // Collection follows the lifecycle, so uiState stops updating while the screen is below the
    // started state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Each effect is paired with the matching Consumed method, which tells the view model the
    // event has been handled.
    NavigationEventEffect(
        event = uiState.navigateBackEvent,
        onConsumed = { viewModel.onNavigateBackConsumed() }
    ) {
        onNavigateBack()
    }
    NavigationEventEffect(
        event = uiState.openMediaEvent,
        onConsumed = { viewModel.onOpenMediaConsumed() }
    ) {
        // The media, files and pinned-messages events pass this screen's channelId, while the
        // add-members, thread and contact events below forward the string carried by the event
        // itself.
        onMediaClick(channelId)
    }
    NavigationEventEffect(
        event = uiState.openFilesEvent,
        onConsumed = { viewModel.onOpenFilesConsumed() }
    ) {
        onFileClick(channelId)
    }
    NavigationEventEffect(
        event = uiState.openPinnedMessagesEvent,
        onConsumed = { viewModel.onOpenPinnedMessagesConsumed() }
    ) {
        onPinnedMessagesClick(channelId)
    }
    NavigationEventEffect(
        event = uiState.addMembersEvent,
        onConsumed = { viewModel.onAddMembersConsumed() }
    ) { content ->
        onAddMembersClick(content)
    }
    NavigationEventEffect(
        event = uiState.navigateToThreadEvent,
        onConsumed = { viewModel.onNavigateToThreadConsumed() }
    ) { content ->
        onNavigateToThread(content)
    }
    NavigationEventEffect(
        event = uiState.contactInfoEvent,
        onConsumed = { viewModel.onContactInfoConsumed() }
    ) { content ->
        onContactInfoClick(content)
    }

    // Dialog state is kept with remember, so it survives recomposition but is not saved across a
    // configuration change.
    var showDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Until an event arrives, this placeholder is resolved through the Named branch below with an
    // empty name.
    var dialogMessage by remember { mutableStateOf<InfoDialogMessage>(InfoDialogMessage.Named("")) }

    // The message and status events build their text from the context and the current uiState; the
    // result event uses only its content.
    EventEffect(
        event = uiState.showMessageEvent,
        onConsumed = { viewModel.onShowMessageConsumed() }
    ) { content ->
        dialogMessage = viewModel.dialogMessageFor(context, uiState, content)
        showDialog = true
    }
    EventEffect(
        event = uiState.showResultEvent,
        onConsumed = { viewModel.onShowResultConsumed() }
    ) { content ->
        dialogMessage = viewModel.dialogMessageFor(content)
        showDialog = true
    }
    EventEffect(
        event = uiState.showStatusEvent,
        onConsumed = { viewModel.onShowStatusConsumed() }
    ) { content ->
        dialogMessage = viewModel.dialogMessageFor(context, uiState, content)
        showDialog = true
    }

    // The text is resolved on every composition, even while the dialog is hidden.
    val dialogText = when (val message = dialogMessage) {
        is InfoDialogMessage.Named -> if (message.name.isNotEmpty()) {
            // A non-empty name is passed as the format argument; an empty name falls back to a
            // different resource that takes no argument.
            stringResource(2132017602, message.name)
        } else {
            context.resources.getString(2132017600)
        }
        is InfoDialogMessage.Text -> message.text
        is InfoDialogMessage.Formatted -> stringResource(2132017684, message.value)
    }

    // Dismissing only hides the dialog; dialogMessage keeps its last value until the next event
    // replaces it.
    MessageDialog(showDialog, dialogText, { showDialog = false })

    // viewModel::add is the single entry point for events sent from the layout back to the
    // screen's view model.
    ChannelInfoContent(
        uiState = uiState,
        channelId = channelId,
        event = contactSections,
        sendEvent = viewModel::add,
        onObleVelClick = { onObleVelClick(it) },
        modifier = modifier
    )
}

// endregion

// region Channel Info Content Composable

/**
 * Stateless channel info content, themed for the chat UI.
 */
@Composable
internal fun ChannelInfoContent(
    uiState: ThreadInfoUiState,
    channelId: String,
    event: Array<ContactsSectionItemUI>,
    sendEvent: (ChannelInfoViewModel.Event) -> Unit,
    onObleVelClick: (String) -> Unit,
    modifier: Modifier,
    factory: ChannelViewModelFactory = ChannelViewModelFactory(LocalContext.current, channelId),
    viewModel: ChannelMessagesViewModel = viewModel(key = channelId, factory = factory)
) {
    // Menu expansion is held here and passed down with a setter, so ChannelInfoLayout stays
    // stateless.
    var isMenuExpanded by remember { mutableStateOf(false) }
    // viewModel(key = channelId) returns the existing instance for that key in the current owner,
    // so the factory built in the default is used only on first creation, and each channelId gets
    // its own view model.
    val channel = viewModel.channel
    val messagesState by viewModel.messagesState.collectAsStateWithLifecycle()
    // More than two members makes the channel a group conversation.
    val isGroup = channel.members.size > 2

    // Sends Initialize on first composition and again whenever sendEvent changes to an unequal
    // value.
    LaunchedEffect(sendEvent) {
        sendEvent(ChannelInfoViewModel.Event.Initialize(channel, event))
    }

    ChatTheme {
        // isGroup is true only above two members: a two-member channel gives false, a three-member
        // one gives true.
        ChannelInfoLayout(
            modifier = modifier,
            sendEvent = sendEvent,
            uiState = uiState,
            isGroup = isGroup,
            channel = channel,
            onObleVelClick = onObleVelClick,
            channelId = channelId,
            messagesState = messagesState,
            isMenuExpanded = isMenuExpanded,
            onMenuExpandedChange = { isMenuExpanded = it }
        )
    }
}

// endregion

// region Icon-Text Row Composable

@Composable
internal fun IconTextRow(
    onClick: () -> Unit,
    contentDescription: String,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    text: String = "",
) {
    // A null indication with its own interaction source makes the row clickable without showing a
    // ripple.
    Row(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) { onClick() }
    ) {
        Column {
            Text(
                text = contentDescription,
                color = AnimationSpecs.primaryText,
                style = TextStyles.title
            )
            // The second line appears only for non-empty text, so the default gives a single-line
            // row.
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    color = AnimationSpecs.secondaryText,
                    style = TextStyles.subtitle
                )
            }
        }
        // The weighted spacer takes the free width and pushes the icon to the far end of the row.
        Spacer(Modifier.weight(1f))
        // contentDescription is used both as the visible title and as the icon's accessibility
        // label.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = AnimationSpecs.primaryText
        )
    }
}

// endregion

// region Settings Item Composable

@Composable
internal fun SettingsItem(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit,
    trailing: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    enabled: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted column takes the width left after the button, and the title is cut to one
        // ellipsized line with an 8.dp gap before it.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.padding(end = 8.dp),
                color = AnimationSpecs.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.title
            )
            if (subtitle.isNotEmpty()) {
                Text(
                    text = subtitle,
                    color = AnimationSpecs.secondaryText,
                    style = TextStyles.subtitle
                )
            }
        }
        // When disabled, the button is not drawn at all, so onClick cannot be reached and only the
        // texts remain.
        if (enabled) {
            // IconButtonColors takes the container, content, disabled container and disabled
            // content colors in that order; the disabled pair is left unspecified.
            IconButton(
                onClick = { onClick() },
                modifier = Modifier.size(32.dp),
                shape = CircleShape,
                colors = IconButtonColors(
                    AccentColors.container,
                    AccentColors.content,
                    Color.Unspecified,
                    Color.Unspecified
                )
            ) {
                // trailing is not shown as text; it serves only as the icon's accessibility label.
                Icon(imageVector = icon, contentDescription = trailing)
            }
        }
    }
}

// endregion

// region Specified Assertion Functions

/**
 * Throws an [IllegalArgumentException] if [value] has no unit type.
 */
fun assertSpecified(value: TextUnit) {
    // Used before arithmetic on TextUnit values, because TextUnit.Unspecified carries no unit to
    // compute with.
    require(!value.isUnspecified) { "Cannot perform operation for Unspecified type." }
}

/**
 * Throws an [IllegalArgumentException] if either value has no unit type or the two unit types differ.
 */
fun assertSameType(v1: TextUnit, v2: TextUnit) {
    // The unspecified check runs first, so a pair with an Unspecified value reports that message
    // rather than a type mismatch.
    require(!v1.isUnspecified && !v2.isUnspecified) {
        "Cannot perform operation for Unspecified type."
    }
    // Example: comparing 12.sp with 1.em passes the first check and fails here, naming both unit
    // types in the message.
    require(v1.type == v2.type) {
        "Cannot perform operation for ${v1.type} and ${v2.type}"
    }
}

// endregion

// region Specified Factory Functions

/**
 * Packs [value] into the low 32 bits and [unitType] into the high bits of a [TextUnit].
 */
fun pack(value: Float, unitType: Long): TextUnit {
    // The mask is needed because toLong sign-extends: a negative float such as -1f has its sign
    // bit set, which would fill the upper 32 bits with ones and overwrite unitType.
    return TextUnit(unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL))
}

/**
 * @return 1 em.
 */
fun fromOne(): TextUnit = pack(1f, 0x2_0000_0000L)

/**
 * @return [value] in em.
 */
fun fromDouble(value: Double): TextUnit = pack(value.toFloat(), 0x2_0000_0000L)

/**
 * @return [value] in sp.
 */
fun fromDoubleHigh(value: Double): TextUnit = pack(value.toFloat(), 0x1_0000_0000L)

/**
 * @return [value] in sp.
 */
fun fromInt(value: Int): TextUnit = pack(value.toFloat(), 0x1_0000_0000L)

/**
 * @return The 5-bit field of [value] that starts at bit [shift].
 */
fun extractBits(value: Int, shift: Int): Int {
    // Example: extractBits(0x3E0, 5) shifts to 0x1F and returns 31; the mask keeps only five bits
    // even when an arithmetic shift of a negative value brings in ones.
    return (value shr shift) and 0x1f
}

// endregion

// region Extension Annotations

/**
 * @return The description of this check if [functionDescriptor] does not pass it, otherwise `null`.
 */
internal fun JvmArray2.describeIfNotApplicable(
    functionDescriptor: FunctionDescriptor,
): String? {
    // A null result means the check passed, so a caller can gather only the failing descriptions
    // from several receivers with mapNotNull.
    return if (!isApplicable(functionDescriptor)) description else null
}

// endregion
