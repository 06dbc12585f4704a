@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Joins of the first commit's thread screen (MessagesScreenContent): the shrunk members its body calls on the chat
 * SDK's view models, the screen state and the shrunk holders (extensions here), and the screen's own pieces that no
 * file of the tree holds: the back handler's host, the message events' effects and the thread screen's three slots.
 */
package app.chat.composer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.messages.ui.ErrorData
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import de.palm.composestateevents.EventEffect
import de.palm.composestateevents.StateEventWithContent
import de.palm.composestateevents.consumed
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/** Calls [content] with [composer], as the decompiled body hands its composer on. */
@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

// The list view model (MessageListViewModel): f its mode (the channel, or a thread it shows), f() its current state, whose a is the
// list's rows and k the selected message (Or.w_2) when one is selected.

val ChannelContext.f: StateFlow<ListState> get() = channelState.messageListState

fun ChannelContext.f(): io.getstream.chat.android.ui.common.state.messages.list.MessageListState = currentMessagesState

val io.getstream.chat.android.ui.common.state.messages.list.MessageListState.a: List<MessageListItemState>
    get() = messageItems

val io.getstream.chat.android.ui.common.state.messages.list.MessageListState.k: Or.w_2?
    get() = selectedMessage?.let { Or.w_2(it) }

// The composer view model (MessageComposerViewModel): b its mode store, whose A is the mode; m sets it.

val ChatConfig.b: ComposerModeStore get() = store

val ComposerModeStore.A: MutableStateFlow<ListState> get() = modeFlow

fun MutableStateFlow<ListState>.m(mode: ListState) {
    value = mode
}

// The thread screen's state (ItemUiState): what its body reads beside the added view model's fields. The added view
// model keeps no members' schedules, no reaction details, no report events: those read as none.

val ItemUiState.errorData: ErrorData? get() = error

val ItemUiState.notifications: List<NotificationScheduleUI> get() = emptyList()

/** The delete confirmation while it asks about a message ([deleteMessageInfo] Visible). */
val ItemUiState.pending: PendingState? get() = (deleteMessageInfo as? Visible)?.let { PendingState.Inline(it) }

val ItemUiState.viewState: ReactionUiState? get() = null

/** The reported message's event (its report was sent). */
val ItemUiState.messageEvent: StateEventWithContent<Message> get() = consumed()

/** The removed report's event, by the report's id. */
val ItemUiState.indexEvent: StateEventWithContent<Int> get() = consumed()

/** The screen's pending confirmation: Inline while the delete dialog asks about [visible]'s message. */
sealed class PendingState {
    class Inline(val visible: Visible) : PendingState()
}

/** The reaction details sheet's shown state (a reaction's users). */
typealias ThreadViewState = VisibleReactions

// The window insets the screen pads itself by: c the IME's, e() its current insets, d their bottom.

fun WindowInsets.e(): androidx.core.graphics.Insets = (this as AndroidWindowInsets).insets

val androidx.core.graphics.Insets.d: Int get() = bottom

// The shrunk holders' members that the screen calls in their compiled call form.

/** lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras): a null owner or extras is the default. */
fun <VM : ViewModel> Bp.c0_2.j0(
    modelClass: Class<VM>,
    owner: ViewModelStoreOwner?,
    key: String?,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras?,
    composer: Composer,
    changed: Int,
): VM {
    val body: @Composable () -> VM = {
        val store = owner ?: checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current)
        viewModel(
            modelClass,
            store,
            key,
            factory,
            extras ?: (store as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty,
        )
    }
    @Suppress("UNCHECKED_CAST")
    return (body as Function2<Composer, Int, VM>).invoke(composer, 0)
}

/** activity-compose's BackHandler(enabled, onBack). */
fun Av.h_2.a(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    call(composer) { BackHandler(enabled, onBack) }

/** Compose ui's Modifier.composed(inspectorInfo, factory), the factory in its compiled form. */
fun r0.a_2.b(modifier: Modifier, inspectorInfo: (InspectorInfo) -> Unit, factory: Function3<Any?, Any?, Any?, Any?>): Modifier =
    modifier.composed(inspectorInfo) { factory.invoke(this, currentComposer, 0) as Modifier }

/** How many selected-message sheets were opened: each one opened keeps its own sheet view models (its press id). */
private var sheetsOpened = 0

/**
 * The selected message's options (the chat SDK's selected message menu): the sheet of the long-pressed message, a new
 * press each time it opens.
 */
fun a.a_2.y(
    isLoading: Boolean,
    isGroup: Boolean,
    message: MessageItemState,
    selectedMessage: Or.w_2,
    currentUser: User?,
    onMessageAction: (Any?) -> Unit,
    modifier: Modifier?,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) = call(composer) {
    val pressId = androidx.compose.runtime.remember { ++sheetsOpened }
    SelectedMessageSheet(MessageItemState(selectedMessage.B(), currentUser = currentUser ?: message.f), pressId, onDismiss)
}

/** The modal bottom sheet the reported message's form shows in, while [visible]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun a.a_2.w(
    content: Function2<Any?, Any?, Any?>,
    onDismiss: () -> Unit,
    sheetState: SheetState,
    visible: Boolean,
    expanded: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = call(composer) {
    if (visible) {
        ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
            content.invoke(currentComposer, 0)
        }
    }
}

/** compose-state-events' EventEffect(event, onConsumed, action), the action a suspend lambda in its compiled form. */
fun com.google.android.gms.internal.measurement.X1_2.f(
    event: StateEventWithContent<*>,
    onConsumed: () -> Unit,
    action: Function2<Any?, Any?, Any?>,
    composer: Composer,
) = call(composer) {
    @Suppress("UNCHECKED_CAST")
    EventEffect(event as StateEventWithContent<Any?>, onConsumed) { content ->
        (action as suspend (Any?) -> Unit).invoke(content)
    }
}

/** The composition local of the attachment download URIs (the chat theme's). */
val eq.h_2.x get() = io.getstream.chat.android.compose.ui.theme.ChatTheme.localDownloadAttachmentUriGenerator

/** The composition local of the download request interceptor (the chat theme's). */
val eq.h_2.y get() = io.getstream.chat.android.compose.ui.theme.ChatTheme.localDownloadRequestInterceptor

// The screen's own pieces.

/** Leaves the selected message: the list's selection is cleared. */
class ExitSelectionAction(private val viewModel: ChannelContext, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 0) { "ExitSelectionAction has no body of kind $kind" }
        viewModel.setPendingMessage(null)
    }
}

/**
 * The reported message's event: the report form closes ([reportedMessage] none, [reportedState] and [sheetExpanded]
 * off).
 */
class MessageEventEffect(
    private val reportedMessage: MutableState<Message?>,
    private val sheetExpanded: MutableState<Boolean>,
    private val reportedState: MutableState<Boolean>,
    private val actionState: MutableState<MessageActionType?>,
    private val actionVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(message: Any?) {
        reportedMessage.value = null
        reportedState.value = false
        sheetExpanded.value = false
    }
}

/** The removed report's event: the remove-report confirmation closes ([reportId] none, [visible] off). */
class IndexEventEffect(
    private val reportId: MutableState<Int?>,
    private val visible: MutableState<Boolean>,
    private val actionState: MutableState<MessageActionType?>,
    private val actionVisible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(index: Any?) {
        reportId.value = null
        visible.value = false
    }
}

/** The delete confirmation (its dismiss, its confirm, its clear): Delete message, or cancel. */
fun j5.g_2.f(onDismiss: () -> Unit, onConfirm: () -> Unit, onClear: () -> Unit, composer: Composer, changed: Int) = call(composer) {
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            androidx.compose.material3.TextButton(onClick = { onConfirm(); onClear() }) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(app.R.string.delete_message))
            }
        },
        dismissButton = {
            androidx.compose.material3.TextButton(onClick = onDismiss) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
            }
        },
    )
}

/** The screen's error ([error], none while there is none): its message shows until [onConsumed] hears it is seen. */
fun com.google.android.gms.internal.measurement.D1_2.l(error: ErrorData?, onConsumed: (Any?) -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    call(composer) {
        if (error != null) {
            androidx.compose.material3.AlertDialog(
                onDismissRequest = { onConsumed(error) },
                confirmButton = {
                    androidx.compose.material3.TextButton(onClick = { onConsumed(error) }) {
                        androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                    }
                },
                text = { androidx.compose.material3.Text(error.message) },
            )
        }
    }

/** The reaction details sheet: the reaction, its count and the users who gave it, until [onDismiss]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun a.a_2.q(state: VisibleReactions, onDismiss: () -> Unit, composer: Composer, changed: Int) = call(composer) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        androidx.compose.material3.Text("${state.selectedReactionType} ${state.reactionCount}")
        state.users.forEach { androidx.compose.material3.Text(it) }
    }
}

/** The attachments picker over the thread (the first commit's ChatComposeUtils.AttachmentsPickerMenu). */
fun mv.d_2.e(listViewModel: ChannelContext, attachments: AttachmentsPickerViewModel, composerViewModel: ChatConfig, composer: Composer, changed: Int) =
    app.chat.conscrypt.ChatComposeUtils.AttachmentsPickerMenu(listViewModel, attachments, composerViewModel, composer, changed)

/** The action notice (Id.Y1_2.a): [label] shows at the bottom while [visible]; after three seconds [onDismiss] hears it. */
@Suppress("UNCHECKED_CAST")
fun actionNotice(visible: Boolean, label: String, onDismiss: Function0<*>, composer: Composer) = call(composer) {
    if (visible) {
        androidx.compose.runtime.LaunchedEffect(label) {
            kotlinx.coroutines.delay(3000)
            onDismiss.invoke()
        }
        androidx.compose.material3.Snackbar { androidx.compose.material3.Text(label) }
    }
}
