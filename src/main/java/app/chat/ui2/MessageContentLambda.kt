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
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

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
     * Profile screen content (kind 1). Slots: subject is the state; callback, action, secondary,
     * handler, holder, resource and target hold the account, plan, settings, connect, help, info
     * and footer handlers in that order; extra holds footerLabel.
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
     * Feed screen content (kind 3, which invoke handles in its else branch, as it does any kind
     * other than 0, 1 or 2). The slot order differs from the parameter order: callback=onEvent,
     * action=refreshState, secondary=controller, handler=feedState, holder=listState,
     * resource=scope, target=refreshing, extra=itemsState.
     */
    constructor(
        feedSource: FeedSource,
        scope: kotlinx.coroutines.CoroutineScope,
        controller: FeedController,
        refreshState: Y.m_2,
        feedState: FeedState,
        onEvent: Function1<*, *>,
        itemsState: androidx.compose.runtime.State<Any?>,
        listState: androidx.compose.runtime.MutableState<Any?>,
        refreshing: androidx.compose.runtime.State<Any?>
    ) : this(3, feedSource, onEvent, refreshState, controller, feedState, listState, scope, refreshing, itemsState)

    /**
     * Message content (kind 0). Slots: subject=message, callback=onAttachmentClick,
     * action=onReply, secondary=attachment, handler=content, holder=state, resource=scope,
     * target=snackbarHostState, extra=messages.
     */
    constructor(
        message: Message,
        attachment: Attachment?,
        onAttachmentClick: Function1<*, *>,
        onReply: Function0<*>,
        content: androidx.compose.runtime.internal.ComposableLambda,
        state: L.e_2,
        scope: kotlinx.coroutines.CoroutineScope,
        snackbarHostState: a0.k3_2,
        messages: androidx.compose.runtime.State<Any?>
    ) : this(0, message, onAttachmentClick, onReply, attachment, content, state, scope, snackbarHostState, messages)

    /**
     * Chat list card (kind 2). Slots: subject=chatListState, callback=onEvent, action=onDismiss,
     * secondary=items, handler=onSelect, holder=shape, resource=selection, target=pagerState,
     * extra=onOpen.
     */
    constructor(
        chatListState: ChatListState,
        items: ArrayList<*>,
        onSelect: Function2<*, *, *>,
        onEvent: Function1<*, *>,
        shape: y0.J_2,
        selection: androidx.compose.runtime.MutableState<Any?>,
        pagerState: androidx.compose.runtime.MutableIntState,
        onDismiss: Function0<*>,
        onOpen: Function1<*, *>
    ) : this(2, chatListState, onEvent, onDismiss, items, onSelect, shape, selection, pagerState, onOpen)

    /**
     * Each branch casts the slots by the layout its constructor used. Building an instance with
     * one kind and slots in another order fails with a ClassCastException here. p3 must be a
     * Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val padding = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var dirty = (p3 as Number).toInt()
                // When bits 2 and 4 (mask 6) of p3 are both clear, one of them is set from
                // f(padding): 4 when it returns true, else 2. For example, p3 = 16 gives 18 or 20.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2)
                }
                // Mask 0x13 (19) keeps bits 1, 2 and 16. Only 18 (16 + 2) takes this path, and
                // only when A() also holds. A dirty value of 20 (16 + 4) gives 16 and always emits
                // the content.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else if ((subject as Message).id.length > 0) {
                    val modifier = androidx.compose.ui.Modifier
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(fillModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Emits the Box node and applies its policy, locals, key hash and modifier.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written on the O path or when the stored value differs from
                    // P, so an unchanged hash is not rewritten.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val label = UiKit.string(composer, 2132018461)
                    val messages = (extra as androidx.compose.runtime.State<Any?>).value as List<*>
                    impl.startReplaceGroup(969324405)
                    val scope = resource as kotlinx.coroutines.CoroutineScope
                    // The snackbar action is rebuilt only when scope or label reports a change, or
                    // when the stored value is e0.j_2.a. snackbarHostState is not part of the
                    // check and stays as first captured until then.
                    val changedScope = impl.changedInstance(scope) or impl.changed(label)
                    var snackbarAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val snackbarHostState = target as a0.k3_2
                    if (changedScope || snackbarAction === empty) {
                        snackbarAction = BoundAction(scope, snackbarHostState, label, 1)
                        impl.updateRememberedValue(snackbarAction)
                    }
                    val onShowSnackbar = snackbarAction as Function0<*>
                    impl.endReplaceGroup()
                    (handler as androidx.compose.runtime.internal.ComposableLambda).invoke(
                        padding, holder as L.e_2, messages, onShowSnackbar, composer, dirty and 0xe
                    )
                    app.chat.navigation.G2_2.m(
                        snackbarHostState,
                        boxScope.a(modifier, androidx.compose.ui.Alignment.BottomCenter).padding(bottom = (padding.a()).dp),
                        null, composer, 6, 4
                    )
                    impl.endNode()
                    val attachment = secondary as Attachment?
                    if (attachment != null) {
                        impl.startReplaceGroup(1031613330)
                        val onAttachmentClick = callback
                        // The attachment action depends on the click handler, the attachment and
                        // onReply. A change to any of them, or a stored e0.j_2.a, rebuilds it.
                        val changedAttachment = impl.changed(onAttachmentClick) or impl.changed(attachment)
                        val onReply = action as Function0<*>
                        val changedReply = changedAttachment or impl.changed(onReply)
                        var attachmentAction = impl.rememberedValue()
                        if (changedReply || attachmentAction === empty) {
                            attachmentAction = BoundAction(onAttachmentClick as Any, attachment as Any, onReply as Any, 2)
                            impl.updateRememberedValue(attachmentAction)
                        }
                        val onAttachmentAction = attachmentAction as Function0<*>
                        impl.endReplaceGroup()
                        AttachmentPreview.show(attachment, onAttachmentAction, onReply, composer, 0)
                    }
                }
                return Unit
            }
            1 -> {
                val innerPadding = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(innerPadding)) 4 else 2)
                }
                // Same mask test as in kind 0: only a dirty value of 18 together with A() takes
                // this path.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val scrollModifier = ScrollModifiers.verticalScroll(
                        modifier.padding(innerPadding).fillMaxSize(1.0f),
                        ScrollModifiers.rememberScrollState(composer), true
                    )
                    val spaceBetween = G.m_2.g
                    val start = androidx.compose.ui.Alignment.Start
                    val outerPolicy = G.A_2.a(spaceBetween, start, composer, 6)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(scrollModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Outer scrolling Column.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(outerPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                    val top = G.m_2.c
                    val menuPolicy = G.A_2.a(top, start, composer, 0)
                    val menuKeyHash = impl.compoundKeyHash
                    val menuLocalMap = impl.currentCompositionLocalMap
                    val menuMaterialized = composer.materialize(modifier)
                    // Inner Column holding the header and menu rows.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(menuPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(menuLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != menuKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(menuKeyHash, impl, menuKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(menuMaterialized, setModifier)
                    // This Z group wraps the signed-in header and is closed by the p(false) after
                    // it, whether or not the header was shown.
                    impl.startReplaceGroup(-44918777)
                    val state = subject as ProfileState
                    val signedIn = state.isSignedIn
                    val header = state.header
                    if (signedIn) {
                        X1_2.p(header, null, composer, 0)
                        X1_2.l(
                            6, 0, composer,
                            modifier.padding(top = 8f.dp)
                        )
                    }
                    impl.endReplaceGroup()
                    val horizontal = 24f
                    val titleModifier =
                        modifier.padding(start = horizontal.dp, top = 32f.dp, end = horizontal.dp)
                    val title = UiKit.string(composer, 2132018206)
                    val localColors = U.h0_2.a
                    U.H2_2.b(
                        title, titleModifier, (impl.consume(localColors) as U.f0_2).g(), 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, (impl.consume(U.J2_2.b) as U.I2_2).j, composer, 0, 0, 65528
                    )
                    val accountName = state.account.name
                    impl.startReplaceGroup(-44898413)
                    val onAccountClick = callback
                    // Rebuilt when onAccountClick or the state instance reports a change.
                    val changedAccount = impl.changed(onAccountClick) or impl.changedInstance(state)
                    var accountAction = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (changedAccount || accountAction === empty) {
                        accountAction = BindAction(7, onAccountClick, state)
                        impl.updateRememberedValue(accountAction)
                    }
                    val onAccount = accountAction as Function0<*>
                    impl.endReplaceGroup()
                    AccountRow.show(accountName, onAccount, null, 0L, 0L, null, composer, 0, 60)
                    // The outer Z group is opened even when the plan row is skipped, so the
                    // p(false) after the if must stay unconditional.
                    impl.startReplaceGroup(-44894185)
                    // The plan row appears only when the user is signed in and the header is
                    // editable.
                    if (state.isSignedIn && header.isEditable) {
                        impl.startReplaceGroup(-44887531)
                        val onPlanClick = action as Function0<*>
                        val changedPlan = impl.changed(onPlanClick)
                        var planAction = impl.rememberedValue()
                        if (changedPlan || planAction === empty) {
                            planAction = ClickLambda(11, onPlanClick)
                            impl.updateRememberedValue(planAction)
                        }
                        val onPlan = planAction as Function0<*>
                        impl.endReplaceGroup()
                        UiKit.menuItem(
                            2132017183, androidx.compose.foundation.d_2.c(7, onPlan, null, modifier, false),
                            2131231105, composer, 0, 0
                        )
                        X1_2.l(0, 1, composer, null)
                    }
                    impl.endReplaceGroup()
                    impl.startReplaceGroup(-44876259)
                    val onSettingsClick = secondary as Function0<*>
                    val changedSettings = impl.changed(onSettingsClick)
                    var settingsAction = impl.rememberedValue()
                    if (changedSettings || settingsAction === empty) {
                        settingsAction = ClickLambda(12, onSettingsClick)
                        impl.updateRememberedValue(settingsAction)
                    }
                    val onSettings = settingsAction as Function0<*>
                    impl.endReplaceGroup()
                    UiKit.menuItem(
                        2132018065, androidx.compose.foundation.d_2.c(7, onSettings, null, modifier, false),
                        2131231246, composer, 0, 0
                    )
                    X1_2.l(0, 1, composer, null)
                    impl.startReplaceGroup(-44869906)
                    // The connect row is hidden once the account is linked. The enclosing group is
                    // still opened and closed either way.
                    if (!state.isLinked) {
                        impl.startReplaceGroup(-44862839)
                        val onConnectClick = handler as Function0<*>
                        val changedConnect = impl.changed(onConnectClick)
                        var connectAction = impl.rememberedValue()
                        if (changedConnect || connectAction === empty) {
                            connectAction = ClickLambda(13, onConnectClick)
                            impl.updateRememberedValue(connectAction)
                        }
                        val onConnect = connectAction as Function0<*>
                        impl.endReplaceGroup()
                        UiKit.menuItem(
                            2132018210, androidx.compose.foundation.d_2.c(7, onConnect, null, modifier, false),
                            2131231270, composer, 0, 0
                        )
                        X1_2.l(0, 1, composer, null)
                    }
                    impl.endReplaceGroup()
                    X1_2.l(0, 1, composer, null)
                    impl.startReplaceGroup(-44848153)
                    val onHelpClick = holder as Function0<*>
                    val changedHelp = impl.changed(onHelpClick)
                    var helpAction = impl.rememberedValue()
                    if (changedHelp || helpAction === empty) {
                        helpAction = ClickLambda(14, onHelpClick)
                        impl.updateRememberedValue(helpAction)
                    }
                    val onHelp = helpAction as Function0<*>
                    impl.endReplaceGroup()
                    UiKit.menuItem(
                        2132018499, androidx.compose.foundation.d_2.c(7, onHelp, null, modifier, false),
                        2131231186, composer, 0, 0
                    )
                    X1_2.l(0, 1, composer, null)
                    impl.startReplaceGroup(-44835669)
                    val onInfoClick = resource as Function0<*>
                    val changedInfo = impl.changed(onInfoClick)
                    var infoAction = impl.rememberedValue()
                    if (changedInfo || infoAction === empty) {
                        infoAction = ClickLambda(15, onInfoClick)
                        impl.updateRememberedValue(infoAction)
                    }
                    val onInfo = infoAction as Function0<*>
                    impl.endReplaceGroup()
                    UiKit.menuItem(
                        2132018114, androidx.compose.foundation.d_2.c(7, onInfo, null, modifier, false),
                        2131231264, composer, 0, 0
                    )
                    X1_2.l(0, 1, composer, null)
                    // Closes the inner menu Column.
                    impl.endNode()
                    val footerPolicy = G.A_2.a(top, start, composer, 0)
                    val footerKeyHash = impl.compoundKeyHash
                    val footerLocalMap = impl.currentCompositionLocalMap
                    val footerMaterialized = composer.materialize(modifier)
                    // Footer Column with the divider and footer content.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(footerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(footerLocalMap, setLocalMap)
                    if (impl.inserting || impl.rememberedValue() != footerKeyHash) {
                        ComposerOutlines.updateCompositeKeyHash(footerKeyHash, impl, footerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(footerMaterialized, setModifier)
                    androidx.compose.material.Divider(
                        modifier.padding(horizontal = horizontal.dp),
                        y0.q_2.b(0.1f, (impl.consume(localColors) as U.f0_2).g()), 1f, 0.0f, composer, 390, 8
                    )
                    impl.startReplaceGroup(-44818698)
                    val onFooterEvent = target as Function1<*, *>
                    val changedFooter = impl.changed(onFooterEvent)
                    var footerAction = impl.rememberedValue()
                    if (changedFooter || footerAction === empty) {
                        footerAction = ForwardAction(6, onFooterEvent)
                        impl.updateRememberedValue(footerAction)
                    }
                    val onFooter = footerAction as Function0<*>
                    impl.endReplaceGroup()
                    // extra is the footerLabel passed to the profile constructor and may be null.
                    X1_2.o(0, onFooter, composer, extra as String?, null, state.isSignedIn)
                    // Closes the footer Column. The next p(true) closes the outer scrolling
                    // Column.
                    impl.endNode()
                    impl.endNode()
                }
                return Unit
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Mask 0x11 (17) keeps bits 1 and 16. Only 16 with bit 1 clear, together with A(),
                // takes this path. p1 is never read in this kind.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val columnPolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Emits the Column node of the card.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    // This group is closed by the p(false) after the header block, whether or not
                    // the header is emitted.
                    impl.startReplaceGroup(743029995)
                    val selection = resource as androidx.compose.runtime.MutableState<Any?>
                    val current = selection.value as SelectionState?
                    val items = secondary as ArrayList<*>
                    val chatListState = subject as ChatListState
                    val onEvent = callback
                    val pagerState = target as androidx.compose.runtime.MutableIntState
                    // The header is shown unless a selection exists that is missing or open.
                    var showHeader = true
                    // The header is hidden only when a selection existed on the first read and the
                    // second read finds it null or open. With no selection at all, it is always
                    // shown.
                    if (current != null) {
                        val latest = selection.value as SelectionState?
                        if (latest == null || latest.isOpen) {
                            showHeader = false
                        }
                    }
                    if (showHeader) {
                        val chatItems = chatListState.items.value as List<*>
                        val anySelected = chatItems.any { (it as ChatItem).isSelected }
                        val page = pagerState.intValue
                        val channel = chatListState.channel.value as Channel?
                        impl.startReplaceGroup(743044033)
                        val onSelect = handler as Function2<*, *, *>
                        // Rebuilt when onSelect or the state instance changes. pagerState and
                        // selection are captured at build time and are not checked.
                        val changedSelect = impl.changed(onSelect) or impl.changedInstance(chatListState)
                        var selectAction = impl.rememberedValue()
                        val empty = androidx.compose.runtime.Composer.Empty
                        if (changedSelect || selectAction === empty) {
                            selectAction = ChannelSelectLambda(onSelect, chatListState, pagerState, selection, 7)
                            impl.updateRememberedValue(selectAction)
                        }
                        val onChannelSelect = selectAction as Function2<*, *, *>
                        val changedEvent =
                            GroupOutlines.switchGroupAndCheck(impl, false, 743057606, onEvent) or impl.changedInstance(chatListState)
                        var eventAction = impl.rememberedValue()
                        if (changedEvent || eventAction === empty) {
                            eventAction = BindAction(27, onEvent, chatListState)
                            impl.updateRememberedValue(eventAction)
                        }
                        val onHeaderEvent = eventAction as Function0<*>
                        impl.endReplaceGroup()
                        // anySelected is true as soon as one chat item is selected. With an empty
                        // list, it is false.
                        ChatHeader.show(anySelected, items, page, channel, onChannelSelect, onHeaderEvent, composer, 0)
                    }
                    impl.endReplaceGroup()
                    val fillModifier = modifier.fillMaxSize(1.0f)
                    val latest = selection.value as SelectionState?
                    val shape: y0.J_2 = if (latest != null && latest.isOpen) O.g_2.a(0) else holder as y0.J_2
                    val localColors = AppTheme.LocalColors
                    a0.t3_2.a(
                        fillModifier, shape, ((composer as androidx.compose.runtime.Composer).consume(localColors) as AppColors).cardBackground, 0L,
                        0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.composableLambda(composer, 220423242, true, ChatListContent(
                                pagerState, items, chatListState, action as Function0<*>, extra as Function1<*, *>,
                                onEvent
                            )),
                        composer, 12582918, 120
                    )
                    impl.endNode()
                }
                return Unit
            }
            else -> {
                val contentPadding = p1 as G.x0_2
                val composer = p2 as androidx.compose.runtime.Composer
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changed(contentPadding)) 4 else 2)
                }
                // Same mask test as in kind 0: only a dirty value of 18 together with A() takes
                // this path.
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    val paddedModifier = modifier.fillMaxSize(1.0f).padding(contentPadding)
                    val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                    val impl = composer as androidx.compose.runtime.Composer
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(paddedModifier)
                    val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Emits the Box node holding the list and the refresh indicator.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposerOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val listModifier = modifier.fillMaxSize(1.0f)
                    val horizontal = 16f
                    val spacing = G.m_2.g(horizontal)
                    val start = androidx.compose.ui.Alignment.Start
                    val vertical = 8f
                    // 16 horizontal and 8 vertical on both sides, giving 32 of total horizontal
                    // and 16 of total vertical inset.
                    val listPadding = G.y0_2(horizontal, vertical, horizontal, vertical)
                    impl.startReplaceGroup(454505521)
                    val feedSource = subject as FeedSource
                    val changedSource = impl.changedInstance(feedSource)
                    val scope = resource as kotlinx.coroutines.CoroutineScope
                    // Only feedSource, scope and controller are checked. The itemsState and
                    // listState captured in FeedItemsLambda stay from the last build until one of
                    // those three changes.
                    val changedScope = changedSource or impl.changedInstance(scope)
                    val controller = secondary as FeedController
                    val changedController = changedScope or impl.changed(controller)
                    var listContent = impl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (changedController || listContent === empty) {
                        listContent = FeedItemsLambda(feedSource, extra as androidx.compose.runtime.State<Any?>, holder as androidx.compose.runtime.MutableState<Any?>, scope, controller)
                        impl.updateRememberedValue(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    impl.endReplaceGroup()
                    d7.e_2.f(
                        listModifier, null, listPadding, false, spacing, start, null, false, null, content, composer,
                        221190, 458
                    )
                    // target is the refreshing state from the feed constructor. Its value must be
                    // a Boolean.
                    val refreshing = (target as androidx.compose.runtime.State<Any?>).value as Boolean
                    val indicatorModifier = boxScope.a(modifier, androidx.compose.ui.Alignment.TopCenter)
                    Y.h_2.a(refreshing, action as Y.m_2, indicatorModifier, 0L, 0L, composer, 64, 56)
                    val loading = (handler as FeedState).isLoading
                    impl.startReplaceGroup(454566906)
                    val onEvent = callback
                    val changedEvent = impl.changed(onEvent)
                    var eventAction = impl.rememberedValue()
                    // The event forwarder is rebuilt only when onEvent changes, or when the stored
                    // value is e0.j_2.a.
                    if (changedEvent || eventAction === empty) {
                        eventAction = EventForwarder(onEvent, 4, 0.toByte())
                        impl.updateRememberedValue(eventAction)
                    }
                    val onFeedEvent = eventAction as Function2<*, *, *>
                    impl.endReplaceGroup()
                    FeedControls.show(onFeedEvent, loading, controller, composer, 0)
                    // Closes the Box opened before the list, which holds both the list and the
                    // refresh indicator.
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
