package app.chat.composer

import app.chat.navigation.M2_2
import app.chat.navigation.Z2_2
import app.messages.contacts.ComposerState
import app.reachability.ReachabilityStatus
import app.recording.RecordingActions
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import androidx.compose.foundation.layout.fillMaxSize
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.ui.common.state.messages.MessageMode

@Suppress("UNCHECKED_CAST")
class MessagesScreenContent(
    val viewModelFactory: MessagesViewModelFactory,
    val channelViewModel: MessageListViewModel,
    val composerHandler: MessageComposerViewModel,
    val modifier: androidx.compose.ui.Modifier,
    val onClose: Function0<Unit>,
    val showDialog: androidx.compose.runtime.MutableState<Any?>,
    val screenState: ItemUiState,
    val pendingActionState: androidx.compose.runtime.MutableState<Any?>,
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
    val isLoading: androidx.compose.runtime.MutableState<Any?>,
    val onAttachmentSelected: Function1<Any?, Unit>?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.Composer
        // Skips the whole body when the low two bits of the change flags equal 2 and A() is true.
        // For example, flags 6 give 6 and 3 = 2.
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val attachmentsViewModel =
                Bp.c0_2.j0(AttachmentsPickerViewModel::class.java, null, null, viewModelFactory, null, composer, 22) as AttachmentsPickerViewModel
            val current = channelViewModel.f.value as MessageMode
            // Runs on every pass through the body, so composerHandler receives the current state
            // whenever it is a MessageMode.MessageThread.
            if (current is MessageMode.MessageThread) {
                composerHandler.b.A.m(current)
            }
            val scaffoldState = G.c_2.e(composer)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.consume(Q0.s0_2.h)
            // Read once per pass and captured by ChannelResetAction. A change in this value alone
            // does not rebuild the action, because the rebuild depends only on the three inputs
            // checked below.
            val hasScroll = scaffoldState.c.e().d > 0
            composerImpl.startReplaceGroup(1763918329)
            val resetChanged = composerImpl.changed(channelViewModel) or composerImpl.changed(composerHandler) or
                composerImpl.changed(attachmentsViewModel)
            var actionHandlerSlot = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            // Keeps the previous ChannelResetAction unless channelViewModel, composerHandler or
            // attachmentsViewModel changed, or the slot still holds the empty sentinel.
            if (resetChanged || actionHandlerSlot === empty) {
                actionHandlerSlot = ChannelResetAction(
                    channelViewModel,
                    hasScroll,
                    attachmentsViewModel,
                    composerHandler,
                    onClose,
                    showDialog
                )
                composerImpl.updateRememberedValue(actionHandlerSlot)
            }
            val actionHandler = actionHandlerSlot as Function0<Unit>
            composerImpl.endReplaceGroup()
            Av.h_2.a(true, actionHandler, composerImpl, 6, 0)

            val filled = modifier.fillMaxSize(1.0f)
            val inspectable = Q0.D0_2.a
            val baseModifier = filled.composed(inspectable, G.U0_2(3, 1))
            val scaffoldState2 = G.c_2.e(composerImpl)
            val tagged = androidx.compose.ui.platform.a_2.a(
                baseModifier.composed(inspectable, C.j2_2(scaffoldState2.c, 1)),
                "Stream_MessagesScreen"
            )
            val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
            val currentKey = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val layoutModifier = composerImpl.materialize(tagged)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The composite key is written when O is set or when the stored value differs from
            // currentKey. Otherwise the write is skipped.
            if (composerImpl.inserting || composerImpl.rememberedValue() != currentKey) {
                q7.s_2.x(currentKey, composerImpl, currentKey, setCompositeKey)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(layoutModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)

            // Both holders are built only while their slot is empty and never rebuilt afterwards.
            // MessageActionHandler, MessageEventEffect and IndexEventEffect therefore always see
            // the same objects.
            composerImpl.startReplaceGroup(1879819412)
            var isResourceGoneSlot = composerImpl.rememberedValue()
            if (isResourceGoneSlot === empty) {
                isResourceGoneSlot = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(isResourceGoneSlot)
            }
            val isResourceGone = isResourceGoneSlot as androidx.compose.runtime.MutableState<Any?>
            var mutedStateSlot = q7.s_2.i(1879822761, composerImpl, false)
            if (mutedStateSlot === empty) {
                // Starts at ChannelType.Pin, which chooses the label below until something
                // replaces the value.
                mutedStateSlot = androidx.compose.runtime.mutableStateOf(ChannelType.Pin)
                composerImpl.updateRememberedValue(mutedStateSlot)
            }
            val mutedState = mutedStateSlot as androidx.compose.runtime.MutableState<Any?>
            composerImpl.endReplaceGroup()

            val errorData = screenState.errorData
            composerImpl.startReplaceGroup(1879830794)
            val pendingChanged = composerImpl.changed(pendingActionState)
            var errorViewModelSlot = composerImpl.rememberedValue()
            // The error callback is rebuilt only when pendingActionState changes identity.
            if (pendingChanged || errorViewModelSlot === empty) {
                errorViewModelSlot = Bp.g0_2(15, pendingActionState)
                composerImpl.updateRememberedValue(errorViewModelSlot)
            }
            val errorViewModel = errorViewModelSlot as Function1<Any?, Unit>
            composerImpl.endReplaceGroup()
            com.google.android.gms.internal.measurement.D1_2.l(errorData, errorViewModel, null, composerImpl, 0)

            val dialogShown = isResourceGone.value as Boolean
            // Label resource for the dialog follows the selected channel action
            val stringResId = when ((mutedState.value as ChannelType).ordinal) {
                // Selected by ordinal, so reordering ChannelType changes which label is shown. An
                // ordinal outside 0..3 reaches the throwing else branch.
                0 -> 2132017677
                1 -> 2132017587
                2 -> 2132017689
                3 -> 2132017751
                else -> throw NoWhenBranchMatchedException()
            }
            val mutedLabel = androidx.compose.ui.res.stringResource(stringResId, composerImpl, 0)
            composerImpl.startReplaceGroup(1879855058)
            var onMutedDialogDismissSlot = composerImpl.rememberedValue()
            if (onMutedDialogDismissSlot === empty) {
                // Built once and never rebuilt, because it captures only isResourceGone, which is
                // itself created once.
                onMutedDialogDismissSlot = Id.e1_2(21, isResourceGone)
                composerImpl.updateRememberedValue(onMutedDialogDismissSlot)
            }
            val onMutedDialogDismiss = onMutedDialogDismissSlot as Function0<Unit>
            composerImpl.endReplaceGroup()
            Id.Y1_2.a(dialogShown, mutedLabel, onMutedDialogDismiss, null, 0L, composerImpl, 384)

            // With no first card, reachability falls back to REACHABLE.
            val firstCard = screenState.notifications.singleOrNull() as NotificationScheduleUI?
            val reachability = firstCard?.reachabilityStatus ?: ReachabilityStatus.REACHABLE

            composerImpl.startReplaceGroup(1879865100)
            // The three pending callbacks and their composable are produced only for
            // PendingState.Inline. Every other pending state renders nothing here.
            if (screenState.pending is PendingState.Inline) {
                composerImpl.startReplaceGroup(1879871021)
                val dismissChanged = composerImpl.changed(pendingActionState)
                var onPendingDismissSlot = composerImpl.rememberedValue()
                if (dismissChanged || onPendingDismissSlot === empty) {
                    onPendingDismissSlot = Id.e1_2(22, pendingActionState)
                    composerImpl.updateRememberedValue(onPendingDismissSlot)
                }
                val onPendingDismiss = onPendingDismissSlot as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1879877466)
                // Also rebuilt when screenState changes, since the timer action captures both
                // screenState and pendingActionState.
                val timerChanged = composerImpl.changed(pendingActionState) or composerImpl.changedInstance(screenState)
                var checkTimerActionSlot = composerImpl.rememberedValue()
                if (timerChanged || checkTimerActionSlot === empty) {
                    checkTimerActionSlot = Xp.q_2(7, screenState, pendingActionState)
                    composerImpl.updateRememberedValue(checkTimerActionSlot)
                }
                val checkTimerAction = checkTimerActionSlot as Function0<Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1879889837)
                val clearChanged = composerImpl.changed(pendingActionState)
                var onClearActionSlot = composerImpl.rememberedValue()
                if (clearChanged || onClearActionSlot === empty) {
                    onClearActionSlot = Id.e1_2(17, pendingActionState)
                    composerImpl.updateRememberedValue(onClearActionSlot)
                }
                val onClearAction = onClearActionSlot as Function0<Unit>
                composerImpl.endReplaceGroup()
                j5.g_2.f(onPendingDismiss, checkTimerAction, onClearAction, composerImpl, 0)
            }
            composerImpl.endReplaceGroup()

            val spacer = androidx.compose.ui.Modifier.fillMaxSize(1.0f)
            val rowContent = androidx.compose.runtime.internal.composableLambda(composerImpl, 1748461235, true, BackPressHandlerBox(
                    isEnabled,
                    screenState,
                    channelViewModel,
                    channelName,
                    reachability,
                    actionHandler,
                    onClick
                ))
            val bottomContent = androidx.compose.runtime.internal.composableLambda(composerImpl, 2099770642, true, BottomBarContent(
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
                ))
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
                androidx.compose.runtime.internal.composableLambda(composerImpl, 455755784, true, ScreenBodyContent(
                        channelViewModel,
                        messageActions,
                        onAttachmentSelected,
                        composerHandler,
                        isLoading,
                        isEnabled,
                        screenState,
                        pendingActionState,
                        channelTitle
                    )),
                composerImpl,
                805306806,
                504
            )

            val selectedMessage = channelViewModel.f().k
            // Pairs the selected message with its list entry by id. The action sheet below appears
            // only when both exist and selectedMessage is an Or.w_2.
            val message = channelViewModel.f().a.firstOrNull { item ->
                item is MessageItemState && item.message.id == selectedMessage?.B()?.id
            } as MessageListItemState?

            composerImpl.startReplaceGroup(1880429268)
            var logicStateSlot = composerImpl.rememberedValue()
            if (logicStateSlot === empty) {
                logicStateSlot = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(logicStateSlot)
            }
            val logicState = logicStateSlot as androidx.compose.runtime.MutableState<Any?>
            var onLongClickSlot = q7.s_2.i(1880431453, composerImpl, false)
            if (onLongClickSlot === empty) {
                onLongClickSlot = androidx.compose.runtime.mutableStateOf(null)
                composerImpl.updateRememberedValue(onLongClickSlot)
            }
            val onLongClick = onLongClickSlot as androidx.compose.runtime.MutableState<Any?>
            var onLongClickLabelSlot = q7.s_2.i(1880434356, composerImpl, false)
            if (onLongClickLabelSlot === empty) {
                onLongClickLabelSlot = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(onLongClickLabelSlot)
            }
            val onLongClickLabel = onLongClickLabelSlot as androidx.compose.runtime.MutableState<Any?>
            var onLongClickReqTypeSlot = q7.s_2.i(1880436569, composerImpl, false)
            if (onLongClickReqTypeSlot === empty) {
                onLongClickReqTypeSlot = androidx.compose.runtime.mutableStateOf(null)
                composerImpl.updateRememberedValue(onLongClickReqTypeSlot)
            }
            val onLongClickReqType = onLongClickReqTypeSlot as androidx.compose.runtime.MutableState<Any?>
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(1880449548)
            if (selectedMessage != null && message != null && selectedMessage is Or.w_2) {
                val attachmentUriProvider = composerImpl.consume(ChatTheme.localDownloadAttachmentUriGenerator) as DownloadAttachmentUriGenerator
                val onAttachmentDownload = composerImpl.consume(ChatTheme.localDownloadRequestInterceptor) as io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
                // A channel counts as a group above two members. For example, 3 members gives true
                // and 2 gives false.
                val isGroup = channelViewModel.e().memberCount > 2
                val currentUserValue = isLoading.value as User?
                composerImpl.startReplaceGroup(1880472351)
                val handlerChanged = composerImpl.changed(pendingActionState) or composerImpl.changed(channelTitle) or
                    composerImpl.changedInstance(channelViewModel) or composerImpl.changedInstance(attachmentUriProvider) or
                    composerImpl.changedInstance(onAttachmentDownload)
                var actionHandlerSlot2 = composerImpl.rememberedValue()
                // Rebuilt when pendingActionState, channelTitle, channelViewModel or either local
                // value changes. The remembered state holders are not checked because they never
                // change identity.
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
                    composerImpl.updateRememberedValue(created)
                    actionHandlerSlot2 = created
                }
                val actionHandler = actionHandlerSlot2 as Function1<Any?, Unit>
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceGroup(1880797119)
                val listChanged = composerImpl.changedInstance(channelViewModel)
                var exitSelectionSlot = composerImpl.rememberedValue()
                // Rebuilt only when channelViewModel changes.
                if (listChanged || exitSelectionSlot === empty) {
                    exitSelectionSlot = ExitSelectionAction(channelViewModel, 0)
                    composerImpl.updateRememberedValue(exitSelectionSlot)
                }
                val exitSelectionActionState = exitSelectionSlot as Function0<Unit>
                composerImpl.endReplaceGroup()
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
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(1880801525)
            val viewState = screenState.viewState
            // The thread dialog is shown only for ThreadViewState. Other view states show nothing
            // here.
            if (viewState is ThreadViewState) {
                composerImpl.startReplaceGroup(1880812870)
                val sheetChanged = composerImpl.changed(pendingActionState)
                var threadDialogSlot = composerImpl.rememberedValue()
                if (sheetChanged || threadDialogSlot === empty) {
                    threadDialogSlot = Id.e1_2(18, pendingActionState)
                    composerImpl.updateRememberedValue(threadDialogSlot)
                }
                val threadDialogOnDismiss = threadDialogSlot as Function0<Unit>
                composerImpl.endReplaceGroup()
                a.a_2.q(viewState, threadDialogOnDismiss, composerImpl, 0)
            }
            composerImpl.endReplaceGroup()

            mv.d_2.e(channelViewModel, attachmentsViewModel, composerHandler, composerImpl, 4678)

            composerImpl.startReplaceGroup(1880826740)
            var onMessageReadSlot = composerImpl.rememberedValue()
            if (onMessageReadSlot === empty) {
                onMessageReadSlot = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(onMessageReadSlot)
            }
            val onMessageRead = onMessageReadSlot as androidx.compose.runtime.MutableState<Any?>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1880831728)
            val pinChanged = composerImpl.changed(pendingActionState)
            var onPinClickSlot = composerImpl.rememberedValue()
            if (pinChanged || onPinClickSlot === empty) {
                onPinClickSlot = Id.e1_2(19, pendingActionState)
                composerImpl.updateRememberedValue(onPinClickSlot)
            }
            val onPinClick = onPinClickSlot as Function0<Unit>
            var onReplyClickSlot = q7.s_2.i(1880835375, composerImpl, false)
            if (onReplyClickSlot === empty) {
                // Built once while the slot is empty. It stays valid because every holder it
                // captures is also created once.
                onReplyClickSlot = MessageEventEffect(onLongClick, onMessageRead, logicState, mutedState, isResourceGone, null)
                composerImpl.updateRememberedValue(onReplyClickSlot)
            }
            val onReplyClick = onReplyClickSlot as Function2<Any?, Any?, Any?>
            composerImpl.endReplaceGroup()
            com.google.android.gms.internal.measurement.X1_2.f(screenState.messageEvent, onPinClick, onReplyClick, composerImpl)

            composerImpl.startReplaceGroup(1880845115)
            // The message dialog needs both the flag to be true and a non-null message in
            // onLongClick. A true flag with a null message shows nothing.
            if (logicState.value as Boolean) {
                val dialogMessage = onLongClick.value as Message?
                if (dialogMessage != null) {
                    composerImpl.startReplaceGroup(-1816657190)
                    val contentChanged = composerImpl.changed(pendingActionState) or composerImpl.changedInstance(channelViewModel) or
                        composerImpl.changed(dialogMessage)
                    var dialogContentSlot = composerImpl.rememberedValue()
                    if (contentChanged || dialogContentSlot === empty) {
                        // Rebuilt when the message changes, so the dialog content always refers to
                        // the message currently held in onLongClick.
                        val created = Id.u2(channelViewModel, dialogMessage, onMessageRead, pendingActionState, 8)
                        composerImpl.updateRememberedValue(created)
                        dialogContentSlot = created
                    }
                    val dialogContent = dialogContentSlot as Function2<Any?, Any?, Any?>
                    var onDialogDismissSlot = q7.s_2.i(-1816636434, composerImpl, false)
                    if (onDialogDismissSlot === empty) {
                        // Built once. The holders it captures keep the same identity for the life
                        // of this content.
                        onDialogDismissSlot = Bp.b0_2(onMessageRead, onLongClick, logicState, 16)
                        composerImpl.updateRememberedValue(onDialogDismissSlot)
                    }
                    val onDialogDismiss = onDialogDismissSlot as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    val density = composerImpl.consume(Q0.s0_2.h) as s1.c_2
                    a.a_2.w(
                        dialogContent,
                        onDialogDismiss,
                        Z2_2(density, null, 24),
                        logicState.value as Boolean,
                        onMessageRead.value as Boolean,
                        composerImpl,
                        48,
                        0
                    )
                }
            }
            composerImpl.endReplaceGroup()

            composerImpl.startReplaceGroup(1880894180)
            val indexChanged = composerImpl.changed(pendingActionState)
            var onIndexHandledSlot = composerImpl.rememberedValue()
            if (indexChanged || onIndexHandledSlot === empty) {
                onIndexHandledSlot = Id.e1_2(20, pendingActionState)
                composerImpl.updateRememberedValue(onIndexHandledSlot)
            }
            val onIndexHandled = onIndexHandledSlot as Function0<Unit>
            var onIndexEventSlot = q7.s_2.i(1880899409, composerImpl, false)
            if (onIndexEventSlot === empty) {
                // Built once, like MessageEventEffect. It writes to the index flag and index
                // holders read below.
                onIndexEventSlot = IndexEventEffect(onLongClickReqType, onLongClickLabel, mutedState, isResourceGone, null)
                composerImpl.updateRememberedValue(onIndexEventSlot)
            }
            val onIndexEvent = onIndexEventSlot as Function2<Any?, Any?, Any?>
            composerImpl.endReplaceGroup()
            com.google.android.gms.internal.measurement.X1_2.f(screenState.indexEvent, onIndexHandled, onIndexEvent, composerImpl)

            composerImpl.startReplaceGroup(1880907709)
            // The confirm dialog needs the flag to be true and a non-null index.
            if (onLongClickLabel.value as Boolean) {
                val index = onLongClickReqType.value as Int?
                if (index != null) {
                    composerImpl.startReplaceGroup(-1816593721)
                    // The index is part of the check, so confirming always acts on the current
                    // index rather than one captured earlier.
                    val confirmChanged = composerImpl.changed(pendingActionState) or composerImpl.changed(index)
                    var onIndexConfirmSlot = composerImpl.rememberedValue()
                    if (confirmChanged || onIndexConfirmSlot === empty) {
                        onIndexConfirmSlot = Xr.O_2(index, pendingActionState)
                        composerImpl.updateRememberedValue(onIndexConfirmSlot)
                    }
                    val onIndexConfirm = onIndexConfirmSlot as Function0<Unit>
                    var onIndexDismissSlot = q7.s_2.i(-1816586498, composerImpl, false)
                    if (onIndexDismissSlot === empty) {
                        onIndexDismissSlot = Id.c1_2(onLongClickReqType, onLongClickLabel, 3)
                        composerImpl.updateRememberedValue(onIndexDismissSlot)
                    }
                    val onIndexDismiss = onIndexDismissSlot as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    val density = composerImpl.consume(Q0.s0_2.h) as s1.c_2
                    Uk.b_2.i(
                        onIndexConfirm,
                        onIndexDismiss,
                        Z2_2(density, null, 24),
                        onLongClickLabel.value as Boolean,
                        composerImpl,
                        48
                    )
                }
            }
            composerImpl.endReplaceGroup()
            // Each Z group above is closed by its own p(false). This final p(true) balances the
            // d0() before the layout setup.
            composerImpl.endNode()
        }
        return Unit
    }
}
