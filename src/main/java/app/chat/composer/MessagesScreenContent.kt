/*
 * Builds the messages screen as a function object whose invoke takes a composer and an integer of
 * change flags. It gets an attachments picker view model from viewModelFactory, passes thread list
 * state to composerHandler, and builds one ChannelResetAction used both by Av.h_2.a and the top
 * row. It then lays out a box holding a scaffold with top, bottom and body content, followed by
 * the selection menu, the thread dialog and two sheets. State holders created only in empty slots
 * are passed to MessageActionHandler, MessageEventEffect and IndexEventEffect. The dialogs and
 * sheets read those same holders, so the holders are created before the handlers that capture
 * them.
 */
package app.chat.composer

import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d
import e0.d0
import e0.f
import e0.h
import e0.j
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p
import app.chat.navigation.M2_2
import app.chat.navigation.Z2_2
import app.messages.contacts.ComposerState
import app.reachability.ReachabilityStatus
import app.recording.RecordingActions
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.runtime.Composer

/**
 * Every input is a constructor property that invoke reads on each pass, so changing any of them
 * takes a new instance.
 */
@Suppress("UNCHECKED_CAST")
class MessagesScreenContent(
    val viewModelFactory: MessagesViewModelFactory,
    val channelViewModel: MessageListViewModel,
    val composerHandler: MessageComposerViewModel,
    val modifier: r0.p_2,
    val onClose: Function0<Unit>,
    val showDialog: e0.c0_2<Boolean>,
    val screenState: ItemUiState,
    val pendingActionState: e0.c0_2<(Any) -> Unit>,
    val channelTitle: String?,
    val isEnabled: Boolean,
    val channelName: String?,
    val onClick: Function0<Unit>?,
    val messageActions: ComposerState?,
    val isThreadMode: Boolean,
    val showComposer: Boolean,
    val onMessageSelected: Function1<Message, Unit>?,
    val onUserClickAction: Function2<User, Boolean, Unit>?,
    val onUserClick: Function1<User, Unit>?,
    val attachmentPicker: RecordingActions?,
    val isLoading: e0.c0_2<User?>,
    val onAttachmentSelected: Function1<Any?, Unit>?
) : Function2<Any?, Any?, Any?> {

    /**
     * composerArg must be an e0.k_2 and changedArg a Number, or the casts throw. The body is
     * skipped in favour of T() only when the low two bits of changedArg equal 2 and A() returns
     * true; for example 6 and 3 gives 2, so it may skip, while 5 and 3 gives 1, so the body always
     * runs.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as e0.k_2
        if (((changedArg as Number).toInt() and 3) == 2 && composer.A()) {
            composer.T()
        } else {
            // Obtained through viewModelFactory on every pass. The result is one of the inputs
            // checked before ChannelResetAction is rebuilt, and the same instance goes to
            // BottomBarContent and mv.d_2.e.
            val attachmentsViewModel =
                Bp.c0_2.j0(AttachmentsPickerViewModel::class.java, null, null, viewModelFactory, null, composer, 22) as AttachmentsPickerViewModel
            // The cast throws ClassCastException if the f value of channelViewModel is not a
            // ListState, so this screen depends on that value type.
            val current = channelViewModel.f.value as ListState
            // Runs on every pass through the body, so composerHandler receives the current state
            // whenever it is a ListState.Thread.
            if (current is ListState.Thread) {
                composerHandler.b.A.m(current)
            }
            val scaffoldState = G.c_2.e(composer)
            val composerImpl = composer
            composerImpl.j(Q0.s0_2.h)
            // Read once per pass and captured by ChannelResetAction. A change in this value
            // rebuilds the action, because it is one of the inputs checked below.
            val hasScroll = scaffoldState.c.e().d > 0
            composerImpl.Z(1763918329)
            // Kotlin's infix or on Booleans evaluates both sides, so each of the four f checks
            // runs on every pass, even when an earlier one already reports a change.
            val resetChanged = composerImpl.f(channelViewModel) or composerImpl.f(composerHandler) or
                composerImpl.f(attachmentsViewModel) or composerImpl.f(hasScroll)
            var actionHandlerSlot = composerImpl.L()
            val empty = Composer.Empty
            // Keeps the previous ChannelResetAction unless channelViewModel, composerHandler,
            // attachmentsViewModel or hasScroll changed, or the slot still holds the empty sentinel.
            if (resetChanged || actionHandlerSlot === empty) {
                actionHandlerSlot = ChannelResetAction(
                    channelViewModel,
                    hasScroll,
                    attachmentsViewModel,
                    composerHandler,
                    onClose,
                    showDialog
                )
                composerImpl.k0(actionHandlerSlot)
            }
            // The cast requires ChannelResetAction to be callable with no arguments. This one
            // handler goes to Av.h_2.a with true here and to BackPressHandlerBox further down.
            val actionHandler = actionHandlerSlot as Function0<Unit>
            composerImpl.p(false)
            Av.h_2.a(true, actionHandler, composerImpl, 6, 0)

            val filled = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val inspectable = NoInspectorInfo
            val baseModifier = r0.a_2.b(filled, inspectable, G.U0_2(3, 1))
            val scaffoldState2 = G.c_2.e(composerImpl)
            val tagged = androidx.compose.ui.platform.a_2.a(
                r0.a_2.b(baseModifier, inspectable, C.j2_2(scaffoldState2.c, 1)),
                "Stream_MessagesScreen"
            )
            val boxPolicy = G.t_2.d(r0.d_2.B, false)
            val currentKey = composerImpl.P
            val localMap = composerImpl.l()
            val layoutModifier = r0.a_2.d(composerImpl, tagged)
            val nodeFactory = P0.k_2.b
            // The box node is set up in a fixed order. First the node is made through nodeFactory
            // when O is true, or n0 is called otherwise. Then the measure policy, the local map,
            // the composite key and finally the layout modifier are written.
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            e0.w_2.B(P0.k_2.f, composerImpl, boxPolicy)
            e0.w_2.B(P0.k_2.e, composerImpl, localMap)
            val setCompositeKey = P0.k_2.g
            // The composite key is written again only when O is true or L() no longer returns
            // currentKey, which keeps the node's key in step with the current one.
            if (composerImpl.O || composerImpl.L() != currentKey) {
                q7.s_2.x(currentKey, composerImpl, currentKey, setCompositeKey)
            }
            e0.w_2.B(P0.k_2.d, composerImpl, layoutModifier)

            // isResourceGone starts false and has no change check, so its holder is built only
            // when the slot reads as Composer.Empty. It decides whether the dialog further down is
            // shown.
            composerImpl.Z(1879819412)
            var isResourceGoneSlot = composerImpl.L()
            if (isResourceGoneSlot === empty) {
                isResourceGoneSlot = e0.w_2.u(false)
                composerImpl.k0(isResourceGoneSlot)
            }
            val isResourceGone = isResourceGoneSlot as e0.c0_2<Boolean>
            var mutedStateSlot = q7.s_2.i(1879822761, composerImpl, false)
            if (mutedStateSlot === empty) {
                // mutedState starts at ChannelType.Pin. Like isResourceGone, the holder object
                // itself, not its value, is handed to MessageActionHandler, MessageEventEffect and
                // IndexEventEffect.
                mutedStateSlot = e0.w_2.u(ChannelType.Pin)
                composerImpl.k0(mutedStateSlot)
            }
            val mutedState = mutedStateSlot as e0.c0_2<ChannelType?>
            composerImpl.p(false)

            val errorData = screenState.errorData
            composerImpl.Z(1879830794)
            // The error handler captures pendingActionState, so only the f check on that holder
            // reporting a change, or an empty slot, builds a new one.
            val pendingChanged = composerImpl.f(pendingActionState)
            var errorViewModelSlot = composerImpl.L()
            if (pendingChanged || errorViewModelSlot === empty) {
                errorViewModelSlot = Bp.g0_2(15, pendingActionState)
                composerImpl.k0(errorViewModelSlot)
            }
            val errorViewModel = errorViewModelSlot as Function1<Any?, Unit>
            composerImpl.p(false)
            com.google.android.gms.internal.measurement.D1_2.l(errorData, errorViewModel, null, composerImpl, 0)

            val dialogShown = isResourceGone.value as Boolean
            // Label resource for the dialog follows the selected channel action
            val stringResId = when ((mutedState.value as ChannelType).ordinal) {
                // Ordinals 0 to 3 each pick one string resource. A higher ordinal reaches else and
                // throws NoWhenBranchMatchedException, and a null value throws at the cast before
                // the when is reached.
                0 -> 2132017677
                1 -> 2132017587
                2 -> 2132017689
                3 -> 2132017751
                else -> throw NoWhenBranchMatchedException()
            }
            val mutedLabel = si.o_2.Z0(composerImpl, stringResId)
            composerImpl.Z(1879855058)
            var onMutedDialogDismissSlot = composerImpl.L()
            if (onMutedDialogDismissSlot === empty) {
                // Built once from isResourceGone alone, so the dismiss callback always acts on the
                // same holder that dialogShown is read from.
                onMutedDialogDismissSlot = Id.e1_2(21, isResourceGone)
                composerImpl.k0(onMutedDialogDismissSlot)
            }
            val onMutedDialogDismiss = onMutedDialogDismissSlot as Function0<Unit>
            composerImpl.p(false)
            // The dialog's visibility comes from isResourceGone and its text from mutedState.
            // Whatever sets those two holders therefore decides whether this dialog appears and
            // with which label.
            Id.Y1_2.a(dialogShown, mutedLabel, onMutedDialogDismiss, null, 0L, composerImpl, 384)

            // reachability falls back to REACHABLE when w2 returns null or the first card has no
            // reachabilityStatus. The value is used only by BackPressHandlerBox.
            val firstCard = Ls.z_2.w2(screenState.notifications) as NotificationScheduleUI?
            val reachability = firstCard?.reachabilityStatus ?: ReachabilityStatus.REACHABLE

            composerImpl.Z(1879865100)
            // The inline pending section is built only when pending is PendingState.Inline. All
            // three of its callbacks capture pendingActionState. checkTimerAction also captures
            // screenState, so it is rebuilt as well when the h check on screenState reports a
            // change.
            if (screenState.pending is PendingState.Inline) {
                composerImpl.Z(1879871021)
                val dismissChanged = composerImpl.f(pendingActionState)
                var onPendingDismissSlot = composerImpl.L()
                if (dismissChanged || onPendingDismissSlot === empty) {
                    onPendingDismissSlot = Id.e1_2(22, pendingActionState)
                    composerImpl.k0(onPendingDismissSlot)
                }
                val onPendingDismiss = onPendingDismissSlot as Function0<Unit>
                composerImpl.p(false)
                composerImpl.Z(1879877466)
                val timerChanged = composerImpl.f(pendingActionState) or composerImpl.h(screenState)
                var checkTimerActionSlot = composerImpl.L()
                if (timerChanged || checkTimerActionSlot === empty) {
                    checkTimerActionSlot = Xp.q_2(7, screenState, pendingActionState)
                    composerImpl.k0(checkTimerActionSlot)
                }
                val checkTimerAction = checkTimerActionSlot as Function0<Unit>
                composerImpl.p(false)
                composerImpl.Z(1879889837)
                val clearChanged = composerImpl.f(pendingActionState)
                var onClearActionSlot = composerImpl.L()
                if (clearChanged || onClearActionSlot === empty) {
                    onClearActionSlot = Id.e1_2(17, pendingActionState)
                    composerImpl.k0(onClearActionSlot)
                }
                val onClearAction = onClearActionSlot as Function0<Unit>
                composerImpl.p(false)
                j5.g_2.f(onPendingDismiss, checkTimerAction, onClearAction, composerImpl, 0)
            }
            composerImpl.p(false)

            // The scaffold gets a fresh modifier built from r0.p_2.b with 1.0f, not the caller's
            // modifier, which has already been applied to the outer box.
            val spacer = androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0f)
            // New BackPressHandlerBox, BottomBarContent and ScreenBodyContent objects are
            // constructed on every pass from the current constructor values. The top row also
            // receives actionHandler and the reachability computed above.
            val rowContent = m0.c_2.d(
                1748461235,
                BackPressHandlerBox(
                    isEnabled,
                    screenState,
                    channelViewModel,
                    channelName,
                    reachability,
                    actionHandler,
                    onClick
                ),
                composerImpl
            )
            val bottomContent = m0.c_2.d(
                2099770642,
                BottomBarContent(
                    channelViewModel,
                    isEnabled,
                    composerHandler,
                    attachmentsViewModel,
                    messageActions,
                    isThreadMode,
                    showComposer,
                    onMessageSelected,
                    pendingActionState,
                    channelTitle,
                    onUserClickAction,
                    onUserClick,
                    attachmentPicker,
                    isLoading
                ),
                composerImpl
            )
            M2_2.a(
                spacer,
                rowContent,
                bottomContent,
                null,
                null,
                0,
                0L,
                0L,
                null,
                m0.c_2.d(
                    455755784,
                    ScreenBodyContent(
                        channelViewModel,
                        messageActions,
                        onAttachmentSelected,
                        composerHandler,
                        isLoading,
                        isEnabled,
                        screenState,
                        pendingActionState,
                        channelTitle
                    ),
                    composerImpl
                ),
                composerImpl,
                805306806,
                504
            )

            // message is the first list item that is a MessageItemState whose message id equals
            // the id reached through selectedMessage?.B(). It is null when nothing matches.
            val selectedMessage = channelViewModel.f().k
            val message = channelViewModel.f().a.firstOrNull { item ->
                item is MessageItemState && item.a.id == selectedMessage?.B()?.id
            }

            // Four more holders are created only in empty slots. logicState (false) and
            // onLongClick (null) drive the message sheet below. onLongClickLabel (false) and
            // onLongClickReqType (null) drive the index sheet.
            composerImpl.Z(1880429268)
            var logicStateSlot = composerImpl.L()
            if (logicStateSlot === empty) {
                logicStateSlot = e0.w_2.u(false)
                composerImpl.k0(logicStateSlot)
            }
            val logicState = logicStateSlot as e0.c0_2<Boolean>
            var onLongClickSlot = q7.s_2.i(1880431453, composerImpl, false)
            if (onLongClickSlot === empty) {
                onLongClickSlot = e0.w_2.u(null)
                composerImpl.k0(onLongClickSlot)
            }
            val onLongClick = onLongClickSlot as e0.c0_2<Message?>
            var onLongClickLabelSlot = q7.s_2.i(1880434356, composerImpl, false)
            if (onLongClickLabelSlot === empty) {
                onLongClickLabelSlot = e0.w_2.u(false)
                composerImpl.k0(onLongClickLabelSlot)
            }
            val onLongClickLabel = onLongClickLabelSlot as e0.c0_2<Boolean>
            var onLongClickReqTypeSlot = q7.s_2.i(1880436569, composerImpl, false)
            if (onLongClickReqTypeSlot === empty) {
                onLongClickReqTypeSlot = e0.w_2.u(null)
                composerImpl.k0(onLongClickReqTypeSlot)
            }
            val onLongClickReqType = onLongClickReqTypeSlot as e0.c0_2<Int?>
            composerImpl.p(false)

            composerImpl.Z(1880449548)
            // The menu needs a selection, a list item matching it, and a selection of type Or.w_2.
            // Because the search above only accepts MessageItemState items, the later cast of
            // message to MessageItemState cannot fail.
            if (selectedMessage != null && message != null && selectedMessage is Or.w_2) {
                val attachmentUriProvider = composerImpl.j(eq.h_2.x) as DownloadAttachmentUriGenerator
                val onAttachmentDownload = composerImpl.j(eq.h_2.y) as DownloadRequestInterceptor
                // isGroup is true only for more than two members: 2 gives false, 3 gives true.
                val isGroup = channelViewModel.e().memberCount > 2
                val currentUserValue = isLoading.value
                composerImpl.Z(1880472351)
                val handlerChanged = composerImpl.f(pendingActionState) or composerImpl.f(channelTitle) or
                    composerImpl.h(channelViewModel) or composerImpl.h(attachmentUriProvider) or
                    composerImpl.h(onAttachmentDownload)
                var actionHandlerSlot2 = composerImpl.L()
                // MessageActionHandler is rebuilt when pendingActionState, channelTitle,
                // channelViewModel or either download helper reports a change. The state holders
                // it receives are not checked, because each is built only in an empty slot.
                if (handlerChanged || actionHandlerSlot2 === empty) {
                    val created = MessageActionHandler(
                        channelTitle,
                        channelViewModel,
                        mutedState,
                        isResourceGone,
                        pendingActionState,
                        attachmentUriProvider,
                        onAttachmentDownload,
                        onLongClick,
                        logicState,
                        onLongClickReqType,
                        onLongClickLabel
                    )
                    composerImpl.k0(created)
                    actionHandlerSlot2 = created
                }
                val actionHandler = actionHandlerSlot2 as Function1<Any?, Unit>
                composerImpl.p(false)
                composerImpl.Z(1880797119)
                val listChanged = composerImpl.h(channelViewModel)
                var exitSelectionSlot = composerImpl.L()
                if (listChanged || exitSelectionSlot === empty) {
                    // ExitSelectionAction depends only on channelViewModel, so only the h check on
                    // it, or an empty slot, produces a new one.
                    exitSelectionSlot = ExitSelectionAction(channelViewModel, 0)
                    composerImpl.k0(exitSelectionSlot)
                }
                val exitSelectionActionState = exitSelectionSlot as Function0<Unit>
                composerImpl.p(false)
                a.a_2.y(
                    screenState.isLoading,
                    isGroup,
                    message as MessageItemState,
                    selectedMessage,
                    currentUserValue,
                    actionHandler,
                    null,
                    exitSelectionActionState,
                    composerImpl,
                    4608
                )
            }
            composerImpl.p(false)

            composerImpl.Z(1880801525)
            val viewState = screenState.viewState
            // The thread dialog is added only while viewState is a ThreadViewState. Its dismiss
            // callback captures pendingActionState and is rebuilt when that holder reports a
            // change.
            if (viewState is ThreadViewState) {
                composerImpl.Z(1880812870)
                val sheetChanged = composerImpl.f(pendingActionState)
                var threadDialogSlot = composerImpl.L()
                if (sheetChanged || threadDialogSlot === empty) {
                    threadDialogSlot = Id.e1_2(18, pendingActionState)
                    composerImpl.k0(threadDialogSlot)
                }
                val threadDialogOnDismiss = threadDialogSlot as Function0<Unit>
                composerImpl.p(false)
                a.a_2.q(viewState, threadDialogOnDismiss, composerImpl, 0)
            }
            composerImpl.p(false)

            // mv.d_2.e is called on every pass with all three view models, whichever dialogs or
            // sheets are showing.
            mv.d_2.e(channelViewModel, attachmentsViewModel, composerHandler, composerImpl, 4678)

            composerImpl.Z(1880826740)
            // onMessageRead starts false. It is shared by MessageEventEffect, the message sheet
            // content and that sheet's dismiss callback, and its current value is passed to
            // a.a_2.w.
            var onMessageReadSlot = composerImpl.L()
            if (onMessageReadSlot === empty) {
                onMessageReadSlot = e0.w_2.u(false)
                composerImpl.k0(onMessageReadSlot)
            }
            val onMessageRead = onMessageReadSlot as e0.c0_2<Boolean>
            composerImpl.p(false)
            composerImpl.Z(1880831728)
            val pinChanged = composerImpl.f(pendingActionState)
            var onPinClickSlot = composerImpl.L()
            if (pinChanged || onPinClickSlot === empty) {
                onPinClickSlot = Id.e1_2(19, pendingActionState)
                composerImpl.k0(onPinClickSlot)
            }
            val onPinClick = onPinClickSlot as Function0<Unit>
            var onReplyClickSlot = q7.s_2.i(1880835375, composerImpl, false)
            // MessageEventEffect is built once per empty slot with the onLongClick, onMessageRead,
            // logicState, mutedState and isResourceGone holders. It therefore gets the same
            // holders that the dialog above and the sheet below read.
            if (onReplyClickSlot === empty) {
                onReplyClickSlot = MessageEventEffect(onLongClick, onMessageRead, logicState, mutedState, isResourceGone, null)
                composerImpl.k0(onReplyClickSlot)
            }
            val onReplyClick = onReplyClickSlot as Function2<Any?, Any?, Any?>
            composerImpl.p(false)
            // messageEvent is passed together with onPinClick and onReplyClick. The same call
            // shape is used further down for indexEvent with onIndexHandled and onIndexEvent.
            com.google.android.gms.internal.measurement.X1_2.f(screenState.messageEvent, onPinClick, onReplyClick, composerImpl)

            composerImpl.Z(1880845115)
            // The message sheet is drawn only when logicState is true and onLongClick holds a
            // message. True combined with a null message draws nothing.
            if (logicState.value as Boolean) {
                val dialogMessage = onLongClick.value
                if (dialogMessage != null) {
                    composerImpl.Z(-1816657190)
                    // dialogContent is rebuilt when pendingActionState, channelViewModel or the
                    // held message reports a change, so holding a different message yields new
                    // content.
                    val contentChanged = composerImpl.f(pendingActionState) or composerImpl.h(channelViewModel) or
                        composerImpl.f(dialogMessage)
                    var dialogContentSlot = composerImpl.L()
                    if (contentChanged || dialogContentSlot === empty) {
                        val created = Id.u2(channelViewModel, dialogMessage, onMessageRead, pendingActionState, 8)
                        composerImpl.k0(created)
                        dialogContentSlot = created
                    }
                    val dialogContent = dialogContentSlot as Function2<Any?, Any?, Any?>
                    var onDialogDismissSlot = q7.s_2.i(-1816636434, composerImpl, false)
                    if (onDialogDismissSlot === empty) {
                        // The dismiss callback is built once from onMessageRead, onLongClick and
                        // logicState, the holders that decide whether and for which message this
                        // sheet shows.
                        onDialogDismissSlot = Bp.b0_2(onMessageRead, onLongClick, logicState, 16)
                        composerImpl.k0(onDialogDismissSlot)
                    }
                    val onDialogDismiss = onDialogDismissSlot as Function0<Unit>
                    composerImpl.p(false)
                    val density = composerImpl.j(Q0.s0_2.h) as s1.c_2
                    // The sheet state is remembered (per density), so a recomposition keeps the open sheet's state.
                    val dialogSheetChanged = composerImpl.f(density)
                    var dialogSheetSlot = composerImpl.L()
                    if (dialogSheetChanged || dialogSheetSlot === empty) {
                        dialogSheetSlot = Z2_2(density, null, 24)
                        composerImpl.k0(dialogSheetSlot)
                    }
                    // a.a_2.w receives the current Boolean values of logicState and onMessageRead
                    // rather than the holders, so a change in either reaches the sheet only when
                    // this code runs again.
                    a.a_2.w(
                        dialogContent,
                        onDialogDismiss,
                        dialogSheetSlot as androidx.compose.material3.SheetState,
                        logicState.value as Boolean,
                        onMessageRead.value as Boolean,
                        composerImpl,
                        48,
                        0
                    )
                }
            }
            composerImpl.p(false)

            composerImpl.Z(1880894180)
            // onIndexHandled captures pendingActionState and is rebuilt when it reports a change.
            // IndexEventEffect, by contrast, is built once with the onLongClickReqType,
            // onLongClickLabel, mutedState and isResourceGone holders.
            val indexChanged = composerImpl.f(pendingActionState)
            var onIndexHandledSlot = composerImpl.L()
            if (indexChanged || onIndexHandledSlot === empty) {
                onIndexHandledSlot = Id.e1_2(20, pendingActionState)
                composerImpl.k0(onIndexHandledSlot)
            }
            val onIndexHandled = onIndexHandledSlot as Function0<Unit>
            var onIndexEventSlot = q7.s_2.i(1880899409, composerImpl, false)
            if (onIndexEventSlot === empty) {
                onIndexEventSlot = IndexEventEffect(onLongClickReqType, onLongClickLabel, mutedState, isResourceGone, null)
                composerImpl.k0(onIndexEventSlot)
            }
            val onIndexEvent = onIndexEventSlot as Function2<Any?, Any?, Any?>
            composerImpl.p(false)
            com.google.android.gms.internal.measurement.X1_2.f(screenState.indexEvent, onIndexHandled, onIndexEvent, composerImpl)

            composerImpl.Z(1880907709)
            // The index sheet is drawn only when onLongClickLabel is true and onLongClickReqType
            // holds an index. True combined with null draws nothing.
            if (onLongClickLabel.value as Boolean) {
                val index = onLongClickReqType.value
                if (index != null) {
                    composerImpl.Z(-1816593721)
                    // onIndexConfirm captures the index itself, so the d check rebuilds it when a
                    // different index is held; for example, a change from 4 to 7 makes a new
                    // callback.
                    val confirmChanged = composerImpl.f(pendingActionState) or composerImpl.d(index)
                    var onIndexConfirmSlot = composerImpl.L()
                    if (confirmChanged || onIndexConfirmSlot === empty) {
                        onIndexConfirmSlot = Xr.O_2(index, pendingActionState)
                        composerImpl.k0(onIndexConfirmSlot)
                    }
                    val onIndexConfirm = onIndexConfirmSlot as Function0<Unit>
                    var onIndexDismissSlot = q7.s_2.i(-1816586498, composerImpl, false)
                    if (onIndexDismissSlot === empty) {
                        // Built once from the two holders that open this sheet, so dismissing acts
                        // on the same state that shows it.
                        onIndexDismissSlot = Id.c1_2(onLongClickReqType, onLongClickLabel, 3)
                        composerImpl.k0(onIndexDismissSlot)
                    }
                    val onIndexDismiss = onIndexDismissSlot as Function0<Unit>
                    composerImpl.p(false)
                    // Each of the two sheets keeps its own Z2_2 state object in its own slot, so
                    // the index sheet and the message sheet do not share sheet state.
                    val density = composerImpl.j(Q0.s0_2.h) as s1.c_2
                    val indexSheetChanged = composerImpl.f(density)
                    var indexSheetSlot = composerImpl.L()
                    if (indexSheetChanged || indexSheetSlot === empty) {
                        indexSheetSlot = Z2_2(density, null, 24)
                        composerImpl.k0(indexSheetSlot)
                    }
                    Uk.b_2.i(
                        onIndexConfirm,
                        onIndexDismiss,
                        indexSheetSlot as androidx.compose.material3.SheetState,
                        onLongClickLabel.value as Boolean,
                        composerImpl,
                        48
                    )
                }
            }
            // Z is called before each conditional section and p(false) after it on every path, so
            // the pair of calls happens whether or not the section's contents run. p(true) is the
            // last call before returning.
            composerImpl.p(false)
            composerImpl.p(true)
        }
        // Unit is returned on both paths, including the one that only calls T().
        return Unit
    }
}
