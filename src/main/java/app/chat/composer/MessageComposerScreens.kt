/*
 * Builds the Compose UI for a chat message thread and its composer on top of the Stream chat SDK.
 * MessageThreadScreen collects state from ChatMessagesViewModel and hands a load callback to
 * ObserveLifecycleEvent. It shows LoadingIndicator until that state carries a channel id, then
 * delegates to MessageThreadContent. MessageThreadContent creates the list and composer view
 * models from one MessagesViewModelFactory, builds app colors, shapes, message and composer themes
 * and audio-recording callbacks, and wraps MessageThreadSlot in ChatTheme. Many of those callbacks
 * report back through onAdd with the thread id or channel, and MessageComposerBar fills
 * ComposerContent's slots with the app's own input and action composables.
 */
package app.chat.composer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.ComponentPadding
import io.getstream.chat.android.compose.ui.theme.ComponentSize
import io.getstream.chat.android.compose.ui.theme.IconContainerStyle
import io.getstream.chat.android.compose.ui.theme.IconStyle
import io.getstream.chat.android.compose.ui.theme.InputFieldTheme
import io.getstream.chat.android.compose.ui.theme.MessageComposerTheme
import io.getstream.chat.android.compose.ui.theme.MessageTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamShapes
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import java.util.Locale
import app.chat.attachments.attachmentFactories
import app.chat.colors.AppColors
import app.chat.format.ChatDateFormatter
import app.chat.format.boldBodyStyle
import app.chat.picker.pickerTabFactories
import app.chat.reactions.ReactionIcons
import app.chat.ui.ObserveLifecycleEvent
import app.message.formatting.rememberMentionTextFormatter
import app.messages.contacts.ComposerState
import app.theme.accentColor
import app.ui.common.LoadingIndicator

/*
 * Composable screens for the message composer and message thread.
 */

@Composable
fun showSendCapabilityHint(ownCapabilities: Set<String>) {
    // Only the exact "send-message" entry selects the info text; any other set, including an empty
    // one, shows the disabled title.
    val text = if (ownCapabilities.contains("send-message")) {
        stringResource(R.string.app_chat_info)
    } else {
        stringResource(R.string.app_message_disabled_title)
    }
    // The color is read from ChatTheme.colors, so it follows whatever palette the enclosing
    // ChatTheme supplies rather than a fixed value.
    Text(
        text = text,
        color = ChatTheme.colors.textLowEmphasis,
        fontSize = 13.sp,
    )
}

/**
 * ComposerContent is called with positional arguments, so each null, empty lambda and slot lambda
 * is matched to a parameter by its position. Inserting or reordering an entry moves composables
 * into different slots.
 */
@Composable
fun MessageComposerBar(
    enabled: Boolean,
    showAttachments: Boolean,
    isRecording: Boolean,
    composerViewModel: MessageComposerViewModel,
    attachmentsPickerViewModel: AttachmentsPickerViewModel,
    branelorMessageComposerState: ComposerState,
    canSendMessage: Boolean,
    cleared: Boolean,
    onEnableSendMessage: (Boolean) -> Unit,
    onSendMessage: (String, Boolean) -> Unit,
    clickSendSeparately: (Boolean) -> Unit,
    recordingActions: AudioRecordingActions,
    modifier: Modifier = Modifier
) {
    // Remembered so it survives recomposition; focus changes write it, and
    // MessageComposerContentInput receives the same state object and reads it.
    val showSendAs = remember { mutableStateOf(false) }
    // Remembered so the instance attached through the focusRequester modifier below is the same
    // one that requestFocus is called on.
    val focusRequester = remember { FocusRequester() }

    // Move the focus into the input once it becomes available.
    if (cleared) {
        // Keyed on Unit, the effect runs once each time this branch enters composition with
        // cleared true. It does not repeat while cleared stays true, but going false and then true
        // again re-runs it.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Remembered without keys, so the lambda keeps its identity and the onFocusChanged modifier is
    // not rebuilt on every recomposition.
    val onFocusChanged = remember { { focusState: androidx.compose.ui.focus.FocusState -> showSendAs.value = focusState.isFocused } }

    val enableSendMessage = remember { { _: Boolean -> } }
    // Keyed on the picker view model, so a new instance gets a lambda that opens its own picker by
    // setting the attachment state to true.
    val onAttachmentsClick = remember(attachmentsPickerViewModel) {
        { attachmentsPickerViewModel.changeAttachmentState(true) }
    }
    // Read once per recomposition and passed to both the input and the actions slot, so the two
    // agree on the send-separately flag.
    val sendSeparately = branelorMessageComposerState.sendSeparately

    // onFocusChanged is placed before focusRequester in the chain, so focus moved into the input
    // by the effect above is also reported to showSendAs.
    ComposerContent(
        composerViewModel,
        modifier
            .onFocusChanged(onFocusChanged)
            .focusRequester(focusRequester)
            .fillMaxWidth(1f)
            .wrapContentHeight(),
        enableSendMessage,
        onAttachmentsClick,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        recordingActions,
        {
            // Slot content that receives showAttachments together with the composer view model.
            ComposerLambda(showAttachments, composerViewModel)
        },
        {
            MessageComposerContentInput(
                branelorMessageComposerState,
                sendSeparately,
                clickSendSeparately,
                showSendAs,
                attachmentsPickerViewModel,
                enabled,
                recordingActions
            )
        },
        null,
        null,
        { },
        null,
        {
            // The send actions get both canSendMessage and enabled, plus the same sendSeparately
            // value the input slot receives.
            MessageComposerContentActions(
                isRecording,
                composerViewModel,
                enabled,
                canSendMessage,
                onEnableSendMessage,
                branelorMessageComposerState,
                onSendMessage,
                sendSeparately
            )
        },
        null,
        { }
    )
}

/**
 * The default factory takes the thread id as channelId, hint as messageId and subtitle as
 * parentMessageId. The list view model is keyed by the thread id only when isThread is true, and
 * the composer view model only when showSearch is false. With a null key, viewModel() falls back
 * to its default key for the class, so the instance is shared within the same owner.
 */
@Composable
fun MessageThreadContent(
    messageThreadId: String,
    state: MessageThreadState,
    onBack: () -> Unit,
    onHeaderClick: () -> Unit,
    onNavigateToContactCard: (String) -> Unit,
    onNavigateToMessageThread: () -> Unit,
    onAdd: (Any) -> Unit,
    modifier: Modifier,
    showCommands: Boolean,
    isThread: Boolean,
    composerState: ComposerState,
    title: String,
    subtitle: String?,
    hint: String?,
    showSearch: Boolean,
    onMessageClick: (String, Boolean) -> Unit,
    onMentionClick: (String) -> Unit,
    onDismiss: (String) -> Unit,
    viewModelFactory: MessagesViewModelFactory = MessagesViewModelFactory(
        context = LocalContext.current,
        channelId = messageThreadId,
        messageId = hint,
        parentMessageId = subtitle
    ),
    listViewModel: MessageListViewModel = viewModel(
        key = if (isThread) messageThreadId else null,
        factory = viewModelFactory
    ),
    composerViewModel: MessageComposerViewModel = viewModel(
        key = if (!showSearch) messageThreadId else null,
        factory = viewModelFactory
    )
) {
    // Wrapping onAdd lets the remembered lambdas below keep their identity while still calling the
    // newest onAdd passed in.
    val onAddState = rememberUpdatedState(onAdd)
    // Built fresh on each recomposition from the SDK defaults, with a 10% alpha accent as the
    // highlight color.
    val colors = StreamColors.defaultColors().copy(
        appBackground = AppColors.background,
        primaryAccent = accentColor,
        highlight = accentColor.copy(alpha = 0.1f)
    )
    // Collected here so list state changes recompose this screen; the same State object is given
    // to both the component factory and MessageThreadSlot.
    val listState = listViewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    val onResume = remember(isThread, showCommands, onAddState, messageThreadId, listViewModel) {
        { onAddState.value(messageThreadId) }
    }
    ObserveLifecycleEvent(lifecycleOwner, onResume)

    // Reset whenever isComposerVisible changes, and it is the only key. For example, isThread true
    // with a visible composer starts true, while isThread false always starts false.
    val showComposer = remember(composerState.isComposerVisible) {
        mutableStateOf(if (isThread) composerState.isComposerVisible else false)
    }

    // The click handlers ignore all their arguments and only report the thread id to onAdd.
    val onMediaContentItemClick = remember(onAddState, messageThreadId, listViewModel) {
        { _: Any?, _: Any?, _: Any?, _: Any? -> onAddState.value(messageThreadId) }
    }
    val onFileContentItemClick = remember(onAddState, messageThreadId, listViewModel) {
        { _: Any?, _: Any? -> onAddState.value(messageThreadId) }
    }
    val attachmentFactories = attachmentFactories(
        onMediaContentItemClick = onMediaContentItemClick,
        onFileContentItemClick = onFileContentItemClick
    )

    // Each recording callback forwards to the composer view model and is remembered per view model
    // instance, so switching view models rebuilds them.
    val onStartRecording = remember(composerViewModel) { { offset: Any -> composerViewModel.startRecording(offset) } }
    val onHoldRecording = remember(composerViewModel) { { offset: Any -> composerViewModel.holdRecording(offset) } }
    val onLockRecording = remember(composerViewModel) { { composerViewModel.lockRecording() } }
    val onCancelRecording = remember(composerViewModel) { { composerViewModel.cancelRecording() } }
    val onDeleteRecording = remember(composerViewModel) { { composerViewModel.deleteRecording() } }
    val onStopRecording = remember(composerViewModel) { { composerViewModel.stopRecording() } }
    val onRecordingSeek = remember(composerViewModel) { { progress: Float -> composerViewModel.seekRecordingTo(progress) } }
    val onToggleRecordingPlayback = remember(composerViewModel) { { composerViewModel.toggleRecordingPlayback() } }
    // Dragging the slider pauses playback and ignores the progress value; releasing it seeks to
    // the released position through seekRecordingTo.
    val onRecordingSliderDragStart = remember(composerViewModel) { { progress: Float -> composerViewModel.pauseRecording() } }
    val onRecordingSliderDragStop = remember(composerViewModel) { { progress: Float -> composerViewModel.seekRecordingTo(progress) } }
    // Sends the recording first and only then reports the thread id to onAdd.
    val onSendRecording = remember(composerViewModel, onAddState, listViewModel, messageThreadId) {
        {
            composerViewModel.sendRecording()
            onAddState.value(messageThreadId)
        }
    }
    // AudioRecordingActions is built positionally, so the callbacks must stay in the constructor's
    // parameter order.
    val recordingActions = AudioRecordingActions(
        onStartRecording,
        onHoldRecording,
        onLockRecording,
        onCancelRecording,
        onDeleteRecording,
        onStopRecording,
        onRecordingSeek,
        onToggleRecordingPlayback,
        onRecordingSliderDragStart,
        onRecordingSliderDragStop,
        onSendRecording
    )

    val channel = listViewModel.channel
    // Re-runs whenever listViewModel.channel changes by equality, passing the channel object
    // itself rather than the thread id to onAdd.
    LaunchedEffect(channel) {
        onAddState.value(channel)
    }

    // Only the bold body style is replaced. This typography is shared by both message themes and
    // the mention formatter.
    val typography = StreamTypography.defaultTypography().copy(bodyBold = boldBodyStyle())
    // Own messages take AppColors.ownMessageBackground; the other theme below uses
    // AppColors.primary for incoming bubbles.
    val ownTheme = MessageTheme.defaultOwnTheme(
        isInDarkMode = false,
        typography = typography,
        colors = colors.copy(ownMessagesBackground = AppColors.ownMessageBackground)
    )
    val otherTheme = MessageTheme.defaultOtherTheme(
        isInDarkMode = false,
        typography = typography,
        colors = colors.copy(otherMessagesBackground = AppColors.primary)
    )
    val context = LocalContext.current
    // Created on every recomposition using the device's current default locale.
    val dateFormatter = ChatDateFormatter(context, Locale.getDefault(), 0)
    val pickerTabFactories = pickerTabFactories()

    // Keyed on state, so each new state object produces a new lambda and a new formatter input.
    val onMentionNameClick = remember(state, onNavigateToContactCard) {
        { mention: String -> onNavigateToContactCard(mention) }
    }
    // Formatting and auto-translation flags come from the thread state, and mention taps go to
    // onNavigateToContactCard.
    val messageTextFormatter = rememberMentionTextFormatter(
        state.formattingEnabled,
        state.autoTranslationEnabled,
        typography,
        ownTheme,
        otherTheme,
        onMentionNameClick
    )

    // RoundedCornerShape leaves unnamed corners at zero. Own bubbles are rounded at 8dp on every
    // corner except bottom-end, and other bubbles on every corner except bottom-start.
    val shapes = StreamShapes.defaultShapes().copy(
        myMessageBubble = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 8.dp),
        otherMessageBubble = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp),
        attachment = RoundedCornerShape(2.dp),
        imageThumbnail = RoundedCornerShape(2.dp),
        header = RectangleShape
    )

    // Receives the same showComposer and listState objects that MessageThreadSlot gets, so both
    // read one shared value.
    val componentFactory = ThreadComponentFactory(
        composerViewModel,
        isThread,
        composerState,
        showComposer,
        listState,
        listViewModel,
        onNavigateToContactCard,
        state,
        onNavigateToMessageThread
    )

    val defaultComposerTheme = MessageComposerTheme.defaultTheme(isInDarkMode = false)
    // Starts from the SDK's default colors rather than the app palette, then overrides only the
    // background and cursor.
    val defaultInputField = InputFieldTheme.defaultTheme(colors = StreamColors.defaultColors())
    val inputField = defaultInputField.copy(
        backgroundColor = AppColors.inputBackground,
        cursorColor = AppColors.primary
    )

    val audioRecording = defaultComposerTheme.audioRecording
    val playback = audioRecording.playback
    // Each playback icon keeps its default style and only has its tint replaced. The mic indicator
    // uses the primary color, the rest use accent.
    val playButton = playback.playButton.copy(icon = playback.playButton.icon.copy(tint = accentColor))
    val pauseButton = playback.pauseButton.copy(icon = playback.pauseButton.icon.copy(tint = accentColor))
    val micIndicator = playback.micIndicator.copy(icon = playback.micIndicator.icon.copy(tint = AppColors.primary))
    val waveformSliderStyle = playback.waveformSliderStyle.copy(
        trackerStyle = playback.waveformSliderStyle.trackerStyle.copy(color = accentColor)
    )
    // Only the start padding of the waveform slider changes, to 8dp; the other sides keep their
    // defaults.
    val waveformSliderPadding = playback.waveformSliderPadding.copy(start = 8.dp)
    val playbackTheme = playback.copy(
        micIndicator = micIndicator,
        playButton = playButton,
        pauseButton = pauseButton,
        waveformSliderStyle = waveformSliderStyle,
        waveformSliderPadding = waveformSliderPadding
    )

    val controls = audioRecording.controls
    // The delete, stop and complete controls keep their defaults except for an accent tint.
    val controlsTheme = controls.copy(
        deleteButton = controls.deleteButton.copy(icon = controls.deleteButton.icon.copy(tint = accentColor)),
        stopButton = controls.stopButton.copy(icon = controls.stopButton.icon.copy(tint = accentColor)),
        completeButton = controls.completeButton.copy(icon = controls.completeButton.icon.copy(tint = accentColor))
    )

    // The record button is a 48dp square container with no padding, holding a 24dp icon tinted
    // with the primary color.
    val recordButton = IconContainerStyle(
        ComponentSize(48.dp, 48.dp),
        ComponentPadding.Zero,
        IconStyle(painterResource(2131231078), AppColors.primary, ComponentSize(24.dp, 24.dp))
    )
    val floatingIcons = hq.c_2(
        hq.b_2(
            IconContainerStyle(
                ComponentSize(64.dp, 64.dp),
                ComponentPadding.Zero,
                IconStyle(painterResource(2131231079), accentColor, ComponentSize(32.dp, 32.dp))
            ),
            Color.White,
            CircleShape
        ),
        hq.b_2(
            IconContainerStyle(
                ComponentSize(48.dp, 88.dp),
                ComponentPadding.Zero,
                IconStyle(painterResource(2131231090), accentColor, ComponentSize(48.dp, 88.dp))
            ),
            Color.White,
            RoundedCornerShape(24.dp)
        ),
        hq.b_2(
            IconContainerStyle(
                ComponentSize(48.dp, 48.dp),
                ComponentPadding.Zero,
                IconStyle(painterResource(2131231077), accentColor, ComponentSize(48.dp, 48.dp))
            ),
            Color.White,
            CircleShape
        ),
        96,
        eq.i_2(4, 16)
    )

    // Setting enabled to true switches on audio recording in the composer theme, alongside the
    // customized button, icons, playback and controls.
    val composerTheme = defaultComposerTheme.copy(
        inputField = inputField,
        audioRecording = audioRecording.copy(
            enabled = true,
            recordButton = recordButton,
            floatingIcons = floatingIcons,
            playback = playbackTheme,
            controls = controlsTheme
        )
    )

    // Dark mode is fixed off and composer link previews are always on; everything inside reads
    // these values from ChatTheme.
    ChatTheme(
        isInDarkMode = false,
        autoTranslationEnabled = state.autoTranslationEnabled,
        isComposerLinkPreviewEnabled = true,
        colors = colors,
        shapes = shapes,
        componentFactory = componentFactory,
        attachmentFactories = attachmentFactories,
        reactionIconFactory = ReactionIcons(0),
        dateFormatter = dateFormatter,
        attachmentsPickerTabFactories = pickerTabFactories,
        ownMessageTheme = ownTheme,
        otherMessageTheme = otherTheme,
        messageComposerTheme = composerTheme,
        messageTextFormatter = messageTextFormatter
    ) {
        // Gets the same factory and view model instances created above, so the list and composer
        // inside share them with the recording callbacks.
        MessageThreadSlot(
            viewModelFactory,
            listViewModel,
            composerViewModel,
            modifier,
            onBack,
            showComposer,
            state,
            onAddState,
            messageThreadId,
            isThread,
            title,
            onHeaderClick,
            composerState,
            showSearch,
            showCommands,
            onDismiss,
            onMessageClick,
            onMentionClick,
            recordingActions,
            listState,
            onNavigateToContactCard
        )
    }
}

@Composable
fun MessageThreadScreen(
    messageThreadId: String,
    onBack: () -> Unit,
    onHeaderClick: () -> Unit,
    onNavigateToContactCard: (String) -> Unit,
    onNavigateToMessageThread: () -> Unit,
    modifier: Modifier = Modifier,
    showCommands: Boolean = false,
    isThread: Boolean = false,
    composerState: ComposerState = ComposerState(),
    title: String = "",
    subtitle: String? = null,
    hint: String? = null,
    showSearch: Boolean = true,
    onMessageClick: (String, Boolean) -> Unit = { _, _ -> },
    onMentionClick: (String) -> Unit = {},
    onDismiss: (String) -> Unit = {},
    chatMessagesViewModel: ChatMessagesViewModel = viewModel(),
) {
    // Delegated with by, so each read sees the latest collected state and changes recompose this
    // screen.
    val state by chatMessagesViewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view model and thread id, so opening a different thread gives
    // ObserveLifecycleEvent a callback that loads that thread.
    val onResume = remember(chatMessagesViewModel, messageThreadId) {
        { chatMessagesViewModel.load(messageThreadId) }
    }
    // Registered before the empty-channel check below, so the load callback is in place while the
    // loading indicator is showing.
    ObserveLifecycleEvent(lifecycleOwner, onResume)

    // Nothing to show until the thread's channel is known.
    if (state.channelId.length <= 0) {
        // With an empty channelId the function returns here, and nothing below, including onAdd,
        // takes part in the composition.
        LoadingIndicator(isThread)
        return
    }
    val messageThreadState = state
    // A bound reference to add, remembered per view model so MessageThreadContent gets a stable
    // onAdd.
    val onAdd = remember(chatMessagesViewModel) { chatMessagesViewModel::add }

    // The view model and factory parameters are not passed, so MessageThreadContent builds them
    // from its defaults using this thread id, hint and subtitle.
    MessageThreadContent(
        messageThreadId = messageThreadId,
        state = messageThreadState,
        onBack = onBack,
        onHeaderClick = onHeaderClick,
        onNavigateToContactCard = onNavigateToContactCard,
        onNavigateToMessageThread = onNavigateToMessageThread,
        onAdd = onAdd,
        modifier = modifier,
        showCommands = showCommands,
        isThread = isThread,
        composerState = composerState,
        title = title,
        subtitle = subtitle,
        hint = hint,
        showSearch = showSearch,
        onMessageClick = onMessageClick,
        onMentionClick = onMentionClick,
        onDismiss = onDismiss
    )
}
