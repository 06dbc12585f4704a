/*
 * Renders one of three composable screens from a single Function3 object: the account main
 * content, two message banners over either loaded content or an empty field, or a member bottom
 * sheet with a confirmation dialog. Each public constructor fixes kind and stores its arguments in
 * the same generic fields. invoke casts those fields back to the types that constructor took, then
 * calls renderMain, renderToggle or renderSchedule. Callbacks handed to child composables are
 * rebuilt only when an input they capture changes or the slot read back equals Composer.Empty;
 * otherwise the stored instance is passed again. invoke must get a receiver, composer and changed
 * value of the types its kind expects, or a cast throws ClassCastException.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import app.snackbar.SnackbarHostController
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import kotlinx.coroutines.CoroutineScope
import si.M0
import si.h
import lc.o
import mv.a
import ku.a
import android.support.v4.media.session.t
import com.google.android.gms.internal.measurement.l
import y0.b
import y0.e
import wi.e
import e0.a0
import e0.d0
import e0.f
import e0.h
import e0.j
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.NotificationScheduleUI
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User
import androidx.compose.runtime.Composer

/**
 * Casts from the Any? fields to generic types such as Function0<Unit> are checked only up to the
 * erased type.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * 0 selects renderMain, 1 selects renderToggle, and any other value selects renderSchedule.
     * Only the public constructors set it, to 0, 1 or 2.
     */
    @JvmField val kind: Int
    /**
     * In renderMain it gates the banner. In renderToggle, true keeps innerPadding unchanged. In
     * renderSchedule it is passed on to MemberSheetContent.
     */
    @JvmField val expanded: Boolean
    /**
     * The remaining fields are reused per kind, so their names do not describe what each kind
     * stores. For kind 0, extra holds the CoroutineScope and viewModel the Z2_2. For kind 2, state
     * holds the clicked Member, onAction the Function1 named other, onDismiss the current User,
     * onClick the NotificationScheduleUI and extra the member selections state.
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
        // Arguments are stored as given, with no null checks. A null that a render method casts to
        // a non-null type throws there instead.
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
        extra: CoroutineScope?,
        viewModel: app.chat.navigation.Z2_2?,
        onAction: Function0<Unit>?,
        onDismiss: Function0<Unit>?,
        onClick: Function0<Unit>?,
    ) : this(0, expanded, state, callback, onAction, onDismiss, onClick, extra, viewModel)

    // Content with two message banners above either the loaded content or an empty input field.
    constructor(
        expanded: Boolean,
        state: e0.c0_2<*>?,
        callback: e0.h0_2?,
        onAction: e0.c0_2<*>?,
        onDismiss: Function3<Any?, Any?, Any?, Unit>?,
        onClick: Function1<Any?, Unit>?,
        extra: Function1<Any?, Unit>?,
        viewModel: e0.c0_2<*>?,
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
        memberSelections: e0.c0_2<*>?,
    ) : this(2, expanded, clicked, cb, other, currentUser, schedule, memberSelections, vm)

    /**
     * changed arrives as a Number and is narrowed with toInt. For kind 2 it is not read at all,
     * and the result is always Unit.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> renderMain(receiver as G.x0_2, composer as e0.k_2, (changed as Number).toInt())
            1 -> renderToggle(receiver as G.x0_2, composer as e0.k_2, (changed as Number).toInt())
            else -> renderSchedule(receiver as ColumnScope, composer as e0.k_2)
        }
        return Unit
    }

    /**
     * Builds an outer column from innerPadding. Only when showProfile is set, it adds a title, the
     * name row, a row of two items, an optional banner and a list with two clickable rows. It then
     * adds the item count row when showItems is set, and the messages section always. Each nested
     * container follows the same emit sequence and is closed by p(true) in reverse order of
     * opening.
     */
    private fun renderMain(innerPadding: G.x0_2, composer: e0.k_2, changed: Int) {
        val empty = Composer.Empty
        // If bits 2 and 4 of changed are both clear, f(innerPadding) decides: true adds 4, false
        // adds 2. Example: changed 0 with f false gives dirty 2.
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as e0.o_2).f(innerPadding)) 4 else 2) else changed
        // 0x13 is 19, so the test needs bits 16 and 2 set and bit 1 clear. Example: changed 16
        // with f false gives dirty 18; 18 and 19 is 18, so T() runs and nothing is emitted when
        // A() returns true. Dirty 2 fails the test and the body runs.
        if ((dirty and 0x13) == 18) {
            val skipping = composer as e0.o_2
            if (skipping.A()) {
                skipping.T()
                return
            }
        }
        val modifier = r0.p_2.b
        val screenModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), innerPadding)
        val verticalArrangement = G.m_2.c
        val horizontalAlignment = r0.d_2.N
        val columnPolicy = G.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as e0.o_2
        val keyHash = composerImpl.P
        val locals = composerImpl.l()
        val columnModifier = r0.a_2.d(composer, screenModifier)
        val nodeFactory = P0.k_2.b
        // d0 starts the column node. When O is true, the node is created through k(nodeFactory);
        // otherwise n0 is called. The measure policy, locals and modifier are then written through
        // B.
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = P0.k_2.f
        e0.w_2.B(setMeasurePolicy, composer, columnPolicy)
        val setLocals = P0.k_2.e
        e0.w_2.B(setLocals, composer, locals)
        val setKeyHash = P0.k_2.g
        // The key hash is written whenever O is true or the value read by L() differs, so an
        // unchanged hash is not rewritten on later passes.
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = P0.k_2.d
        e0.w_2.B(setModifier, composer, columnModifier)
        // Each Z call here is matched by a later p(false), even where the guarded content is
        // skipped. This group closes after the profile block whether or not showProfile is true.
        composerImpl.Z(-65326176)
        val screenState = state as AccountScreenState
        val viewModelRef = extra as CoroutineScope
        val sheetState = viewModel as app.chat.navigation.Z2_2
        if (screenState.showProfile) {
            val space16 = 16f
            val space24 = 24f
            val titleModifier = androidx.compose.foundation.layout.a_2.p(modifier, space24, space16, space24, 0.0f, 8)
            val title = si.o_2.Z0(composer, 2132018517)
            val typographyLocal = U.J2_2.b
            U.H2_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composerImpl.j(typographyLocal) as U.I2_2).e, composer, 0, 0, 65532)
            // An empty name falls back to the default text.
            val rawName = screenState.name
            // Only a zero-length name is replaced; a name of one space is shown as it is.
            val name = if (rawName.length <= 0) null else rawName
            val defaultName = si.o_2.Z0(composer, 2132018188)
            val shownName = name ?: defaultName
            composerImpl.Z(-65312071)
            // The click lambda built by Dp.k0_2 with 4 is cached. It is rebuilt only when
            // f(onNameClick) reports a change or the slot still holds Composer.Empty. The rows
            // below use 5, 6 and 7 with their own callbacks in the same way.
            val onNameClick = callback as Function0<Unit>
            val nameClickChanged = composerImpl.f(onNameClick)
            var nameClick = composerImpl.L()
            if (nameClickChanged || nameClick === empty) {
                nameClick = Dp.k0_2(4, onNameClick)
                composerImpl.k0(nameClick)
            }
            composerImpl.p(false)
            val space8 = 8f
            ku.f_2.a(shownName, nameClick as Function0<Unit>, null, 0L, 0L,
                androidx.compose.foundation.layout.a_2.c(space16, space8, space24, 0.0f, 8), composer, 0, 28)
            // The row uses its own arrangement and alignment but the same node factory and setters
            // as the outer column, and p(true) closes it after its two children.
            val rowPolicy = G.E0_2.a(G.m_2.a, r0.d_2.K, composer, 0)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.l()
            val rowModifier = r0.a_2.d(composer, modifier)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            e0.w_2.B(setMeasurePolicy, composer, rowPolicy)
            e0.w_2.B(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            e0.w_2.B(setModifier, composer, rowModifier)
            lc.q_2.o(androidx.compose.foundation.layout.a_2.p(modifier, space24, space16, space8, 0.0f, 8), 0L, composer, 0, 6)
            U.H2_2.b(si.o_2.Z0(composer, 2132017409),
                androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, space16, space24, 0.0f, 9), 0L, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
            composerImpl.p(true)
            composerImpl.Z(-65293943)
            // The banner group is opened even when expanded is false and closed at the p(false)
            // after this block, so the group count is the same either way.
            if (expanded) {
                val bannerModifier = androidx.compose.foundation.layout.a_2.p(modifier, space16, space16, space16, 0.0f, 8)
                val bannerTitle = si.o_2.Z0(composer, 2132017194)
                val bannerText = si.o_2.Z0(composer, 2132017196)
                val bannerColor = y0.q_2.b(0.09f, (composerImpl.j(U.h0_2.a) as U.f0_2).e())
                composerImpl.Z(-65280033)
                // The banner action captures both viewModelRef and sheetState, so a change in
                // either produces a new ScreenAction with 2.
                val bannerChanged = composerImpl.h(viewModelRef) or composerImpl.f(sheetState)
                var bannerAction = composerImpl.L()
                if (bannerChanged || bannerAction === empty) {
                    bannerAction = ScreenAction(viewModelRef, sheetState, 2)
                    composerImpl.k0(bannerAction)
                }
                composerImpl.p(false)
                mv.d_2.a(bannerTitle, bannerText, bannerColor, bannerAction as Function0<Unit>, bannerModifier, composer, 24576, 0)
            }
            composerImpl.p(false)
            val listModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, space16, 0.0f, 0.0f, 13)
            // The list column reuses the outer column's arrangement and alignment and differs only
            // in its modifier.
            val listPolicy = G.A_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val listKeyHash = composerImpl.P
            val listLocals = composerImpl.l()
            val listNodeModifier = r0.a_2.d(composer, listModifier)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.n0()
            }
            e0.w_2.B(setMeasurePolicy, composer, listPolicy)
            e0.w_2.B(setLocals, composer, listLocals)
            if (composerImpl.O || composerImpl.L() != listKeyHash) {
                q7.s_2.x(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            e0.w_2.B(setModifier, composer, listNodeModifier)
            composerImpl.Z(-993526908)
            val onFirstRowClick = onDismiss as Function0<Unit>
            val firstChanged = composerImpl.f(onFirstRowClick)
            var firstClick = composerImpl.L()
            if (firstChanged || firstClick === empty) {
                firstClick = Dp.k0_2(5, onFirstRowClick)
                composerImpl.k0(firstClick)
            }
            composerImpl.p(false)
            val firstRowModifier = androidx.compose.foundation.d_2.c(7, firstClick as Function0<Unit>, null, modifier, false)
            // Both rows take their title and value from screenState.labels. The first row clicks
            // through onDismiss and the second through onClick.
            val labels = screenState.labels
            si.o_2.h(android.support.v4.media.session.b_2.t(labels.firstTitle, labels.firstValue, composer),
                firstRowModifier, composer, 2132017944, 0)
            com.google.android.gms.internal.measurement.X1_2.l(0, 1, composer, null)
            composerImpl.Z(-993509944)
            val onSecondRowClick = onClick as Function0<Unit>
            val secondChanged = composerImpl.f(onSecondRowClick)
            var secondClick = composerImpl.L()
            if (secondChanged || secondClick === empty) {
                secondClick = Dp.k0_2(6, onSecondRowClick)
                composerImpl.k0(secondClick)
            }
            composerImpl.p(false)
            val secondRowModifier = androidx.compose.foundation.d_2.c(7, secondClick as Function0<Unit>, null, modifier, false)
            si.o_2.h(android.support.v4.media.session.b_2.t(labels.secondTitle, labels.secondValue, composer),
                secondRowModifier, composer, 2132017219, 0)
            com.google.android.gms.internal.measurement.X1_2.l(0, 1, composer, null)
            composerImpl.p(true)
        }
        composerImpl.p(false)
        composerImpl.Z(-65233193)
        if (screenState.showItems) {
            // count is passed twice to M0, once as the quantity and once as the single format
            // argument. With an empty list the row still appears with count 0 as long as showItems
            // is true.
            val count = screenState.items.size
            composerImpl.Z(-65228285)
            val onItemsClick = onAction as Function0<Unit>
            val itemsChanged = composerImpl.f(onItemsClick)
            var itemsClick = composerImpl.L()
            if (itemsChanged || itemsClick === empty) {
                itemsClick = Dp.k0_2(7, onItemsClick)
                composerImpl.k0(itemsClick)
            }
            composerImpl.p(false)
            val itemsModifier = androidx.compose.foundation.d_2.c(7, itemsClick as Function0<Unit>, null, modifier, false)
            si.o_2.h(si.o_2.M0(2131886098, count, arrayOf<Any?>(count), composer), itemsModifier, composer, 2132017772, 0)
            com.google.android.gms.internal.measurement.X1_2.l(0, 1, composer, null)
        }
        composerImpl.p(false)
        // These two values read through j are captured by both actions below, so a change in
        // either rebuilds each action.
        val localService = composerImpl.j(y6.g_2.a) as SnackbarHostController
        val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        val section = ScreenSection.MESSAGES
        composerImpl.Z(-65171731)
        // The checks are joined with or rather than ||, so every f and h call runs on each pass,
        // even after one has returned true.
        val primaryChanged = composerImpl.h(viewModelRef) or composerImpl.f(sheetState) or
            composerImpl.f(localService) or composerImpl.h(context)
        var primaryAction = composerImpl.L()
        if (primaryChanged || primaryAction === empty) {
            primaryAction = Bp.d0_2(5, viewModelRef, sheetState, localService, context, false)
            composerImpl.k0(primaryAction)
        }
        composerImpl.p(false)
        composerImpl.Z(-65204205)
        val itemChanged = composerImpl.h(context) or composerImpl.h(viewModelRef) or
            composerImpl.f(sheetState) or composerImpl.f(localService)
        var itemAction = composerImpl.L()
        if (itemChanged || itemAction === empty) {
            itemAction = Bp.u_2(2, context, viewModelRef, sheetState, localService)
            composerImpl.k0(itemAction)
        }
        composerImpl.p(false)
        composerImpl.Z(-65158593)
        val dismissChanged = composerImpl.h(viewModelRef) or composerImpl.f(sheetState)
        var dismissAction = composerImpl.L()
        if (dismissChanged || dismissAction === empty) {
            // dismissAction is a ScreenAction with 3, built from the same scope and sheet state as
            // the banner action with 2.
            dismissAction = ScreenAction(viewModelRef, sheetState, 3)
            composerImpl.k0(dismissAction)
        }
        composerImpl.p(false)
        // The messages section renders with MESSAGES and the state's messageSettings whatever
        // showProfile and showItems are.
        hi.h0_2.c(section, screenState.messageSettings, primaryAction as Function0<Unit>, itemAction as Function1<Any?, Unit>,
            dismissAction as Function0<Unit>, null, sheetState, null, composer, 6)
        // Closes the outer column opened by d0 at the start of the method.
        composerImpl.p(true)
    }

    /**
     * Takes no changed value and does no skip test, so every call emits the bottom sheet. The
     * dialog is added below it only while dialogVisible holds true. Fields are read back by the
     * kind 2 mapping.
     */
    private fun renderSchedule(scope: ColumnScope, composer: e0.k_2) {
        val empty = Composer.Empty
        val containerColor = y0.q_2.e
        val schedule = onClick as NotificationScheduleUI
        val dialogVisible = extra as e0.c0_2<*>
        val member = state as Member
        val currentUser = onDismiss as User
        val flag = expanded
        // The sheet body is MemberSheetContent with 3, capturing the member, current user,
        // schedule, dialog state and expanded flag. The sheet itself receives callback and
        // sheetState.
        val content = m0.c_2.d(-1778720537, MemberSheetContent(3, member, currentUser, schedule, dialogVisible, flag), composer)
        val sheetState = viewModel as app.chat.navigation.Z2_2
        a0.o2_2.a(callback as Function0<Unit>, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null,
            content, composer, 196608, 384, 4058)
        // Dialog strings and callbacks are built only while this is true. The message text is
        // formatted with member.user.name.
        if (dialogVisible.value as Boolean) {
            val title = si.o_2.Z0(composer, 2132017683)
            val message = si.o_2.Y0(2132017682, arrayOf<Any?>(member.user.name), composer)
            val confirmText = si.o_2.Z0(composer, 2132017680)
            val dismissText = si.o_2.Z0(composer, 2132017573)
            val composerImpl = composer as e0.o_2
            composerImpl.Z(-1631522085)
            // onDismissDialog is checked only against Composer.Empty, so the H_2 built with 1 on
            // the first pass is kept on later passes.
            var onDismissDialog = composerImpl.L()
            if (onDismissDialog === empty) {
                onDismissDialog = app.chat.ui7.H_2(1, dialogVisible)
                composerImpl.k0(onDismissDialog)
            }
            composerImpl.p(false)
            composerImpl.Z(-1631518867)
            val onMemberAction = onAction as Function1<Any?, Unit>
            // onConfirm captures onMemberAction, member and dialogVisible, and a change in either
            // of the first two rebuilds it.
            val confirmChanged = composerImpl.f(onMemberAction) or composerImpl.f(member)
            var onConfirm = composerImpl.L()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = Bp.b0_2(onMemberAction as Any, member as Any, dialogVisible as Any, 27)
                composerImpl.k0(onConfirm)
            }
            // onCancel follows the same once-only rule as onDismissDialog, built with 2 instead of
            // 1.
            var onCancel = q7.s_2.i(-1631514085, composerImpl, false)
            if (onCancel === empty) {
                onCancel = app.chat.ui7.H_2(2, dialogVisible)
                composerImpl.k0(onCancel)
            }
            composerImpl.p(false)
            // The dialog gets the confirm and dismiss labels, the three callbacks, then title and
            // message.
            L4.t_2.b(confirmText, dismissText, onDismissDialog as Function0<Unit>, onConfirm as Function0<Unit>,
                onCancel as Function0<Unit>, title, message, null, composerImpl, 24960, 128)
        }
    }

    /**
     * Uses the same skip test as renderMain. It then emits two banners and a padded column holding
     * either the loaded content or an empty field.
     */
    private fun renderToggle(innerPadding: G.x0_2, composer: e0.k_2, changed: Int) {
        val empty = Composer.Empty
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as e0.o_2).f(innerPadding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18) {
            val skipping = composer as e0.o_2
            if (skipping.A()) {
                skipping.T()
                return
            }
        }
        val errorVisible = state as e0.c0_2<*>
        val showError = errorVisible.value as Boolean
        // The error text formats the single value returned by j() on callback.
        val errorText = si.o_2.Y0(2132017572, arrayOf<Any?>((callback as e0.h0_2).j()), composer)
        val composerImpl = composer as e0.o_2
        composerImpl.Z(208679079)
        var hideError = composerImpl.L()
        // hideError and clearMessage are built once, with StateAction 27 and 28 over their own
        // states, and kept afterwards.
        if (hideError === empty) {
            hideError = StateAction(27, errorVisible)
            composerImpl.k0(hideError)
        }
        composerImpl.p(false)
        UiHelpers.MessageBanner(showError, errorText, hideError as Function0<Unit>, null, 0L, composerImpl, 384)
        val messageState = onAction as e0.c0_2<*>
        // Any non-empty string counts, so a message of only spaces still shows its banner.
        val hasMessage = !((messageState.value as String).length == 0)
        val message = messageState.value as String
        composerImpl.Z(208686673)
        var clearMessage = composerImpl.L()
        if (clearMessage === empty) {
            clearMessage = StateAction(28, messageState)
            composerImpl.k0(clearMessage)
        }
        composerImpl.p(false)
        UiHelpers.MessageBanner(hasMessage, message, clearMessage as Function0<Unit>, null, 0L, composerImpl, 384)
        // When expanded is false, the padding keeps two values of innerPadding, one read with
        // LayoutDirection.Rtl and one with Ltr, and sets the other two to 0.0f. When expanded is
        // true, innerPadding is used unchanged.
        val contentPadding = if (!expanded) {
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.a_2.f(innerPadding, LayoutDirection.Rtl), 0.0f,
                androidx.compose.foundation.layout.a_2.e(innerPadding, LayoutDirection.Ltr), 0.0f, 10)
        } else {
            innerPadding
        }
        val modifier = r0.p_2.b
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, contentPadding)
        val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composerImpl, 0)
        val keyHash = composerImpl.P
        val locals = composerImpl.l()
        val columnModifier = r0.a_2.d(composerImpl, paddedModifier)
        val nodeFactory = P0.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        e0.w_2.B(P0.k_2.f, composerImpl, columnPolicy)
        e0.w_2.B(P0.k_2.e, composerImpl, locals)
        val setKeyHash = P0.k_2.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        e0.w_2.B(P0.k_2.d, composerImpl, columnModifier)
        // Both groups opened here are closed in each branch below. The content branch closes the
        // inner one before rendering; the field branch closes it after.
        composerImpl.Z(1982232477)
        composerImpl.Z(-1044435943)
        val contentState: State<*> = viewModel as e0.c0_2<*>
        // Content shows only when a is not blank and b is not empty. An a of two spaces sends
        // control to the empty field even if b has text.
        if (!UiHelpers.isBlankText((contentState.value as ha.t_2).a) && (contentState.value as ha.t_2).b.length != 0) {
            composerImpl.p(false)
            val content = contentState.value as ha.t_2
            composerImpl.Z(-1044412624)
            val onContentAction = extra as Function1<Any?, Unit>
            val actionChanged = composerImpl.f(onContentAction)
            var contentAction = composerImpl.L()
            if (actionChanged || contentAction === empty) {
                // contentAction, an X9.X with 10 over onContentAction, is rebuilt when that
                // callback changes.
                contentAction = X9.X(10, onContentAction)
                composerImpl.k0(contentAction)
            }
            composerImpl.p(false)
            // onDismiss and onClick hold the Function3 and Function1 from the kind 1 constructor
            // and are passed through unchanged.
            wi.d0_2.e(content, onDismiss as Function3<Any?, Any?, Any?, Unit>, onClick as Function1<Any?, Unit>,
                contentAction as Function0<Unit>, null, null, composerImpl, 0)
            composerImpl.p(false)
        } else {
            // Nothing to show yet: an empty input field instead of the content.
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val space16 = 16f
            val fieldModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, space16, 8f, space16, 0.0f, 8)
            composerImpl.Z(-1044423824)
            var onValueChange = composerImpl.L()
            if (onValueChange === empty) {
                // The change handler dq.i_2 with 14 is built once, and the field always receives
                // "" as its text.
                onValueChange = dq.i_2(14)
                composerImpl.k0(onValueChange)
            }
            composerImpl.p(false)
            ct.a_2.z("", onValueChange as Function1<Any?, Unit>, 2132017699, fieldModifier, null, null, composerImpl, 3120)
            app.chat.helpers.L_2.b(0, 0, composerImpl, "", null)
            composerImpl.p(false)
            composerImpl.p(false)
        }
        // Closes the padded column.
        composerImpl.p(true)
    }
}
