package app.account

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Each render method casts the fields back to the types its constructor accepted, so a field
 * written with the wrong type fails with ClassCastException when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each public constructor sets kind to 0, 1 or 2, and invoke uses it to pick renderMain,
     * renderToggle or renderSchedule.
     */
    @JvmField val kind: Int
    @JvmField val expanded: Boolean
    /**
     * For kind 2 the fields are reused: state holds the Member, onAction the member action,
     * onDismiss the current User, onClick the schedule, extra the dialog state and callback the
     * sheet callback. renderSchedule reads them back in that mapping.
     */
    @JvmField val state: Any?
    @JvmField val callback: Any?
    @JvmField val onAction: Any?
    @JvmField val onDismiss: Any?
    @JvmField val onClick: Any?
    @JvmField val extra: Any?
    @JvmField val viewModel: Any?

    private constructor(
        kind: Int,
        expanded: Boolean,
        state: Any?,
        callback: Any?,
        onAction: Any?,
        onDismiss: Any?,
        onClick: Any?,
        extra: Any?,
        viewModel: Any?,
    ) {
        this.kind = kind
        this.expanded = expanded
        this.state = state
        this.callback = callback
        this.onAction = onAction
        this.onDismiss = onDismiss
        this.onClick = onClick
        this.extra = extra
        this.viewModel = viewModel
    }

    // Main screen content: header, setting rows, item count row and the messages section.
    constructor(
        state: AccountScreenState?,
        callback: Function0<Unit>?,
        expanded: Boolean,
        extra: kotlinx.coroutines.CoroutineScope?,
        viewModel: app.chat.navigation.Z2_2?,
        onAction: Function0<Unit>?,
        onDismiss: Function0<Unit>?,
        onClick: Function0<Unit>?,
    ) : this(0, expanded, state, callback, onAction, onDismiss, onClick, extra, viewModel)

    // Content with two message banners above either the loaded content or an empty input field.
    constructor(
        expanded: Boolean,
        state: androidx.compose.runtime.MutableState<Any?>?,
        callback: androidx.compose.runtime.MutableIntState?,
        onAction: androidx.compose.runtime.MutableState<Any?>?,
        onDismiss: Function3<Any?, Any?, Any?, Unit>?,
        onClick: Function1<Any?, Unit>?,
        extra: Function1<Any?, Unit>?,
        viewModel: androidx.compose.runtime.MutableState<Any?>?,
    ) : this(1, expanded, state, callback, onAction, onDismiss, onClick, extra, viewModel)

    // Animated bottom sheet for a member, with a confirmation dialog while the dialog state is set.
    constructor(
        cb: Function0<Unit>?,
        vm: app.chat.navigation.Z2_2?,
        clicked: Member?,
        other: Function1<Any?, Unit>?,
        currentUser: User?,
        expanded: Boolean,
        schedule: NotificationScheduleUI?,
        memberSelections: androidx.compose.runtime.MutableState<Any?>?,
    ) : this(2, expanded, clicked, cb, other, currentUser, schedule, memberSelections, vm)

    /**
     * For kinds 0 and 1, changed must be a Number. Kind 2 ignores it, and any kind other than 0 or
     * 1 goes to renderSchedule.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> renderMain(receiver as G.x0_2, composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
            1 -> renderToggle(receiver as G.x0_2, composer as androidx.compose.runtime.Composer, (changed as Number).toInt())
            else -> renderSchedule(receiver as y.t_2, composer as androidx.compose.runtime.Composer)
        }
        return Unit
    }

    private fun renderMain(innerPadding: G.x0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val empty = androidx.compose.runtime.Composer.Empty
        // When the bits in 6 are clear, the caller gave no flag for innerPadding, so one is added
        // here: 4 when composer.f(innerPadding) is true, otherwise 2.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(innerPadding)) 4 else 2) else changed
        // Skipping needs bit 2 and bit 16 set and bit 1 clear. For example, changed=16 gives
        // dirty=16|2=18, and 18 and 0x13 is 18, so the body returns early when skipping.A() is
        // true. changed=0 gives dirty=2 or 4, which never skips.
        if ((dirty and 0x13) == 18) {
            val skipping = composer as androidx.compose.runtime.Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        val modifier = androidx.compose.ui.Modifier
        val screenModifier = modifier.fillMaxSize(1.0f).padding(innerPadding)
        val verticalArrangement = G.m_2.c
        val horizontalAlignment = androidx.compose.ui.Alignment.Start
        val columnPolicy = G.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val columnModifier = composer.materialize(screenModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The key hash is written when composerImpl.O is set or when the value read back differs
        // from keyHash, so an unchanged node skips this write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifier, setModifier)
        composerImpl.startReplaceGroup(-65326176)
        val screenState = state as AccountScreenState
        val viewModelRef = extra as kotlinx.coroutines.CoroutineScope
        val sheetState = viewModel as app.chat.navigation.Z2_2
        // The title, name, banner and the two label rows appear only when showProfile is set. The
        // item count row and the messages section below are always handled.
        if (screenState.showProfile) {
            val space16 = 16f
            val space24 = 24f
            val titleModifier = modifier.padding(start = space24.dp, top = space16.dp, end = space24.dp)
            val title = androidx.compose.ui.res.stringResource(2132018517, composer, 0)
            val typographyLocal = U.J2_2.b
            U.H2_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composerImpl.consume(typographyLocal) as U.I2_2).e, composer, 0, 0, 65532)
            // An empty name falls back to the default text.
            val rawName = screenState.name
            val name = if (rawName.length <= 0) null else rawName
            val defaultName = androidx.compose.ui.res.stringResource(2132018188, composer, 0)
            val shownName = name ?: defaultName
            composerImpl.startReplaceGroup(-65312071)
            val onNameClick = callback as Function0<Unit>
            val nameClickChanged = composerImpl.changed(onNameClick)
            var nameClick = composerImpl.rememberedValue()
            // The click action is recreated only when onNameClick changed or the read value is
            // still the empty marker. Every value an action captures must be among the checked
            // inputs, or it keeps a stale capture.
            if (nameClickChanged || nameClick === empty) {
                nameClick = Dp.k0_2(4, onNameClick)
                composerImpl.updateRememberedValue(nameClick)
            }
            composerImpl.endReplaceGroup()
            val space8 = 8f
            ku.f_2.a(shownName, nameClick as Function0<Unit>, null, 0L, 0L,
                androidx.compose.foundation.layout.a_2.c(space16, space8, space24, 0.0f, 8), composer, 0, 28)
            val rowPolicy = G.E0_2.a(G.m_2.a, androidx.compose.ui.Alignment.Top, composer, 0)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = composer.materialize(modifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifier, setModifier)
            lc.q_2.o(modifier.padding(start = space24.dp, top = space16.dp, end = space8.dp), 0L, composer, 0, 6)
            U.H2_2.b(androidx.compose.ui.res.stringResource(2132017409, composer, 0),
                modifier.padding(top = space16.dp, end = space24.dp), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
            composerImpl.endNode()
            composerImpl.startReplaceGroup(-65293943)
            // The banner appears only when expanded is true. Its action captures viewModelRef and
            // sheetState, so both are checked.
            if (expanded) {
                val bannerModifier = modifier.padding(start = space16.dp, top = space16.dp, end = space16.dp)
                val bannerTitle = androidx.compose.ui.res.stringResource(2132017194, composer, 0)
                val bannerText = androidx.compose.ui.res.stringResource(2132017196, composer, 0)
                val bannerColor = y0.q_2.b(0.09f, (composerImpl.consume(U.h0_2.a) as U.f0_2).e())
                composerImpl.startReplaceGroup(-65280033)
                val bannerChanged = composerImpl.changedInstance(viewModelRef) or composerImpl.changed(sheetState)
                var bannerAction = composerImpl.rememberedValue()
                if (bannerChanged || bannerAction === empty) {
                    bannerAction = ScreenAction(viewModelRef, sheetState, 2)
                    composerImpl.updateRememberedValue(bannerAction)
                }
                composerImpl.endReplaceGroup()
                mv.d_2.a(bannerTitle, bannerText, bannerColor, bannerAction as Function0<Unit>, bannerModifier, composer, 24576, 0)
            }
            composerImpl.endReplaceGroup()
            val listModifier = modifier.padding(top = space16.dp)
            val listPolicy = G.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val listKeyHash = composerImpl.compoundKeyHash
            val listLocals = composerImpl.currentCompositionLocalMap
            val listNodeModifier = composer.materialize(listModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                q7.s_2.x(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(listNodeModifier, setModifier)
            // This Z call and the p(false) after the cached action come in pairs. Keep every Z and
            // p count matched when adding or removing steps.
            composerImpl.startReplaceGroup(-993526908)
            val onFirstRowClick = onDismiss as Function0<Unit>
            val firstChanged = composerImpl.changed(onFirstRowClick)
            var firstClick = composerImpl.rememberedValue()
            if (firstChanged || firstClick === empty) {
                firstClick = Dp.k0_2(5, onFirstRowClick)
                composerImpl.updateRememberedValue(firstClick)
            }
            composerImpl.endReplaceGroup()
            val firstRowModifier = androidx.compose.foundation.d_2.c(7, firstClick as Function0<Unit>, null, modifier, false)
            val labels = screenState.labels
            si.o_2.h(android.support.v4.media.session.b_2.t(labels.firstTitle, labels.firstValue, composer),
                firstRowModifier, composer, 2132017944, 0)
            com.google.android.gms.internal.measurement.X1_2.l(0, 1, composer, null)
            composerImpl.startReplaceGroup(-993509944)
            val onSecondRowClick = onClick as Function0<Unit>
            val secondChanged = composerImpl.changed(onSecondRowClick)
            var secondClick = composerImpl.rememberedValue()
            if (secondChanged || secondClick === empty) {
                secondClick = Dp.k0_2(6, onSecondRowClick)
                composerImpl.updateRememberedValue(secondClick)
            }
            composerImpl.endReplaceGroup()
            val secondRowModifier = androidx.compose.foundation.d_2.c(7, secondClick as Function0<Unit>, null, modifier, false)
            si.o_2.h(android.support.v4.media.session.b_2.t(labels.secondTitle, labels.secondValue, composer),
                secondRowModifier, composer, 2132017219, 0)
            com.google.android.gms.internal.measurement.X1_2.l(0, 1, composer, null)
            composerImpl.endNode()
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-65233193)
        if (screenState.showItems) {
            val count = screenState.items.size
            composerImpl.startReplaceGroup(-65228285)
            val onItemsClick = onAction as Function0<Unit>
            val itemsChanged = composerImpl.changed(onItemsClick)
            var itemsClick = composerImpl.rememberedValue()
            if (itemsChanged || itemsClick === empty) {
                itemsClick = Dp.k0_2(7, onItemsClick)
                composerImpl.updateRememberedValue(itemsClick)
            }
            composerImpl.endReplaceGroup()
            val itemsModifier = androidx.compose.foundation.d_2.c(7, itemsClick as Function0<Unit>, null, modifier, false)
            // count is passed both as the selector argument and inside the format arguments. An
            // empty items list still renders a row with 0.
            si.o_2.h(androidx.compose.ui.res.pluralStringResource(2131886098, count, arrayOf<Any?>(count), composer, 0), itemsModifier, composer, 2132017772, 0)
            com.google.android.gms.internal.measurement.X1_2.l(0, 1, composer, null)
        }
        composerImpl.endReplaceGroup()
        val localService = composerImpl.consume(y6.g_2.a) as y6.c_2
        val context = composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context
        val section = ScreenSection.MESSAGES
        composerImpl.startReplaceGroup(-65171731)
        // The primary action captures all four values, so all four are checked before reusing the
        // stored one.
        val primaryChanged = composerImpl.changedInstance(viewModelRef) or composerImpl.changed(sheetState) or
            composerImpl.changed(localService) or composerImpl.changedInstance(context)
        var primaryAction = composerImpl.rememberedValue()
        if (primaryChanged || primaryAction === empty) {
            primaryAction = Bp.d0_2(5, viewModelRef, sheetState, localService, context, false)
            composerImpl.updateRememberedValue(primaryAction)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-65204205)
        val itemChanged = composerImpl.changedInstance(context) or composerImpl.changedInstance(viewModelRef) or
            composerImpl.changed(sheetState) or composerImpl.changed(localService)
        var itemAction = composerImpl.rememberedValue()
        if (itemChanged || itemAction === empty) {
            itemAction = Bp.u_2(2, context, viewModelRef, sheetState, localService)
            composerImpl.updateRememberedValue(itemAction)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-65158593)
        val dismissChanged = composerImpl.changedInstance(viewModelRef) or composerImpl.changed(sheetState)
        var dismissAction = composerImpl.rememberedValue()
        if (dismissChanged || dismissAction === empty) {
            dismissAction = ScreenAction(viewModelRef, sheetState, 3)
            composerImpl.updateRememberedValue(dismissAction)
        }
        composerImpl.endReplaceGroup()
        // All three cached actions and sheetState go to the messages section together. Reordering
        // the arguments changes which callback fires.
        hi.h0_2.c(section, screenState.messageSettings, primaryAction as Function0<Unit>, itemAction as Function1<Any?, Unit>,
            dismissAction as Function0<Unit>, null, sheetState, null, composer, 6)
        composerImpl.endNode()
    }

    private fun renderSchedule(scope: y.t_2, composer: androidx.compose.runtime.Composer) {
        val empty = androidx.compose.runtime.Composer.Empty
        val containerColor = y0.q_2.e
        val schedule = onClick as NotificationScheduleUI
        val dialogVisible = extra as androidx.compose.runtime.MutableState<Any?>
        val member = state as Member
        val currentUser = onDismiss as User
        val flag = expanded
        // The sheet content receives the member, current user, schedule, dialog state and expanded
        // flag captured in MemberSheetContent.
        val content = androidx.compose.runtime.internal.composableLambda(composer, -1778720537, true, MemberSheetContent(3, member, currentUser, schedule, dialogVisible, flag))
        val sheetState = viewModel as app.chat.navigation.Z2_2
        a0.o2_2.a(callback as Function0<Unit>, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
            content, composer, 196608, 384, 4058)
        // The confirmation dialog is drawn after the sheet and only while dialogVisible holds
        // true. The value must be a Boolean.
        if (dialogVisible.value as Boolean) {
            val title = androidx.compose.ui.res.stringResource(2132017683, composer, 0)
            // The message is formatted with member.user.name.
            val message = androidx.compose.ui.res.stringResource(2132017682, arrayOf<Any?>(member.user.name), composer, 0)
            val confirmText = androidx.compose.ui.res.stringResource(2132017680, composer, 0)
            val dismissText = androidx.compose.ui.res.stringResource(2132017573, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.Composer
            composerImpl.startReplaceGroup(-1631522085)
            var onDismissDialog = composerImpl.rememberedValue()
            // No inputs are checked here. The action is built once from dialogVisible and reused
            // afterwards.
            if (onDismissDialog === empty) {
                onDismissDialog = app.chat.ui7.H_2(1, dialogVisible)
                composerImpl.updateRememberedValue(onDismissDialog)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1631518867)
            val onMemberAction = onAction as Function1<Any?, Unit>
            // The confirm action is rebuilt when onMemberAction or member changes, and it also
            // captures dialogVisible.
            val confirmChanged = composerImpl.changed(onMemberAction) or composerImpl.changed(member)
            var onConfirm = composerImpl.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = Bp.b0_2(onMemberAction as Any, member as Any, dialogVisible as Any, 27)
                composerImpl.updateRememberedValue(onConfirm)
            }
            var onCancel = q7.s_2.i(-1631514085, composerImpl, false)
            if (onCancel === empty) {
                onCancel = app.chat.ui7.H_2(2, dialogVisible)
                composerImpl.updateRememberedValue(onCancel)
            }
            composerImpl.endReplaceGroup()
            L4.t_2.b(confirmText, dismissText, onDismissDialog as Function0<Unit>, onConfirm as Function0<Unit>,
                onCancel as Function0<Unit>, title, message, null, composerImpl, 24960, 128)
        }
    }

    private fun renderToggle(innerPadding: G.x0_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val empty = androidx.compose.runtime.Composer.Empty
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.Composer).changed(innerPadding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18) {
            val skipping = composer as androidx.compose.runtime.Composer
            if (skipping.skipping) {
                skipping.skipToGroupEnd()
                return
            }
        }
        val errorVisible = state as androidx.compose.runtime.MutableState<Any?>
        val showError = errorVisible.value as Boolean
        // The error text is formatted with the result of callback's j().
        val errorText = androidx.compose.ui.res.stringResource(2132017572, arrayOf<Any?>((callback as androidx.compose.runtime.MutableIntState).intValue), composer, 0)
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startReplaceGroup(208679079)
        var hideError = composerImpl.rememberedValue()
        // This is built once, with no inputs checked. It captures only errorVisible.
        if (hideError === empty) {
            hideError = StateAction(27, errorVisible)
            composerImpl.updateRememberedValue(hideError)
        }
        composerImpl.endReplaceGroup()
        UiHelpers.MessageBanner(showError, errorText, hideError as Function0<Unit>, null, 0L, composerImpl, 384)
        val messageState = onAction as androidx.compose.runtime.MutableState<Any?>
        // The second banner appears only when the message string is non-empty, and the same string
        // is its text.
        val hasMessage = !((messageState.value as String).length == 0)
        val message = messageState.value as String
        composerImpl.startReplaceGroup(208686673)
        var clearMessage = composerImpl.rememberedValue()
        if (clearMessage === empty) {
            clearMessage = StateAction(28, messageState)
            composerImpl.updateRememberedValue(clearMessage)
        }
        composerImpl.endReplaceGroup()
        UiHelpers.MessageBanner(hasMessage, message, clearMessage as Function0<Unit>, null, 0L, composerImpl, 384)
        // When expanded, innerPadding is used unchanged. Otherwise a new padding is built from two
        // innerPadding values with the other two set to 0.
        val contentPadding = if (!expanded) {
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.a_2.f(innerPadding, s1.m_2.Rtl), 0.0f,
                androidx.compose.foundation.layout.a_2.e(innerPadding, s1.m_2.Ltr), 0.0f, 10)
        } else {
            innerPadding
        }
        val modifier = androidx.compose.ui.Modifier
        val paddedModifier = modifier.padding(contentPadding)
        val columnPolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composerImpl, 0)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentCompositionLocalMap
        val columnModifier = composerImpl.materialize(paddedModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composerImpl).set(columnModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        composerImpl.startReplaceGroup(1982232477)
        composerImpl.startReplaceGroup(-1044435943)
        val contentState: androidx.compose.runtime.State<Any?> = viewModel as androidx.compose.runtime.MutableState<Any?>
        // Content is shown only when its a text is not blank and its b string is non-empty. Either
        // condition failing shows the empty field instead.
        if (!UiHelpers.isBlankText((contentState.value as ha.t_2).a) && (contentState.value as ha.t_2).b.length != 0) {
            // Both branches call p(false) twice to close the two Z calls above. Keep the counts
            // equal in each branch.
            composerImpl.endReplaceGroup()
            val content = contentState.value as ha.t_2
            composerImpl.startReplaceGroup(-1044412624)
            val onContentAction = extra as Function1<Any?, Unit>
            val actionChanged = composerImpl.changed(onContentAction)
            var contentAction = composerImpl.rememberedValue()
            if (actionChanged || contentAction === empty) {
                contentAction = X9.X(10, onContentAction)
                composerImpl.updateRememberedValue(contentAction)
            }
            composerImpl.endReplaceGroup()
            wi.d0_2.e(content, onDismiss as Function3<Any?, Any?, Any?, Unit>, onClick as Function1<Any?, Unit>,
                contentAction as Function0<Unit>, null, null, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            // Nothing to show yet: an empty input field instead of the content.
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val space16 = 16f
            val fieldModifier = fullWidth.padding(start = space16.dp, top = 8f.dp, end = space16.dp)
            composerImpl.startReplaceGroup(-1044423824)
            var onValueChange = composerImpl.rememberedValue()
            if (onValueChange === empty) {
                onValueChange = dq.i_2(14)
                composerImpl.updateRememberedValue(onValueChange)
            }
            composerImpl.endReplaceGroup()
            // The field text is fixed to "", so input typed here is never reflected in the
            // displayed value.
            ct.a_2.z("", onValueChange as Function1<Any?, Unit>, 2132017699, fieldModifier, null, null, composerImpl, 3120)
            app.chat.helpers.L_2.b(0, 0, composerImpl, "", null)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    }
}
