/*
 * Implements one three-argument function object whose body is chosen by an integer kind fixed at
 * construction. The kinds give attachment options for a gallery page, a padded column with a top
 * bar and a list, an options sheet, a message input decoration, a bottom sheet, an event sheet, or
 * content picked by TabSection. Four constructors fill the same seven untyped slots, first through
 * seventh, each in its own layout. invoke later reads those slots back through casts that must fit
 * the kind. A caller builds the object and then invokes it with a scope or argument value, the
 * composer and an Int flags value, and every path returns Unit. The slots are vals, so only state
 * read inside a branch, such as the value held in seventh, can differ between calls.
 */
package app.chat.ui2

import Dp.g0_2
import Dp.l_2
import G.E0_2
import G.I0_2
import G.x0_2
import app.chat.navigation.Z2_2
import app.chat.navigation.o2_2
import app.account.ChatSheetState
import app.account.ChatSheetValue
import app.attachments.ui.FeedViewModel
import app.background.session.MoreScreenState
import app.chat.composer.MessageComposerState
import app.chat.sheet.ChatSheetStateHolder
import app.chat.store.ChatStore
import app.chat.ui3.MessageAction
import app.chat.ui3.ReplyAction
import app.chat.organization.ChatSheetHelper
import app.contacts.ContactPickerSheet
import app.contacts.FormScreen
import app.header.Header
import app.behavior.MediaSessionHandler
import app.messages.threadinfo.EditEventViewModel
import app.messages.threadinfo.EventRefForwarder
import app.password.ForgotPasswordViewModel
import app.search.SearchViewModel
import app.selection.SelectionSheet
import app.tabs.TabSection
import app.topbar.TopBarViewModel
import app.topbar.ui.TopBar
import com.google.android.gms.internal.measurement.w1_2
import com.google.android.gms.internal.measurement.x1_2
import e0.g1_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlin.reflect.KFunction
import app.messages.threadinfo.f1_2

/**
 * Lambda holder whose [kind] selects one of several composable bodies.
 */
@Suppress("UNCHECKED_CAST")
class MessageActionsLambda : (Any?, Any?, Any?) -> Any? {

    /**
     * Set once and never changed. invoke branches on it: 0 is attachment options, 1 the column
     * with top bar and list, 2 the options sheet, 3 the input decoration, 4 the bottom sheet built
     * through o2_2.a, and 5 the event sheet. Any other value falls through to the TabSection body.
     * The typed constructors fix it at 3, 1 and 4, and the generic one copies bodyKind unchanged.
     */
    val kind: Int
    /**
     * invoke reads every slot only through unchecked casts. A constructor call whose values don't
     * fit the branch selected by kind therefore succeeds, and fails with ClassCastException only
     * when invoke reaches that cast. What each slot means depends entirely on kind.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?

    /** Message input decoration (kind 3). */
    constructor(
        userProvider: MessageAction,
        currentUserProvider: MessageComposerState,
        messageProvider: List<*>,
        connectionStateProvider: Function1<*, *>,
        onReaction: m0.b_2,
        currentUserId: String,
        interactionSource: m0.b_2
    ) {
        // Values are stored in declaration order. Kind 3 reads first as the MessageAction and
        // second as the MessageComposerState. It reads third as the attachment list and fourth as
        // the callback handed to the attachments content. fifth is the trailing row content, sixth
        // the text whose length is checked, and seventh the content drawn when that text is empty.
        kind = 3
        val defaultLeadingContent = V9.G_2.a
        first = userProvider
        second = currentUserProvider
        third = messageProvider
        fourth = connectionStateProvider
        fifth = onReaction
        sixth = currentUserId
        seventh = interactionSource
    }

    /** Scaffold body with a top bar and a list (kind 1). */
    constructor(
        userState: ChatStore,
        userProvider: Function1<*, *>,
        currentUserProvider: Function1<*, *>,
        messageProvider: ChatSheetStateHolder,
        connectionStateProvider: Function1<*, *>,
        onReaction: g1_2,
        isPressed: g1_2
    ) {
        // Slots are not filled in parameter order: isPressed goes to fifth and
        // connectionStateProvider to sixth. Kind 1 compares sixth as its fifth change key and
        // passes seventh and then fifth as the last two arguments of H6.t_2. Keep this mapping if
        // parameters are reordered.
        kind = 1
        first = userState
        second = userProvider
        third = currentUserProvider
        fourth = messageProvider
        sixth = connectionStateProvider
        seventh = onReaction
        fifth = isPressed
    }

    /** Bottom sheet shown while visible (kind 4). */
    constructor(
        interactionSource: Function0<*>,
        messageStyle: Z2_2,
        onThreadReply: User,
        onEdit: List<*>,
        editText: e0.c0_2,
        onDelete: Function2<*, *, *>,
        onSend: Channel
    ) {
        // The User goes to second and the Z2_2 to third, since kind 4 reads second as the user for
        // the sheet content and third as the state given to o2_2.a. sixth holds the e0.c0_2 value
        // and fifth the two-argument callback.
        kind = 4
        first = interactionSource
        third = messageStyle
        second = onThreadReply
        fourth = onEdit
        sixth = editText
        fifth = onDelete
        seventh = onSend
    }

    /** Generic form; [bodyKind] selects the body. */
    constructor(
        attachments: Any?,
        selectedAttachmentIndex: Any?,
        attachmentPagerState: Any?,
        localConfiguration: Any?,
        localContext: Any?,
        localDensity: Any?,
        action: g1_2,
        bodyKind: Int
    ) {
        // No typed constructor sets kinds 0, 2 or 5 or any TabSection value, so those kinds come
        // only from here. bodyKind is stored without any check. A value of 1, 3 or 4 passed here
        // would send the object into a branch whose casts expect the slot layout of a typed
        // constructor.
        kind = bodyKind
        // The parameter names fit only one use. invoke reads slots by position, so kind 0, for
        // example, treats first as the pager state and seventh as the holder of the attachment
        // list.
        first = attachments
        second = selectedAttachmentIndex
        third = attachmentPagerState
        fourth = localConfiguration
        fifth = localContext
        sixth = localDensity
        seventh = action
    }

    /**
     * p2 is always cast to the composer, and p3 to a Number turned into an Int. In kinds 1, 2, 3
     * and 5 and in the tab body, that Int is a bitmask that can skip the body. Kinds 0 and 4
     * discard it and run every time.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Options for the attachment on the current gallery page
                p1 as y.t_2
                val composer = p2 as e0.k_2
                (p3 as Number).toInt()
                // The list in seventh is read through .value twice, once here for its size and
                // again when indexing. Both reads go to the holder rather than a saved copy.
                val attachmentsState = seventh as g1_2
                val size = (attachmentsState.value as List<*>).size
                val pagerState: L.L_2 = first as L.e_2
                // The page from j() is checked against the size. Page 3 with 3 attachments, or any
                // negative page, draws nothing, and fifth is never called. The index below calls
                // j() again instead of reusing page.
                val page = pagerState.j()
                if (page >= 0 && page < size) {
                    val attachment = (attachmentsState.value as List<*>)[pagerState.j()] as Attachment
                    // The F field of sixth supplies four flags, C, B, D and E, and each one gates
                    // one option. Options are appended in that order, so the list handed to fifth
                    // keeps that relative order whatever subset is present.
                    val config = (sixth as l_2).F
                    val message = third as Message
                    val connectionState = fourth as ConnectionState
                    val composerImpl = composer as e0.o_2
                    // The Z calls and p(false) calls in this branch balance on every path. The
                    // p(false) at the end matches this first Z, and the Z at 183 is matched by the
                    // p(false) just before the E check.
                    composerImpl.Z(-1865756646)
                    // Connection state sets both the color and the enabled flag of the D and E
                    // options. The C and B options always pass true as the enabled flag.
                    val connected = connectionState is ConnectionState.Connected
                    val options = ArrayList<wp.d_2>()
                    composerImpl.Z(1308554130)
                    // iconColor and textColor both come from field a of the same eq.z_2 value, so
                    // this option's icon and text share one color.
                    if (config.C) {
                        val label = si.o_2.Z0(composerImpl, 2132018306)
                        val colorsLocal = eq.h_2.a
                        val iconColor = (composerImpl.j(colorsLocal) as eq.z_2).a
                        val icon = com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231507, composerImpl, 0)
                        val textColor = (composerImpl.j(colorsLocal) as eq.z_2).a
                        val action = wp.g_2(message)
                        options.add(wp.d_2(label, iconColor, icon, textColor, action, true))
                    }
                    composerImpl.p(false)
                    composerImpl.Z(1308569802)
                    // Built the same way as the C option, with its own label, icon and wp.i_2
                    // action.
                    if (config.B) {
                        val label = si.o_2.Z0(composerImpl, 2132018309)
                        val colorsLocal = eq.h_2.a
                        val iconColor = (composerImpl.j(colorsLocal) as eq.z_2).a
                        val icon = com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231512, composerImpl, 0)
                        val textColor = (composerImpl.j(colorsLocal) as eq.z_2).a
                        val action = wp.i_2(message)
                        options.add(wp.d_2(label, iconColor, icon, textColor, action, true))
                    }
                    composerImpl.p(false)
                    composerImpl.Z(1308586263)
                    // When connected the color comes from field a, otherwise from field d. That
                    // one color serves both icon and text, and connected is passed as the last
                    // argument, so while offline the option is still added but marked false.
                    if (config.D) {
                        val color: Long
                        if (connected) {
                            composerImpl.Z(1308588510)
                            color = (composerImpl.j(eq.h_2.a) as eq.z_2).a
                        } else {
                            composerImpl.Z(1308589750)
                            color = (composerImpl.j(eq.h_2.a) as eq.z_2).d
                        }
                        composerImpl.p(false)
                        val label = si.o_2.Z0(composerImpl, 2132018307)
                        val icon = com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231438, composerImpl, 0)
                        val action = wp.h_2(message)
                        options.add(wp.d_2(label, color, icon, color, action, connected))
                    }
                    composerImpl.p(false)
                    // No Z opens before this check, so the E option has no group of its own apart
                    // from the color choice inside it.
                    if (config.E) {
                        val authorId = message.user.id
                        // When second is null, currentUser?.id is null and the comparison below
                        // leaves this option out.
                        val currentUser = second as User?
                        // Only offered for the current user's own messages
                        if (authorId == currentUser?.id) {
                            // When connected this uses field m rather than a, so its color differs
                            // from the D option. When offline both use field d.
                            val color: Long
                            if (connected) {
                                composerImpl.Z(1308607481)
                                color = (composerImpl.j(eq.h_2.a) as eq.z_2).m
                            } else {
                                composerImpl.Z(1308608566)
                                color = (composerImpl.j(eq.h_2.a) as eq.z_2).d
                            }
                            composerImpl.p(false)
                            val label = si.o_2.Z0(composerImpl, 2132018302)
                            val icon = com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231436, composerImpl, 0)
                            val action = wp.a_2(message)
                            options.add(wp.d_2(label, color, icon, color, action, connected))
                        }
                    }
                    // fifth receives the chosen attachment, the options list, the composer and 0.
                    // It runs only on the in-range path.
                    composerImpl.p(false)
                    (fifth as m0.b_2).invoke(attachment, options, composer, 0)
                }
                return Unit
            }
            1 -> {
                // Column with a top bar and a list, padded by the scaffold
                val paddingValues = p1 as x0_2
                val composer = p2 as e0.k_2
                var changed = (p3 as Number).toInt()
                // The 6 bits of changed describe paddingValues. When the caller leaves them 0,
                // they become 4 if f(paddingValues) returns true and 2 otherwise, so a changed of
                // 0 becomes 2 or 4.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as e0.o_2).f(paddingValues)) 4 else 2
                }
                // 0x13 is 19 and 18 is binary 10010, so the test needs the 2 and 16 bits set and
                // the 1 bit clear, and A() must also be true. With changed = 18 the test passes
                // and T() runs instead of the body. With 20, 20 and 19 gives 16, so the body runs.
                if ((changed and 0x13) == 18 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    val modifier = r0.p_2.b
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                        paddingValues
                    )
                    // Every layout node in this class uses the same sequence: read P and l(), call
                    // d0, then k or n0 depending on O, then the e0.w_2.B writes. Keep that order
                    // when editing any node.
                    val columnPolicy = G.A_2.a(G.m_2.g(8f), r0.d_2.N, composer, 6)
                    val composerImpl = composer as e0.o_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.l()
                    val materializedColumn = r0.a_2.d(composer, columnModifier)
                    val nodeConstructor = P0.k_2.b
                    composerImpl.d0()
                    // O picks exactly one of k(nodeConstructor) and n0().
                    if (composerImpl.O) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, columnPolicy)
                    e0.w_2.B(P0.k_2.e, composer, columnLocals)
                    val setHash = P0.k_2.g
                    // q7.s_2.x runs when O is true or when L() differs from the hash read from P
                    // before the node was opened.
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        q7.s_2.x(columnHash, composerImpl, columnHash, setHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materializedColumn)
                    val horizontalPadding = 16f
                    val topBarModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2)
                    // The TopBar receives the fixed MoreScreenState.MORE, whatever the slots hold.
                    val screenType = MoreScreenState.MORE
                    composerImpl.a0(1890788296)
                    // If C2.a_2.a returns null, this branch throws IllegalStateException instead
                    // of drawing. The a0 calls with 1890788296 and 1729797275 are matched by the
                    // two p(false) calls after the lookup.
                    val owner = C2.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = lc.r_2.p(owner, composer)
                    composerImpl.a0(1729797275)
                    // An owner that is a y2.s_2 supplies its extras through i(). Any other owner
                    // gets the fixed B2.a_2.b.
                    val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                    val topBarViewModel = Bp.c0_2.j0(TopBarViewModel::class.java, owner, null, factory, extras, composer, 0)
                    composerImpl.p(false)
                    composerImpl.p(false)
                    TopBar(screenType, topBarModifier, topBarViewModel as TopBarViewModel, composer, 54, 0)
                    // The list gets a modifier built the same way as the TopBar's, with the same
                    // 16f value.
                    val listModifier = androidx.compose.foundation.layout.a_2.n(modifier, horizontalPadding, 0.0f, 2)
                    composerImpl.Z(-233579371)
                    val store = first as ChatStore
                    // The five checks are OR-ed together: h for the store and the sheet holder, f
                    // for the three function values. Any true result, or L() returning the
                    // e0.j_2.a sentinel, builds a new H6.t_2 and passes it to k0. seventh and
                    // fifth are passed to H6.t_2 but are not among the checks.
                    val changedStore = composerImpl.h(store)
                    val onItem = second as Function1<*, *>
                    val changedItem = changedStore or composerImpl.f(onItem)
                    val onItemAlt = third as Function1<*, *>
                    val changedItemAlt = changedItem or composerImpl.f(onItemAlt)
                    val sheetHolder = fourth as ChatSheetStateHolder
                    val changedHolder = changedItemAlt or composerImpl.h(sheetHolder)
                    val onItemExtra = sixth as Function1<*, *>
                    val invalid = changedHolder or composerImpl.f(onItemExtra)
                    var listContent = composerImpl.L()
                    if (invalid || listContent === e0.j_2.a) {
                        listContent = H6.t_2(
                            store,
                            onItem,
                            onItemAlt,
                            sheetHolder,
                            onItemExtra,
                            seventh as g1_2,
                            fifth as g1_2
                        )
                        composerImpl.k0(listContent)
                    }
                    val content = listContent as Function1<*, *>
                    composerImpl.p(false)
                    // The flags argument moves the 2/4/8 bits of changed into 0x380 and ORs in 6.
                    // With changed = 4, 4 shl 6 is 256, masking keeps 256, and the result is 262.
                    // paddingValues is passed here and was also used for the column modifier.
                    d7.e_2.f(
                        listModifier, null, paddingValues, false, null, null, null, false, null, content, composer,
                        (changed shl 6) and 0x380 or 6, 506
                    )
                    // p(true) matches the d0 that opened the column, and the TopBar and list sit
                    // between them.
                    composerImpl.p(true)
                }
                return Unit
            }
            2 -> {
                // Options bottom sheet content
                p1 as G.C_2
                val composer = p2 as e0.k_2
                val changed = (p3 as Number).toInt()
                // The mask is 0x11 against 16 because p1, a G.C_2, is never checked. Only the 16
                // bit set, the 1 bit clear and A() returning true skip the body, so changed 16 can
                // skip but 17 cannot.
                if ((changed and 0x11) == 16 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    // The value in seventh is read on every run, so the sheet gets whatever
                    // ChatSheetValue is current at that moment.
                    val state = (seventh as e0.c0_2).value as ChatSheetValue
                    val composerImpl = composer as e0.o_2
                    composerImpl.Z(-888006660)
                    val sheetState = first as ChatSheetState
                    // A.d_2(sheetState, 24) is rebuilt only when h reports a change in the sheet
                    // state or L() gives the sentinel. The result is typed KFunction and then used
                    // as a one-argument function.
                    val changedSheet = composerImpl.h(sheetState)
                    var remembered = composerImpl.L()
                    if (changedSheet || remembered === e0.j_2.a) {
                        remembered = A.d_2(sheetState, 24)
                        composerImpl.k0(remembered)
                    }
                    val function = remembered as KFunction<*>
                    composerImpl.p(false)
                    val onAction = function as Function1<*, *>
                    val onSelect = sixth as Function1<*, *>
                    // Arguments are not in slot order: sixth comes before fifth, and null and 0
                    // end the call.
                    ChatSheetHelper.showOptionsSheet(
                        state,
                        second as String,
                        third as List<*>,
                        fourth as Function0<*>,
                        onSelect,
                        fifth as Function0<*>,
                        onAction,
                        null,
                        composerImpl,
                        0
                    )
                }
                return Unit
            }
            3 -> {
                // Input decoration: optional reply preview, attachments and the text row
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as e0.k_2
                val changedIn = (p3 as Number).toInt()
                // The same 6-bit fill-in as kind 1, but innerTextField is tested with h rather
                // than f.
                val changed = if ((changedIn and 6) == 0) {
                    changedIn or if ((composer as e0.o_2).h(innerTextField)) 4 else 2
                } else {
                    changedIn
                }
                if ((changed and 0x13) == 18 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    val modifier = r0.p_2.b
                    // The column uses G.m_2.c and r0.d_2.N and is built by the shared node
                    // sequence. It stays open until the last p(true) of this branch.
                    val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                    val composerImpl = composer as e0.o_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.l()
                    val materializedColumn = r0.a_2.d(composer, modifier)
                    val columnConstructor = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(columnConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, columnPolicy)
                    e0.w_2.B(P0.k_2.e, composer, columnLocals)
                    val setColumnHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != columnHash) {
                        q7.s_2.x(columnHash, composerImpl, columnHash, setColumnHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materializedColumn)
                    composerImpl.Z(-1579748486)
                    val action = first as MessageAction
                    // Only a ReplyAction shows the preview. Any other MessageAction goes straight
                    // to the attachment check.
                    val isReply = action is ReplyAction
                    val composerState = second as MessageComposerState
                    if (isReply) {
                        val replyModifier = androidx.compose.foundation.layout.a_2.n(modifier, 4f, 0.0f, 2)
                        val replyMessage = (action as ReplyAction).message
                        val currentUser = composerState.currentUser
                        composerImpl.Z(-1579737029)
                        // Q3.b_2(22) and Q3.b_2(23) have no change key. Each is built only when
                        // L() or q7.s_2.i returns the sentinel, and the held value is used after
                        // that. x1_2.o gets 224640 as its flags.
                        var rememberedFirst = composerImpl.L()
                        val empty = e0.j_2.a
                        if (rememberedFirst === empty) {
                            rememberedFirst = Q3.b_2(22)
                            composerImpl.k0(rememberedFirst)
                        }
                        val firstCallback = rememberedFirst as Function1<*, *>
                        var rememberedSecond = q7.s_2.i(-1579735269, composerImpl, false)
                        if (rememberedSecond === empty) {
                            rememberedSecond = Q3.b_2(23)
                            composerImpl.k0(rememberedSecond)
                        }
                        val secondCallback = rememberedSecond as Function1<*, *>
                        composerImpl.p(false)
                        x1_2.o(
                            replyMessage, currentUser, firstCallback, secondCallback, replyModifier,
                            null, null, null, null, composer, 224640
                        )
                        // A G.d_2.b item with c_2.m(modifier, 16f) follows the preview, ahead of
                        // the attachments and the row.
                        G.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 16f))
                    }
                    composerImpl.p(false)
                    composerImpl.Z(-1579730257)
                    val attachments = third as List<*>
                    // An empty list skips the factory search, the content and the 16f item below.
                    if (!attachments.isEmpty()) {
                        val factoriesLocal = eq.h_2.g
                        val factories = (composer as e0.o_2).j(factoriesLocal) as List<*>
                        // First factory that accepts these attachments
                        var factory: Ap.c_2? = null
                        // Factories come from eq.h_2.g in list order. Each a predicate gets the
                        // whole attachment list, and the first one that returns true wins. With
                        // [x, y] where both accept, only x's content is used.
                        for (candidate in factories) {
                            if (((candidate as Ap.c_2).a as Function1<Any?, Any?>).invoke(attachments) as Boolean) {
                                factory = candidate
                                break
                            }
                        }
                        // If nothing matches, attachmentsContent is null and no attachment content
                        // is drawn. The Z/p pair and the 16f item after it still run.
                        val attachmentsContent = factory?.b as Function5<Any?, Any?, Any?, Any?, Any?, Any?>?
                        composerImpl.Z(-1579721571)
                        if (attachmentsContent != null) {
                            val contentModifier = androidx.compose.foundation.layout.c_2.s(
                                androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                                null,
                                3
                            )
                            // The content gets a modifier from c_2.e(modifier, 1.0f) wrapped by
                            // c_2.s(..., null, 3), then the list, fourth as its callback, the
                            // composer and 6.
                            attachmentsContent.invoke(contentModifier, attachments, fourth as Function1<*, *>, composer, 6)
                        }
                        composerImpl.p(false)
                        G.d_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 16f))
                    }
                    composerImpl.p(false)
                    val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val verticalAlignment = r0.d_2.L
                    // The row uses G.m_2.a with r0.d_2.L and 48. It holds V9.G_2.a, then the box
                    // with the text field, then fifth, in that order.
                    val rowPolicy = E0_2.a(G.m_2.a, verticalAlignment, composer, 48)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.l()
                    val materializedRow = r0.a_2.d(composer, rowModifier)
                    val nodeConstructor = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = P0.k_2.f
                    e0.w_2.B(setMeasurePolicy, composer, rowPolicy)
                    val setLocals = P0.k_2.e
                    e0.w_2.B(setLocals, composer, rowLocals)
                    val setHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != rowHash) {
                        q7.s_2.x(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier = P0.k_2.d
                    e0.w_2.B(setModifier, composer, materializedRow)
                    val rowScope = I0_2.a
                    // V9.G_2.a is invoked with the row scope before the box is opened, so it comes
                    // first in the row.
                    V9.G_2.a.invoke(rowScope, composer, 6)
                    // rowScope.b(modifier, 1.0f, true) gives the box its modifier. The box node
                    // reuses nodeConstructor, setMeasurePolicy, setLocals, setHash and setModifier
                    // from the row.
                    val boxModifier = rowScope.b(modifier, 1.0f, true)
                    val boxPolicy = G.t_2.d(r0.d_2.B, false)
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.l()
                    val materializedBox = r0.a_2.d(composer, boxModifier)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(setMeasurePolicy, composer, boxPolicy)
                    e0.w_2.B(setLocals, composer, boxLocals)
                    if (composerImpl.O || composerImpl.L() != boxHash) {
                        q7.s_2.x(boxHash, composerImpl, boxHash, setHash)
                    }
                    e0.w_2.B(setModifier, composer, materializedBox)
                    // changed and 0xe passes on only the 2, 4 and 8 bits, so a changed of 20
                    // becomes 4.
                    innerTextField.invoke(composer, changed and 0xe)
                    // sixth is cast to String and checked only for length 0, so any text, even one
                    // space, skips seventh. When called, seventh gets composerState and 8.
                    composerImpl.Z(1108776839)
                    // Placeholder only while the input is empty
                    if ((sixth as String).length == 0) {
                        (seventh as m0.b_2).invoke(composerState, composer, 8)
                    }
                    composerImpl.p(false)
                    // The three p(true) calls close the box, the row and then the column, matching
                    // the three d0 calls. fifth runs with the row scope after the box closes and
                    // before the row closes.
                    composerImpl.p(true)
                    (fifth as m0.b_2).invoke(rowScope, composer, 6)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return Unit
            }
            4 -> {
                // Bottom sheet shown while visible
                p1 as y.t_2
                val composer = p2 as e0.k_2
                (p3 as Number).toInt()
                // There is no skip test here: p1 and p3 are ignored and the sheet is built on
                // every call.
                val containerColor = y0.q_2.e
                val members = fourth as List<*>
                val onMemberClick = fifth as Function2<*, *, *>
                val channel = seventh as Channel
                val user = second as User
                val selectionState = sixth as e0.c0_2
                // m0.c_2.d wraps g0_2(user, members, selectionState, onMemberClick, channel, 4)
                // under key 100946093. That wrapper is the content argument of o2_2.a.
                val sheetContent = m0.c_2.d(
                    100946093,
                    g0_2(user, members, selectionState, onMemberClick, channel, 4),
                    composer
                )
                val sheetState = third as Z2_2
                // first goes in as the leading Function0, third as the Z2_2 state and y0.q_2.e as
                // the color. 196608, 384 and 4058 are the trailing arguments.
                o2_2.a(
                    first as Function0<*>, null, sheetState, 0.0f, null, containerColor, 0L, 0.0f, 0L,
                    null, null, null, sheetContent, composer, 196608, 384, 4058
                )
                return Unit
            }
            5 -> {
                // Event bottom sheet content
                p1 as G.C_2
                val composer = p2 as e0.k_2
                val changed = (p3 as Number).toInt()
                // Same 0x11/16 skip rule as kind 2.
                if ((changed and 0x11) == 16 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    // The value in seventh is read again on each run and cast to
                    // EventRefForwarder.
                    val state = (seventh as e0.c0_2).value as EventRefForwarder
                    val composerImpl = composer as e0.o_2
                    composerImpl.Z(-1896105101)
                    val viewModel = first as EditEventViewModel
                    // f1_2(viewModel, 12) is keyed only on the view model, and K6.h_2(1,
                    // navigator) further down only on the navigator. Each is also rebuilt when L()
                    // gives the sentinel, and each sits between its own Z and p(false).
                    val changedViewModel = composerImpl.h(viewModel)
                    var remembered = composerImpl.L()
                    val empty = e0.j_2.a
                    if (changedViewModel || remembered === empty) {
                        remembered = f1_2(viewModel, 12)
                        composerImpl.k0(remembered)
                    }
                    val function = remembered as KFunction<*>
                    composerImpl.p(false)
                    val onAction = function as Function1<*, *>
                    composerImpl.Z(-1896113137)
                    val navigator = fifth as r2.w_2
                    val changedNavigator = composerImpl.h(navigator)
                    var rememberedNavigate = composerImpl.L()
                    if (changedNavigator || rememberedNavigate === empty) {
                        rememberedNavigate = K6.h_2(1, navigator)
                        composerImpl.k0(rememberedNavigate)
                    }
                    val onNavigate = rememberedNavigate as Function2<*, *, *>
                    composerImpl.p(false)
                    val fourthText = fourth as String
                    // lc.r_2.d takes second, the state, third and fourth, then sixth, onAction and
                    // onNavigate, followed by null, the composer and 0. The order differs from the
                    // slot order.
                    lc.r_2.d(
                        second as String,
                        state,
                        third as String,
                        fourthText,
                        sixth as Function0<*>,
                        onAction,
                        onNavigate,
                        null,
                        composerImpl,
                        0
                    )
                }
                return Unit
            }
            else -> {
                // Content for the selected tab section
                val tabSection = p1 as TabSection
                val composer = p2 as e0.k_2
                val changedIn = (p3 as Number).toInt()
                // The same 6-bit fill-in, tested with f(tabSection).
                val changed = if ((changedIn and 6) == 0) {
                    changedIn or if ((composer as e0.o_2).f(tabSection)) 4 else 2
                } else {
                    changedIn
                }
                if ((changed and 0x13) == 18 && (composer as e0.o_2).A()) {
                    (composer as e0.o_2).T()
                } else {
                    val composerImpl = composer as e0.o_2
                    // Dispatch uses the enum ordinal, so reordering the TabSection constants
                    // changes which body each section shows. Ordinal 1 and unlisted ordinals such
                    // as 0, 5 and 8 only run an empty Z/p pair.
                    when (tabSection.ordinal) {
                        1 -> {
                            composerImpl.Z(-102670614)
                            composerImpl.p(false)
                        }
                        2 -> {
                            composerImpl.Z(-102149721)
                            // seventh is cast to e0.c0_2 and kept as g1_2. Its value, cast to
                            // g1.w_2, gives the query through .a.C on every run.
                            val textState: g1_2 = seventh as e0.c0_2
                            val query = (textState.value as g1.w_2).a.C
                            composerImpl.a0(1890788296)
                            // This is the owner lookup used by every tab body below. It throws
                            // IllegalStateException when no owner is found, and it takes extras
                            // from i() for y2.s_2 owners and B2.a_2.b otherwise.
                            val owner = C2.a_2.a(composerImpl)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                            val factory = lc.r_2.p(owner, composerImpl)
                            composerImpl.a0(1729797275)
                            val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                            val viewModel = Bp.c0_2.j0(SearchViewModel::class.java, owner, null, factory, extras, composerImpl, 0)
                            composerImpl.p(false)
                            composerImpl.p(false)
                            val searchViewModel = viewModel as SearchViewModel
                            composerImpl.Z(-696022948)
                            val focusTarget = third as w8.h_2
                            // qo.c_2(13, focusTarget, textState) is rebuilt when focusTarget
                            // changes or on the sentinel. textState is captured but is not a key.
                            val changedFocus = composerImpl.h(focusTarget)
                            var remembered = composerImpl.L()
                            if (changedFocus || remembered === e0.j_2.a) {
                                remembered = qo.c_2(13, focusTarget, textState)
                                composerImpl.k0(remembered)
                            }
                            val onClear = remembered as Function0<*>
                            composerImpl.p(false)
                            val onResult = sixth as Function1<*, *>
                            // fourth and sixth go in as two separate callbacks, with 32768 as the
                            // flags.
                            w1_2.e(query, onClear, fourth as Function1<*, *>, onResult, searchViewModel, composerImpl, 32768)
                            composerImpl.p(false)
                        }
                        3 -> {
                            composerImpl.Z(-102783919)
                            composerImpl.a0(1890788296)
                            val owner = C2.a_2.a(composerImpl)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                            val factory = lc.r_2.p(owner, composerImpl)
                            composerImpl.a0(1729797275)
                            val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                            val viewModel = Bp.c0_2.j0(FeedViewModel::class.java, owner, null, factory, extras, composerImpl, 0)
                            composerImpl.p(false)
                            composerImpl.p(false)
                            // Reads no slots: SelectionSheet gets false, the FeedViewModel from
                            // the owner, and 64 and 1.
                            SelectionSheet(false, viewModel as FeedViewModel, composerImpl, 64, 1)
                            composerImpl.p(false)
                        }
                        4 -> {
                            composerImpl.Z(-102279921)
                            composerImpl.a0(1890788296)
                            val owner = C2.a_2.a(composerImpl)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                            val factory = lc.r_2.p(owner, composerImpl)
                            composerImpl.a0(1729797275)
                            val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                            val viewModel = Bp.c0_2.j0(ForgotPasswordViewModel::class.java, owner, null, factory, extras, composerImpl, 0)
                            composerImpl.p(false)
                            composerImpl.p(false)
                            // Reads no slots: Header gets only the ForgotPasswordViewModel and 8.
                            Header(viewModel as ForgotPasswordViewModel, composerImpl, 8)
                            composerImpl.p(false)
                        }
                        6 -> {
                            composerImpl.Z(-102604584)
                            composerImpl.a0(1890788296)
                            val owner = C2.a_2.a(composerImpl)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                            val factory = lc.r_2.p(owner, composerImpl)
                            composerImpl.a0(1729797275)
                            val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                            val viewModel = Bp.c0_2.j0(MediaSessionHandler::class.java, owner, null, factory, extras, composerImpl, 0)
                            composerImpl.p(false)
                            composerImpl.p(false)
                            val mediaSessionHandler = viewModel as MediaSessionHandler
                            composerImpl.Z(-696040659)
                            val onBack = first as Function0<*>
                            // Pp.k_2(3, onBack) is keyed by f(onBack). second is cast to Z2_2 and
                            // passed to b_2.g together with the MediaSessionHandler.
                            val changedBack = composerImpl.f(onBack)
                            var remembered = composerImpl.L()
                            if (changedBack || remembered === e0.j_2.a) {
                                remembered = Pp.k_2(3, onBack)
                                composerImpl.k0(remembered)
                            }
                            val onEvent = remembered as Function1<*, *>
                            composerImpl.p(false)
                            android.support.v4.media.session.b_2.g(onEvent, mediaSessionHandler, second as Z2_2, composerImpl, 0)
                            composerImpl.p(false)
                        }
                        7 -> {
                            composerImpl.Z(-101626658)
                            composerImpl.a0(1890788296)
                            val owner = C2.a_2.a(composerImpl)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                            val factory = lc.r_2.p(owner, composerImpl)
                            composerImpl.a0(1729797275)
                            val extras: B2.c_2 = if (owner is y2.s_2) owner.i() else B2.a_2.b
                            val viewModel = Bp.c0_2.j0(ContactPickerSheet::class.java, owner, null, factory, extras, composerImpl, 0)
                            composerImpl.p(false)
                            composerImpl.p(false)
                            val contactPickerSheet = viewModel as ContactPickerSheet
                            // fifth is the only slot this case reads. FormScreen gets it, null and
                            // the ContactPickerSheet instance.
                            FormScreen(fifth as Function1<*, *>, null, contactPickerSheet, composerImpl, 0)
                            composerImpl.p(false)
                        }
                        else -> {
                            // Covers ordinals 0 and 5 and any beyond 7; nothing is drawn.
                            composerImpl.Z(-101455817)
                            composerImpl.p(false)
                        }
                    }
                }
                return Unit
            }
        }
    }
}
