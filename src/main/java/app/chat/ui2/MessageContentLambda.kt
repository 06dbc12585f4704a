/*
 * Renders one of four content bodies, picked by kind, inside a single three-argument function
 * object whose constructors are the only way to build it. Each secondary constructor fixes kind
 * and packs its named arguments into the ten shared positional fields, and invoke casts those
 * fields back to the types its branch expects. Kind 0 draws a message screen, kind 1 a profile
 * menu, kind 2 a chat list card, and kind 3 or any other value a refreshable feed. Every branch
 * takes p2 as the composer and p3 as an integer flag word, and a branch uses p1 as padding only
 * when it needs it. Each branch follows the same order: it emits a layout node, sets its policy,
 * locals, key hash and modifier, and then emits children. Between Z and p(false) it reuses or
 * rebuilds each callback object.
 */
package app.chat.ui2

import account.AccountRow
import actions.BindAction
import attachments.AttachmentPreview
import callbacks.BoundAction
import chatcontent.ChatListContent
import chatheader.ChatHeader
import chatlist.ChatListState
import chatmodels.ChatItem
import chatmodels.SelectionState
import com.google.android.gms.internal.measurement.X1_2
import composeutil.ComposerOutlines
import events.EventForwarder
import feed.FeedController
import feed.FeedControls
import feed.FeedState
import feedsource.FeedSource
import grouputil.GroupOutlines
import handlers.ForwardAction
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import profile.ChannelSelectLambda
import profile.FeedItemsLambda
import profile.ProfileState
import profile.ScrollModifiers
import theme.AppColors
import theme.AppTheme
import ui.UiKit

/**
 * Composable content lambda shared by several screens; [kind] selects which content is emitted.
 */
class MessageContentLambda private constructor(
    val kind: Int,
    val subject: Any?,
    val callback: Function1<*, *>,
    val action: Any?,
    val secondary: Any?,
    val handler: Any?,
    val holder: Any?,
    val resource: Any?,
    val target: Any?,
    val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Sets kind 1. The profile state goes to subject and the account callback to callback. The
     * plan, settings, connect, help and info callbacks go in that order to action, secondary,
     * handler, holder and resource. The footer callback goes to target and the footer label to
     * extra. Kind 1 in invoke casts each field back by this exact position, so reordering the
     * arguments here would break those casts.
     */
    constructor(
        state: ProfileState,
        onAccountClick: Function1<*, *>,
        onPlanClick: Function0<*>,
        onSettingsClick: Function0<*>,
        onConnectClick: Function0<*>,
        onHelpClick: Function0<*>,
        onInfoClick: Function0<*>,
        onFooterEvent: Function1<*, *>,
        footerLabel: String?
    ) : this(
        1, state, onAccountClick, onPlanClick, onSettingsClick, onConnectClick, onHelpClick, onInfoClick,
        onFooterEvent, footerLabel
    )

    /**
     * Sets kind 3, which invoke handles in its else branch. The mapping is not in argument order:
     * onEvent goes to callback, refreshState to action, controller to secondary and feedState to
     * handler. listState goes to holder, scope to resource, refreshing to target and itemsState to
     * extra.
     */
    constructor(
        feedSource: FeedSource,
        scope: Au.F_2,
        controller: FeedController,
        refreshState: Y.m_2,
        feedState: FeedState,
        onEvent: Function1<*, *>,
        itemsState: e0.g1_2,
        listState: e0.c0_2,
        refreshing: e0.g1_2
    ) : this(3, feedSource, onEvent, refreshState, controller, feedState, listState, scope, refreshing, itemsState)

    /**
     * Sets kind 0. The message goes to subject, onAttachmentClick to callback, onReply to action
     * and the optional attachment to secondary. content goes to handler, state to holder, scope to
     * resource, snackbarHostState to target and messages to extra. The null check on secondary in
     * invoke is how a missing attachment hides the preview.
     */
    constructor(
        message: Message,
        attachment: Attachment?,
        onAttachmentClick: Function1<*, *>,
        onReply: Function0<*>,
        content: m0.b_2,
        state: L.e_2,
        scope: Au.F_2,
        snackbarHostState: a0.k3_2,
        messages: e0.g1_2
    ) : this(0, message, onAttachmentClick, onReply, attachment, content, state, scope, snackbarHostState, messages)

    /**
     * Sets kind 2. chatListState goes to subject, onEvent to callback, onDismiss to action and
     * items to secondary. onSelect goes to handler, shape to holder, selection to resource,
     * pagerState to target and onOpen to extra. Kind 2 in invoke never reads p1, so callers may
     * pass anything there.
     */
    constructor(
        chatListState: ChatListState,
        items: ArrayList<*>,
        onSelect: Function2<*, *, *>,
        onEvent: Function1<*, *>,
        shape: y0.J_2,
        selection: e0.c0_2,
        pagerState: e0.h0_2,
        onDismiss: Function0<*>,
        onOpen: Function1<*, *>
    ) : this(2, chatListState, onEvent, onDismiss, items, onSelect, shape, selection, pagerState, onOpen)

    /**
     * Dispatches on kind. p2 is cast to the composer, and p3 must be a Number whose integer value
     * carries the change bits. Each branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 needs p1 to be the padding value. A null p1 or one of another type fails
                // this cast.
                val padding = p1 as G.x0_2
                val composer = p2 as e0.k_2
                var dirty = (p3 as Number).toInt()
                // When neither bit 2 nor bit 4 is set, the padding's change state is folded in: 4
                // if f(padding) is true, otherwise 2. For example, p3 = 16 with f false gives
                // dirty = 18.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as e0.o_2).f(padding)) 4 else 2)
                }
                // 0x13 masks bits 1, 2 and 16. With dirty = 18 the test matches, and if A() is
                // also true the branch calls T() and emits nothing. With dirty = 20 (f was true),
                // 20 and 19 gives 16, so the content is drawn.
                if ((dirty and 0x13) == 18 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else if ((subject as Message).id.length > 0) {
                    // Only reached when the message id is non-empty. An empty id returns Unit
                    // without emitting anything, not even the Box.
                    val modifier = r0.p_2.b
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val measurePolicy = G.t_2.d(r0.d_2.B, false)
                    val impl = composer as e0.o_2
                    // The key hash and locals are read before d0 so they describe this node's
                    // position. All four node setters below depend on these values.
                    val keyHash = impl.P
                    val localMap = impl.l()
                    val materialized = r0.a_2.d(composer, fillModifier)
                    val factory = P0.k_2.b
                    // Emits the Box node and applies its policy, locals, key hash and modifier.
                    impl.d0()
                    // On the impl.O path the node is made from factory; otherwise n0 is called
                    // instead. Every node emitted in this file repeats this same choice, so the
                    // copies should be changed together.
                    if (impl.O) {
                        impl.k(factory)
                    } else {
                        impl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                    e0.w_2.B(P0.k_2.e, composer, localMap)
                    val setKeyHash = P0.k_2.g
                    // Writes the key hash only when impl.O is true or the stored value differs
                    // from keyHash. This avoids a redundant write on unchanged passes.
                    if (impl.O || impl.L() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val label = UiKit.string(composer, 2132018461)
                    // Reads the current messages list from the holder in extra. The cast to List
                    // fails if that holder's value is not a list.
                    val messages = (extra as e0.g1_2).value as List<*>
                    impl.Z(969324405)
                    val scope = resource as Au.F_2
                    // The snackbar callback is rebuilt when scope or label reports a change, or
                    // when the stored object is the empty sentinel. Otherwise the stored one is
                    // reused, so its identity stays stable across passes.
                    val changedScope = impl.h(scope) or impl.f(label)
                    var snackbarAction = impl.L()
                    val empty = e0.j_2.a
                    val snackbarHostState = target as a0.k3_2
                    if (changedScope || snackbarAction === empty) {
                        // Tag 1 selects the BoundAction variant that captures scope, host state
                        // and label. snackbarHostState is captured but is not part of the change
                        // check above.
                        snackbarAction = BoundAction(scope, snackbarHostState, label, 1)
                        impl.k0(snackbarAction)
                    }
                    val onShowSnackbar = snackbarAction as Function0<*>
                    // Closes the group opened by Z(969324405). Each Z in this file is paired with
                    // a p(false) before the next sibling content.
                    impl.p(false)
                    (handler as m0.b_2).invoke(
                        padding, holder as L.e_2, messages, onShowSnackbar, composer, dirty and 0xe
                    )
                    // The snackbar host is placed in the box with r0.d_2.I alignment, and
                    // padding.a() is fed as the last offset argument. Passing flags 6 and 4
                    // follows the same convention as the other calls here.
                    app.chat.navigation.G2_2.m(
                        snackbarHostState,
                        androidx.compose.foundation.layout.a_2.p(
                            boxScope.a(modifier, r0.d_2.I), 0.0f, 0.0f, 0.0f, padding.a(), 7
                        ),
                        null, composer, 6, 4
                    )
                    // Closes the Box opened at d0. The attachment preview below is emitted after
                    // it, as a sibling rather than a child.
                    impl.p(true)
                    val attachment = secondary as Attachment?
                    if (attachment != null) {
                        impl.Z(1031613330)
                        val onAttachmentClick = callback
                        // The attachment callback is rebuilt if the click handler, the attachment
                        // or onReply changes. This keeps it from holding a stale attachment when a
                        // different one is shown.
                        val changedAttachment = impl.f(onAttachmentClick) or impl.f(attachment)
                        val onReply = action as Function0<*>
                        val changedReply = changedAttachment or impl.f(onReply)
                        var attachmentAction = impl.L()
                        if (changedReply || attachmentAction === empty) {
                            // Tag 2 selects the BoundAction variant that combines the click
                            // handler, the attachment and onReply into one no-argument callback.
                            attachmentAction = BoundAction(onAttachmentClick as Any, attachment as Any, onReply as Any, 2)
                            impl.k0(attachmentAction)
                        }
                        val onAttachmentAction = attachmentAction as Function0<*>
                        impl.p(false)
                        AttachmentPreview.show(attachment, onAttachmentAction, onReply, composer, 0)
                    }
                }
                return Unit
            }
            1 -> {
                // Kind 1 uses the same dirty-bit handling as kind 0. The padding here is applied
                // to the scrolling column's modifier.
                val innerPadding = p1 as G.x0_2
                val composer = p2 as e0.k_2
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as e0.o_2).f(innerPadding)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    val modifier = r0.p_2.b
                    // The scroll modifier is built on top of the padded, fill-sized modifier and
                    // takes a scroll state created from this composer. The result is the outer
                    // column's modifier.
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.a_2.k(modifier, innerPadding), 1.0f
                        ),
                        ScrollModifiers.rememberScrollState(composer), true
                    )
                    val spaceBetween = G.m_2.g
                    val start = r0.d_2.N
                    // The outer column's policy is built from spaceBetween and start with flag 6.
                    // The inner and footer columns use top instead, with flag 0.
                    val outerPolicy = G.A_2.a(spaceBetween, start, composer, 6)
                    val impl = composer as e0.o_2
                    val keyHash = impl.P
                    val localMap = impl.l()
                    val materialized = r0.a_2.d(composer, scrollModifier)
                    val factory = P0.k_2.b
                    // Outer scrolling Column.
                    impl.d0()
                    if (impl.O) {
                        impl.k(factory)
                    } else {
                        impl.n0()
                    }
                    val setMeasurePolicy = P0.k_2.f
                    e0.w_2.B(setMeasurePolicy, composer, outerPolicy)
                    val setLocalMap = P0.k_2.e
                    e0.w_2.B(setLocalMap, composer, localMap)
                    val setKeyHash = P0.k_2.g
                    if (impl.O || impl.L() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = P0.k_2.d
                    e0.w_2.B(setModifier, composer, materialized)
                    val top = G.m_2.c
                    // Two nested columns are emitted: this menu column sits inside the outer
                    // scrolling one and is closed at p(true) after the info row. The footer column
                    // is then emitted as its sibling.
                    val menuPolicy = G.A_2.a(top, start, composer, 0)
                    val menuKeyHash = impl.P
                    val menuLocalMap = impl.l()
                    val menuMaterialized = r0.a_2.d(composer, modifier)
                    // Inner Column holding the header and menu rows.
                    impl.d0()
                    if (impl.O) {
                        impl.k(factory)
                    } else {
                        impl.n0()
                    }
                    e0.w_2.B(setMeasurePolicy, composer, menuPolicy)
                    e0.w_2.B(setLocalMap, composer, menuLocalMap)
                    if (impl.O || impl.L() != menuKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(menuKeyHash, impl, menuKeyHash, setKeyHash)
                    }
                    e0.w_2.B(setModifier, composer, menuMaterialized)
                    impl.Z(-44918777)
                    val state = subject as ProfileState
                    val signedIn = state.isSignedIn
                    val header = state.header
                    // The header and the spacer with an 8f offset appear only for signed-in users.
                    // header is still read in every case because the plan row below checks
                    // header.isEditable.
                    if (signedIn) {
                        X1_2.p(header, null, composer, 0)
                        X1_2.l(
                            6, 0, composer,
                            androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 8f, 0.0f, 0.0f, 13)
                        )
                    }
                    impl.p(false)
                    val horizontal = 24f
                    // horizontal = 24f is used on both sides of the title and again for the footer
                    // divider. The title takes 32f as its second offset.
                    val titleModifier =
                        androidx.compose.foundation.layout.a_2.p(modifier, horizontal, 32f, horizontal, 0.0f, 8)
                    val title = UiKit.string(composer, 2132018206)
                    val localColors = U.h0_2.a
                    // The title colour comes from g() of the colours read through localColors. The
                    // text style comes from the j field of the value at U.J2_2.b; the remaining
                    // arguments use the 65528 default mask.
                    U.H2_2.b(
                        title, titleModifier, (impl.j(localColors) as U.f0_2).g(), 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, (impl.j(U.J2_2.b) as U.I2_2).j, composer, 0, 0, 65528
                    )
                    val accountName = state.account.name
                    impl.Z(-44898413)
                    val onAccountClick = callback
                    // The account callback depends on both the click handler and the state object.
                    // BindAction tag 7 captures both, so a new state yields a new callback.
                    val changedAccount = impl.f(onAccountClick) or impl.h(state)
                    var accountAction = impl.L()
                    val empty = e0.j_2.a
                    if (changedAccount || accountAction === empty) {
                        accountAction = BindAction(7, onAccountClick, state)
                        impl.k0(accountAction)
                    }
                    val onAccount = accountAction as Function0<*>
                    impl.p(false)
                    AccountRow.show(accountName, onAccount, null, 0L, 0L, null, composer, 0, 60)
                    impl.Z(-44894185)
                    // The plan row needs both a signed-in state and an editable header. Either one
                    // false skips the row and its divider, but the Z group around it is still
                    // opened and closed.
                    if (state.isSignedIn && header.isEditable) {
                        impl.Z(-44887531)
                        val onPlanClick = action as Function0<*>
                        val changedPlan = impl.f(onPlanClick)
                        var planAction = impl.L()
                        if (changedPlan || planAction === empty) {
                            // Tag 11 selects the ClickLambda variant used for the plan row.
                            // Settings, connect, help and info use tags 12 to 15, each paired with
                            // its own callback field.
                            planAction = ClickLambda(11, onPlanClick)
                            impl.k0(planAction)
                        }
                        val onPlan = planAction as Function0<*>
                        impl.p(false)
                        // The clickable is built with mask 7 around onPlan. The two integer ids
                        // name the row's text and icon resources and are passed as they stand.
                        UiKit.menuItem(
                            2132017183, androidx.compose.foundation.d_2.c(7, onPlan, null, modifier, false),
                            2131231105, composer, 0, 0
                        )
                        X1_2.l(0, 1, composer, null)
                    }
                    impl.p(false)
                    impl.Z(-44876259)
                    // Settings has no condition, so its row and divider appear on every pass that
                    // is not skipped.
                    val onSettingsClick = secondary as Function0<*>
                    val changedSettings = impl.f(onSettingsClick)
                    var settingsAction = impl.L()
                    if (changedSettings || settingsAction === empty) {
                        settingsAction = ClickLambda(12, onSettingsClick)
                        impl.k0(settingsAction)
                    }
                    val onSettings = settingsAction as Function0<*>
                    impl.p(false)
                    UiKit.menuItem(
                        2132018065, androidx.compose.foundation.d_2.c(7, onSettings, null, modifier, false),
                        2131231246, composer, 0, 0
                    )
                    X1_2.l(0, 1, composer, null)
                    impl.Z(-44869906)
                    // The connect row appears only when the state is not linked. Its callback
                    // comes from handler, which the kind 1 constructor fills with onConnectClick.
                    if (!state.isLinked) {
                        impl.Z(-44862839)
                        val onConnectClick = handler as Function0<*>
                        val changedConnect = impl.f(onConnectClick)
                        var connectAction = impl.L()
                        if (changedConnect || connectAction === empty) {
                            connectAction = ClickLambda(13, onConnectClick)
                            impl.k0(connectAction)
                        }
                        val onConnect = connectAction as Function0<*>
                        impl.p(false)
                        UiKit.menuItem(
                            2132018210, androidx.compose.foundation.d_2.c(7, onConnect, null, modifier, false),
                            2131231270, composer, 0, 0
                        )
                        X1_2.l(0, 1, composer, null)
                    }
                    impl.p(false)
                    // An extra spacer is emitted unconditionally after the optional connect row,
                    // before help.
                    X1_2.l(0, 1, composer, null)
                    impl.Z(-44848153)
                    val onHelpClick = holder as Function0<*>
                    val changedHelp = impl.f(onHelpClick)
                    var helpAction = impl.L()
                    if (changedHelp || helpAction === empty) {
                        helpAction = ClickLambda(14, onHelpClick)
                        impl.k0(helpAction)
                    }
                    val onHelp = helpAction as Function0<*>
                    impl.p(false)
                    UiKit.menuItem(
                        2132018499, androidx.compose.foundation.d_2.c(7, onHelp, null, modifier, false),
                        2131231186, composer, 0, 0
                    )
                    X1_2.l(0, 1, composer, null)
                    impl.Z(-44835669)
                    val onInfoClick = resource as Function0<*>
                    val changedInfo = impl.f(onInfoClick)
                    var infoAction = impl.L()
                    if (changedInfo || infoAction === empty) {
                        infoAction = ClickLambda(15, onInfoClick)
                        impl.k0(infoAction)
                    }
                    val onInfo = infoAction as Function0<*>
                    impl.p(false)
                    UiKit.menuItem(
                        2132018114, androidx.compose.foundation.d_2.c(7, onInfo, null, modifier, false),
                        2131231264, composer, 0, 0
                    )
                    X1_2.l(0, 1, composer, null)
                    // Closes the inner menu column. The footer column that follows is a sibling
                    // inside the outer scrolling column.
                    impl.p(true)
                    val footerPolicy = G.A_2.a(top, start, composer, 0)
                    val footerKeyHash = impl.P
                    val footerLocalMap = impl.l()
                    val footerMaterialized = r0.a_2.d(composer, modifier)
                    // Footer Column with the divider and footer content.
                    impl.d0()
                    if (impl.O) {
                        impl.k(factory)
                    } else {
                        impl.n0()
                    }
                    e0.w_2.B(setMeasurePolicy, composer, footerPolicy)
                    e0.w_2.B(setLocalMap, composer, footerLocalMap)
                    if (impl.O || impl.L() != footerKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    e0.w_2.B(setModifier, composer, footerMaterialized)
                    // The divider uses the horizontal 24f inset and the title colour at alpha
                    // 0.1f, with a thickness argument of 1f.
                    mv.d_2.i(
                        androidx.compose.foundation.layout.a_2.n(modifier, horizontal, 0.0f, 2),
                        y0.q_2.b(0.1f, (impl.j(localColors) as U.f0_2).g()), 1f, 0.0f, composer, 390, 8
                    )
                    impl.Z(-44818698)
                    val onFooterEvent = target as Function1<*, *>
                    val changedFooter = impl.f(onFooterEvent)
                    var footerAction = impl.L()
                    if (changedFooter || footerAction === empty) {
                        // ForwardAction tag 6 wraps the one-argument footer callback into the
                        // no-argument form that X1_2.o receives.
                        footerAction = ForwardAction(6, onFooterEvent)
                        impl.k0(footerAction)
                    }
                    val onFooter = footerAction as Function0<*>
                    impl.p(false)
                    // Receives the footer label from extra, which may be null, and the signed-in
                    // flag. The footer content can therefore differ between signed-in and
                    // signed-out users.
                    X1_2.o(0, onFooter, composer, extra as String?, null, state.isSignedIn)
                    // The first p(true) closes the footer column and the second closes the outer
                    // scrolling column, matching the two d0 calls still open.
                    impl.p(true)
                    impl.p(true)
                }
                return Unit
            }
            2 -> {
                // Kind 2 ignores p1 and takes no dirty bit from it, so only the bits in p3 decide
                // skipping.
                val composer = p2 as e0.k_2
                val changed = (p3 as Number).toInt()
                // Skips only when p3 and 0x11 equals 16, meaning bit 16 set and bit 1 clear, and
                // A() is true. For example, p3 = 16 skips, while p3 = 17 draws.
                if ((changed and 0x11) == 16 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    val modifier = r0.p_2.b
                    val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                    val impl = composer as e0.o_2
                    val keyHash = impl.P
                    val localMap = impl.l()
                    val materialized = r0.a_2.d(composer, modifier)
                    val factory = P0.k_2.b
                    // Emits the Column node of the card.
                    impl.d0()
                    if (impl.O) {
                        impl.k(factory)
                    } else {
                        impl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, columnPolicy)
                    e0.w_2.B(P0.k_2.e, composer, localMap)
                    val setKeyHash = P0.k_2.g
                    if (impl.O || impl.L() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materialized)
                    // This Z group wraps the whole optional header. Its matching p(false) comes
                    // after the if block, so the group exists whether or not the header is drawn.
                    impl.Z(743029995)
                    val selection = resource as e0.c0_2
                    // A null current selection means the header is shown. When current is
                    // non-null, selection.value is read again, and that second read decides
                    // whether the header is hidden.
                    val current = selection.value as SelectionState?
                    val items = secondary as ArrayList<*>
                    val chatListState = subject as ChatListState
                    val onEvent = callback
                    val pagerState = target as e0.h0_2
                    // The header is shown unless a selection exists that is missing or open.
                    var showHeader = true
                    if (current != null) {
                        val latest = selection.value as SelectionState?
                        if (latest == null || latest.isOpen) {
                            showHeader = false
                        }
                    }
                    if (showHeader) {
                        val chatItems = chatListState.items.value as List<*>
                        // The header's selected flag is true when any item in chatListState.items
                        // has isSelected. An empty list gives false.
                        val anySelected = chatItems.any { (it as ChatItem).isSelected }
                        val page = pagerState.j()
                        val channel = chatListState.channel.value as Channel?
                        impl.Z(743044033)
                        val onSelect = handler as Function2<*, *, *>
                        val changedSelect = impl.f(onSelect) or impl.h(chatListState)
                        var selectAction = impl.L()
                        val empty = e0.j_2.a
                        if (changedSelect || selectAction === empty) {
                            // ChannelSelectLambda, built with tag 7, captures the select callback,
                            // the list state, the pager state and the selection holder. It is
                            // rebuilt only when onSelect or chatListState changes.
                            selectAction = ChannelSelectLambda(onSelect, chatListState, pagerState, selection, 7)
                            impl.k0(selectAction)
                        }
                        val onChannelSelect = selectAction as Function2<*, *, *>
                        // switchGroupAndCheck is given false, a new group key and onEvent, and its
                        // result is combined with the list-state check. Together they decide
                        // whether BindAction tag 27 is rebuilt for the header event.
                        val changedEvent =
                            GroupOutlines.switchGroupAndCheck(impl, false, 743057606, onEvent) or impl.h(chatListState)
                        var eventAction = impl.L()
                        if (changedEvent || eventAction === empty) {
                            eventAction = BindAction(27, onEvent, chatListState)
                            impl.k0(eventAction)
                        }
                        val onHeaderEvent = eventAction as Function0<*>
                        impl.p(false)
                        // The header receives the pager's current page from j() and the current
                        // channel, which may be null.
                        ChatHeader.show(anySelected, items, page, channel, onChannelSelect, onHeaderEvent, composer, 0)
                    }
                    impl.p(false)
                    val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val latest = selection.value as SelectionState?
                    val shape: y0.J_2 = if (latest != null && latest.isOpen) O.g_2.a(0) else holder as y0.J_2
                    val localColors = AppTheme.LocalColors
                    // The card fills its width via the fill modifier and takes its background from
                    // the theme's cardBackground. Its body is ChatListContent, which gets the
                    // pager, items, list state, the dismiss and open callbacks, and onEvent.
                    a0.t3_2.a(
                        fillModifier, shape, ((composer as e0.o_2).j(localColors) as AppColors).cardBackground, 0L,
                        0.0f, 0.0f, null,
                        m0.c_2.d(
                            220423242,
                            ChatListContent(
                                pagerState, items, chatListState, action as Function0<*>, extra as Function1<*, *>,
                                onEvent
                            ),
                            composer
                        ),
                        composer, 12582918, 120
                    )
                    // Closes the column emitted at the start of kind 2. The header and card are
                    // its two children.
                    impl.p(true)
                }
                return Unit
            }
            else -> {
                // The feed branch uses the same dirty-bit handling as kind 0. Here the padding is
                // applied inside the Box modifier, not passed down.
                val contentPadding = p1 as G.x0_2
                val composer = p2 as e0.k_2
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as e0.o_2).f(contentPadding)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    val modifier = r0.p_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), contentPadding
                    )
                    val measurePolicy = G.t_2.d(r0.d_2.B, false)
                    val impl = composer as e0.o_2
                    val keyHash = impl.P
                    val localMap = impl.l()
                    val materialized = r0.a_2.d(composer, paddedModifier)
                    val factory = P0.k_2.b
                    // Emits the Box node holding the list and the refresh indicator.
                    impl.d0()
                    if (impl.O) {
                        impl.k(factory)
                    } else {
                        impl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                    e0.w_2.B(P0.k_2.e, composer, localMap)
                    val setKeyHash = P0.k_2.g
                    if (impl.O || impl.L() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materialized)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val listModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    // The list gets 16f horizontal and 8f vertical content padding, and 16f
                    // spacing between items.
                    val horizontal = 16f
                    val spacing = G.m_2.g(horizontal)
                    val start = r0.d_2.N
                    val vertical = 8f
                    val listPadding = G.y0_2(horizontal, vertical, horizontal, vertical)
                    impl.Z(454505521)
                    val feedSource = subject as FeedSource
                    val changedSource = impl.h(feedSource)
                    val scope = resource as Au.F_2
                    val changedScope = changedSource or impl.h(scope)
                    val controller = secondary as FeedController
                    val changedController = changedScope or impl.f(controller)
                    var listContent = impl.L()
                    val empty = e0.j_2.a
                    // The item builder is rebuilt when the feed source, the scope or the
                    // controller changes, or when no stored builder exists yet. The items and list
                    // holders it captures are not checked.
                    if (changedController || listContent === empty) {
                        listContent = FeedItemsLambda(feedSource, extra as e0.g1_2, holder as e0.c0_2, scope, controller)
                        impl.k0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    impl.p(false)
                    // Draws the list with the cached item builder as content. The 221190 and 458
                    // masks accompany the positional arguments as given.
                    d7.e_2.f(
                        listModifier, null, listPadding, false, spacing, start, null, false, null, content, composer,
                        221190, 458
                    )
                    // The refresh flag is read from the holder in target on each pass. The
                    // indicator gets refreshState from action and is aligned in the box via
                    // r0.d_2.C.
                    val refreshing = (target as e0.g1_2).value as Boolean
                    val indicatorModifier = boxScope.a(modifier, r0.d_2.C)
                    Y.h_2.a(refreshing, action as Y.m_2, indicatorModifier, 0L, 0L, composer, 64, 56)
                    // Loading is read from the feed state in handler at draw time. The controls
                    // therefore reflect whatever that object holds during this pass.
                    val loading = (handler as FeedState).isLoading
                    impl.Z(454566906)
                    val onEvent = callback
                    val changedEvent = impl.f(onEvent)
                    var eventAction = impl.L()
                    if (changedEvent || eventAction === empty) {
                        // EventForwarder is built with tag 4 and a zero byte around onEvent. It is
                        // rebuilt only when onEvent reports a change, and the resulting
                        // two-argument callback is given to the feed controls.
                        eventAction = EventForwarder(onEvent, 4, 0.toByte())
                        impl.k0(eventAction)
                    }
                    val onFeedEvent = eventAction as Function2<*, *, *>
                    impl.p(false)
                    FeedControls.show(onFeedEvent, loading, controller, composer, 0)
                    // Closes the Box. The list, the refresh indicator and the controls are its
                    // children, in that order.
                    impl.p(true)
                }
                return Unit
            }
        }
    }
}
