@file:Suppress("UNCHECKED_CAST")

package app.chat.ui2

import G.E0_2
import G.H0_2
import Id.S0_2
import Q0.s0_2
import U.H2_2
import U.I2_2
import U.J2_2
import U.Q0_2
import app.chat.navigation.F4_2
import app.chat.navigation.G2_2
import app.chat.navigation.M2_2
import app.chat.navigation.V3_2
import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.notification.center.ui.ClassAnnouncementsState
import androidx.compose.runtime.State
import chat.ui2.u0_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import app.chat.events.C0_2
import app.htmltext.G0_2
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter
import io.getstream.chat.android.ui.common.helper.DateFormatter
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size

/**
 * Composable content lambdas selected by [kind]. Kind 16 is a memoizing loader that caches
 * the results of its initializer and computes each missing key once under a mutex.
 */
class ComposableContentLambda : (Any?, Any?) -> Any? {
    /**
     * Selects which branch of invoke runs and therefore how first, second and third are cast. Kind
     * 16 is set only by the initializer constructor; every other value comes from the
     * four-argument constructor, and values outside 0..17 fall to the clear-button branch.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of first, second and third depends entirely on kind. Each branch casts them to
     * its own types, so a mismatched kind and argument set fails with a ClassCastException on the
     * first invoke.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds the kind 16 loader: first holds the initializer, second an empty HashMap used as the
     * cache, and third the Mutex that serializes misses. getOrCompute relies on exactly these
     * three types.
     */
    constructor(initializer: Vq.v_2) {
        this.kind = 16
        first = initializer
        second = HashMap<Any?, Any?>()
        third = Mutex()
    }

    private fun renderMessageSummary(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        // The usual Compose skip check. When the low two bits of p2 are exactly 2 and A() reports
        // true, T() is called and the whole body is skipped. Any other bit pattern always
        // recomposes. The same check opens every composable branch below.
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }
        val modifier = androidx.compose.ui.Modifier
        val horizontalPadding = 4f
        val paddedModifier = modifier.padding(start = horizontalPadding.dp, end = horizontalPadding.dp)
        val columnModifier = androidx.compose.foundation.layout.c_2.s((first as H0_2).b(paddedModifier, 1.0f, true), null, 3)
        val columnPolicy = G.A_2.a(G.m_2.e, androidx.compose.ui.Alignment.Start, composer, 6)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composer.materialize(columnModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        // d0 starts a layout node. When O is set, a fresh node is built with nodeConstructor;
        // otherwise the existing node is reused. The setters that follow must run in this order,
        // and the node must be closed by the p(true) at the end.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only on insertion or when the stored value differs
        // from P. This avoids a redundant update on every recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val item = second as io.getstream.chat.android.compose.state.channels.list.ItemState.ChannelItemState
        val currentUser = third as User
        androidx.compose.runtime.internal.composableLambda(composer, -145842736, true, Gp.i_2(item, currentUser, 1))
            .invoke(modifier, composer, 54)
        // lastMessage may be null, and preview is then null too. That skips the preview text
        // entirely rather than rendering an empty line.
        val lastMessage: Message? = kq.a_2.l(item.channel, currentUser)
        // The Z/p(false) pair brackets the conditional lookup in its own keyed group. The key
        // constants here and throughout must stay unique within their parent and must always be
        // paired with a close.
        composerImpl.startReplaceGroup(-239851733)
        val preview = if (lastMessage == null) {
            null
        } else {
            ((composer as androidx.compose.runtime.Composer).consume(ChatTheme.localMessagePreviewFormatter) as MessagePreviewFormatter).formatMessagePreview(lastMessage, currentUser)
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-239846480)
        // The preview row is drawn only for a non-null preview whose text has at least one
        // character. An empty string gives no row and no 2dp top padding.
        if (preview != null && preview.C.length != 0) {
            val previewModifier = modifier.padding(top = 2f.dp)
            val themeComposer = composer as androidx.compose.runtime.Composer
            val previewStyle = (themeComposer.consume(ChatTheme.localTypography) as StreamTypography).body
            V3_2.c(
                preview, previewModifier, (themeComposer.consume(ChatTheme.localColors) as StreamColors).textLowEmphasis, 0L, 0L, 0L, 2, false, 1, 0,
                (themeComposer.consume(eq.h_2.n) as kq.f_2).a(), null, previewStyle, composer, 48, 3120, 88056,
            )
        }
        composerImpl.endReplaceGroup()
        // Closes the column node opened by d0 above. Removing it would unbalance the composer's
        // groups.
        composerImpl.endNode()
        return Unit
    }

    private fun renderMessageRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }
        val paddedModifier = androidx.compose.ui.Modifier.padding(horizontal = 4f.dp)
        val weightedModifier = (first as H0_2).b(paddedModifier, 1.0f, true)
        var senderLabel: a1.g_2? = null
        val columnModifier = androidx.compose.foundation.layout.c_2.s(weightedModifier, null, 3)
        val columnPolicy = G.A_2.a(G.m_2.e, androidx.compose.ui.Alignment.Start, composer, 6)
        val composerImpl = composer as androidx.compose.runtime.Composer
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = composer.materialize(columnModifier)
        val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val formatter = oa.c_2()
        val item = second as io.getstream.chat.android.compose.state.channels.list.ItemState.SearchMessageItemState
        val currentUser = third as User
        val formattedLabel = formatter.a(item, currentUser, composer)
        // An empty formatted label is discarded so the title falls back to the sender's user id.
        // For example, a label of length 0 for user "u1" shows "u1".
        if (formattedLabel.C.length > 0) {
            senderLabel = formattedLabel
        }
        val message = item.message
        val title = senderLabel ?: a1.g_2(message.user.id)
        val typography = ChatTheme.localTypography
        val themeComposer = composer as androidx.compose.runtime.Composer
        val titleStyle = (themeComposer.consume(typography) as StreamTypography).bodyBold
        val titleSize = 16.sp
        val colors = ChatTheme.localColors
        V3_2.c(
            title, null, (themeComposer.consume(colors) as StreamColors).textHighEmphasis, titleSize, 0L, 0L, 2, false, 1, 0, null, null,
            titleStyle, composer, 3072, 3120, 120818,
        )
        val preview = (themeComposer.consume(ChatTheme.localMessagePreviewFormatter) as MessagePreviewFormatter).formatMessagePreview(message, currentUser)
        val previewStyle = (themeComposer.consume(typography) as StreamTypography).body
        V3_2.c(
            preview, null, (themeComposer.consume(colors) as StreamColors).textLowEmphasis, 0L, 0L, 0L, 2, false, 1, 0, null, null,
            previewStyle, composer, 0, 3120, 120826,
        )
        composerImpl.endNode()
        return Unit
    }

    private fun renderAddMembersTopBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }
        val transparent = y0.q_2.e
        val insets = G.c_2.e(composer)
        val localDensity = s0_2.h
        val composerImpl = composer as androidx.compose.runtime.Composer
        // The cast result is discarded. Only the read of the density local happens here.
        composerImpl.consume(localDensity) as s1.c_2
        // topInset is the top value of the window insets. Below, it becomes the vertical part of
        // the packed offset passed to the shape.
        val topInset = insets.f.e().b
        // Packs (0, topInset) into one long: x in the high 32 bits, y in the low 32 bits.
        val offset = ((0.0f).toRawBits().toLong() shl 32) or (topInset.toRawBits().toLong() and 0xffffffffL)
        // Top corners are rounded by 16 and bottom corners are square. The bar therefore reads as
        // the top edge of a sheet.
        val cornerRadius = 16f
        val noRadius = 0f
        val topStart = O.c_2(cornerRadius)
        val topEnd = O.c_2(cornerRadius)
        val bottomEnd = O.c_2(noRadius)
        val bottomStart = O.c_2(noRadius)
        val shape = E9.a_2(offset, topStart, topEnd, bottomEnd, bottomStart)
        val query = third as String?
        val fragment = second as AddMembersFragment
        val title = androidx.compose.runtime.internal.composableLambda(composerImpl, -1717195922, true, Bp.r_2(26, fragment, query))
        val navigationIcon = pa.h_2.a
        G2_2.b(
            title, null, first as app.chat.navigation.N_2, 0f, 0f, shape, transparent, transparent, 0f, 0f, navigationIcon, false,
            null, 0L, 0L, composerImpl, 14155782,
        )
        return Unit
    }

    private fun renderContentPanel(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }
        val background = V9.C_2.d
        // The unchecked casts of second and third assume the caller passed a one-argument callback
        // and a ta.s_2 item. A wrong argument fails only when this branch runs.
        val onAction = second as (Any?) -> Unit
        val item = third as ta.s_2
        val title = androidx.compose.runtime.internal.composableLambda(composer, 930690117, true, Bp.T_2(20, onAction, item))
        val actions = androidx.compose.runtime.internal.composableLambda(composer, 458227610, true, Bp.r_2(29, item, onAction))
        M2_2.a(first as androidx.compose.ui.Modifier, title, null, null, null, 0, background, 0L, null, actions, composer, 806879280, 444)
        return Unit
    }

    private fun renderActionButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.Composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return Unit
            }
        }
        val fullWidth = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        val icon = app.classdetail.K_2.a
        val state = second as w8.x_2
        val content = androidx.compose.runtime.internal.composableLambda(composer, -328024680, true, t9.e_2(state, 3))
        val action = androidx.compose.runtime.internal.composableLambda(composer, -493044415, true, w8.v_2(0, state, third as () -> Unit))
        G0_2.d(icon, first as Nq.c_2, fullWidth, content, action, 0f, 0f, composer, 28038)
        return Unit
    }

    /** Returns the cached value for [key], computing it once under the mutex on a miss. */
    suspend fun getOrCompute(key: Any?): Any? {
        val cache = second as HashMap<Any?, Any?>
        cache[key]?.let { return it }
        val mutex = third as Mutex
        // All misses, even for different keys, queue on this one mutex. A slow initializer
        // therefore delays every other missing key.
        mutex.lock()
        try {
            // Checked again under the lock because another caller may have stored the value while
            // this one was waiting. Without this, two waiters could each run the initializer for
            // the same key.
            cache[key]?.let { return it }
            val initializer = first as Vq.v_2
            // If the initializer throws, nothing is stored and the finally block still unlocks.
            // The next call for the key retries it.
            val value = initializer.invoke(key)
            cache[key] = value
            return value
        } finally {
            mutex.unlock()
        }
    }

    /**
     * For every composable kind, p1 is the composer and p2 the changed flags. Kind 16 instead
     * treats p1 as the key and p2 as a continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        return when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The list is read from the state's value during composition. A new list value
                // makes this content recompose.
                val messages = (third as State<Any?>).value as List<*>
                val index = (second as L.e_2).j()
                (first as androidx.compose.runtime.internal.ComposableLambda).invoke(messages, index, composer, 0)
                Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val url = second as String?
                val onDismiss = third as (() -> Unit)?
                (first as MediaPreviewActivity).G(url, onDismiss, composer, 0)
                Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(394192861)
                val state = first as J6.t_2
                // The handler is rebuilt only when the state or either callback changed, or the
                // slot still holds the empty sentinel. Otherwise the remembered instance is
                // reused, keeping its identity stable across recompositions.
                val stateChanged = composerImpl.changed(state)
                val onFirstCallback = second as (Any?) -> Unit
                val firstChanged = stateChanged or composerImpl.changed(onFirstCallback)
                val onSecondCallback = third as (Any?) -> Unit
                val anyChanged = firstChanged or composerImpl.changed(onSecondCallback)
                var handler = composerImpl.rememberedValue()
                // The empty sentinel means the slot was never written. The first composition
                // always creates and stores the handler with k0.
                if (anyChanged || handler === empty) {
                    handler = Bp.n_2(state, onFirstCallback, onSecondCallback, 9)
                    composerImpl.updateRememberedValue(handler)
                }
                val rememberedHandler = handler as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                L4.t_2.e(state, rememberedHandler, null, composerImpl, 0)
                Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val currentUser: User = (first as MessageItemState).currentUser!!
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(149238468)
                var firstCallback = composerImpl.rememberedValue()
                // These three callbacks take no inputs from this lambda. Each is created once per
                // slot and never replaced.
                if (firstCallback === empty) {
                    firstCallback = Id.T_2(26)
                    composerImpl.updateRememberedValue(firstCallback)
                }
                val rememberedFirst = firstCallback as (Any?) -> Unit
                // The result is compared against the empty sentinel just like L(). The same
                // create-once rule applies.
                var secondCallback = q7.s_2.i(149241956, composerImpl, false)
                if (secondCallback === empty) {
                    secondCallback = Id.T_2(27)
                    composerImpl.updateRememberedValue(secondCallback)
                }
                val rememberedSecond = secondCallback as (Any?) -> Unit
                var thirdCallback = q7.s_2.i(149240324, composerImpl, false)
                if (thirdCallback === empty) {
                    thirdCallback = V9.V(26)
                    composerImpl.updateRememberedValue(thirdCallback)
                }
                val rememberedThird = thirdCallback as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                H0.c_2.k(
                    second as Message, currentUser, null, third as (Any?) -> Unit, rememberedFirst, rememberedSecond,
                    null, null, null, rememberedThird, null, null, null, composerImpl, 805527552, 0, 7620,
                )
                Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val rowPolicy = E0_2.a(G.m_2.a, androidx.compose.ui.Alignment.Top, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(modifier)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val leadingContent = first as androidx.compose.runtime.internal.ComposableLambda
                val message = second as Message
                // The leading content is emitted before third's content. Both receive the same
                // message in one row, so swapping these calls swaps their order on screen.
                leadingContent.invoke(message, composer, 0)
                (third as androidx.compose.runtime.internal.ComposableLambda).invoke(message, composer, 0)
                composerImpl.endNode()
                Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val isSearching = first as androidx.compose.runtime.MutableState<Any?>
                // The two branches open groups with different keys. Switching between search and
                // title mode therefore replaces the subtree rather than reusing its slots.
                if (isSearching.value as Boolean) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1072391562)
                    val focusManager = composerImpl.consume(s0_2.i) as w0.i_2
                    val queryState = second as androidx.compose.runtime.MutableState<Any?>
                    val query = queryState.value as g1.w_2
                    val placeholder = androidx.compose.ui.res.stringResource(2132017781, composerImpl, 0)
                    val searchModifier = modifier.padding(8f.dp)
                    composerImpl.startReplaceGroup(-103948987)
                    var onQueryChange = composerImpl.rememberedValue()
                    // The query change handler depends only on queryState, which is captured once.
                    // It is never rebuilt.
                    if (onQueryChange === empty) {
                        onQueryChange = Bp.g0_2(8, queryState)
                        composerImpl.updateRememberedValue(onQueryChange)
                    }
                    val queryChangeHandler = onQueryChange as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-103945714)
                    val focusChanged = composerImpl.changedInstance(focusManager)
                    var onSearch = composerImpl.rememberedValue()
                    // The search and close handlers are rebuilt whenever the focus manager
                    // instance changes, so they never hold a stale one.
                    if (focusChanged || onSearch === empty) {
                        onSearch = Ra.l_2(focusManager, 0)
                        composerImpl.updateRememberedValue(onSearch)
                    }
                    val searchHandler = onSearch as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-103937279)
                    val focusChangedForClose = composerImpl.changedInstance(focusManager)
                    var onClose = composerImpl.rememberedValue()
                    if (focusChangedForClose || onClose === empty) {
                        onClose = Bp.b0_2(focusManager, queryState, isSearching, 10)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    val closeHandler = onClose as () -> Unit
                    composerImpl.endReplaceGroup()
                    le.x_2.k(
                        query, searchModifier, 0L, 0.0f, placeholder, queryChangeHandler, searchHandler, closeHandler,
                        composerImpl, 196656, 12,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1073216472)
                    val title = Ra.c_2.a
                    val onBack = third as () -> Unit
                    G0_2.a(
                        title, null, 0L, 0.0f, null, null, androidx.compose.runtime.internal.composableLambda(composerImpl, 38570576, true, Ra.m_2(0, onBack)),
                        androidx.compose.runtime.internal.composableLambda(composerImpl, -782073913, true, Id.k_2(4, isSearching)), composerImpl, 14155782, 62,
                    )
                    composerImpl.endReplaceGroup()
                }
                Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val background = V9.C_2.d
                val onAction = second as (Any?) -> Unit
                val attachment = third as BranelorAttachment
                val title = androidx.compose.runtime.internal.composableLambda(composer, -610083202, true, Bp.T_2(9, onAction, attachment))
                val actions = androidx.compose.runtime.internal.composableLambda(composer, 1318206163, true, Fe.k_2(attachment, 11))
                M2_2.a(first as androidx.compose.ui.Modifier, title, null, null, null, 0, background, 0L, null, actions, composer, 806879280, 444)
                Unit
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val edgeSpacing = 16f
                // The row gets 16 of end padding, a fixed height of 56 and full width.
                val rowModifier = (modifier.padding(end = edgeSpacing.dp).height(56f.dp)).fillMaxWidth(1.0f)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val horizontalStart = G.m_2.a
                val rowPolicy = E0_2.a(horizontalStart, centerVertically, composer, 48)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(rowModifier)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                val verticalTop = G.m_2.c
                val alignStart = androidx.compose.ui.Alignment.Start
                val closeColumnPolicy = G.A_2.a(verticalTop, alignStart, composer, 0)
                val closeKeyHash = composerImpl.compoundKeyHash
                val closeLocalMap = composerImpl.currentCompositionLocalMap
                val closeMaterialized = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeColumnPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != closeKeyHash) {
                    q7.s_2.x(closeKeyHash, composerImpl, closeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(closeMaterialized, setModifier)
                composerImpl.startReplaceGroup(1266949982)
                val onAction = second as (Any?) -> Unit
                val actionChanged = composerImpl.changed(onAction)
                var onClose = composerImpl.rememberedValue()
                if (actionChanged || onClose === empty) {
                    onClose = X9.X(0, onAction)
                    composerImpl.updateRememberedValue(onClose)
                }
                val closeHandler = onClose as () -> Unit
                composerImpl.endReplaceGroup()
                G2_2.k(closeHandler, null, false, null, X9.f_2.a, composer, 196608, 30)
                composerImpl.endNode()
                // attachments may be null. Every later use must handle that: no attachment gives
                // an empty file name, size 0 and no date.
                val attachments = first as Array<BranelorAttachment?>?
                val selectedIndex = third as State<Any?>
                val attachment = if (attachments != null) {
                    // The attachment is looked up by the current value of selectedIndex. It
                    // follows the state when the selection changes.
                    attachments.getOrNull((selectedIndex.value as Number).toInt()) as BranelorAttachment?
                } else {
                    null
                }
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                val weightModifier = LayoutWeightElement(weight, true)
                val detailsPolicy = G.A_2.a(verticalTop, alignStart, composer, 0)
                val detailsKeyHash = composerImpl.compoundKeyHash
                val detailsLocalMap = composerImpl.currentCompositionLocalMap
                val detailsMaterialized = composer.materialize(weightModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailsPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailsLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                    q7.s_2.x(detailsKeyHash, composerImpl, detailsKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(detailsMaterialized, setModifier)
                val fileRowPolicy = E0_2.a(horizontalStart, centerVertically, composer, 48)
                val fileRowKeyHash = composerImpl.compoundKeyHash
                val fileRowLocalMap = composerImpl.currentCompositionLocalMap
                val fileRowMaterialized = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(fileRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(fileRowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != fileRowKeyHash) {
                    q7.s_2.x(fileRowKeyHash, composerImpl, fileRowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(fileRowMaterialized, setModifier)
                val fileName = attachment?.fileName ?: ""
                // Names longer than 30 characters are shortened and given a trailing ellipsis
                // (U+2026). For example, a 35-character name shows 30 characters plus "…"; a name
                // of exactly 30 is shown unchanged.
                val shownFileName = if (fileName.length > 30) ig.d_2.q(fileName.take(30), "\u2026") else fileName
                val fileNameStyle = oa.f_2.m
                V3_2.b(
                    shownFileName, modifier.padding(end = 8f.dp), 0L, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, null, fileNameStyle, composer, 48, 1575984, 55292,
                )
                val secondaryColor = V9.C_2.o
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composerImpl.consume(localContext) as Context
                val size: Long? = if (attachment != null) attachment.size.toLong() else null
                // A missing attachment is formatted as size 0 rather than skipping the size line.
                // Formatter.formatFileSize turns the byte count into a localized string.
                val sizeBytes = size ?: 0L
                val formattedSize: String = Formatter.formatFileSize(context, sizeBytes)
                V3_2.b(
                    formattedSize, null, secondaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, oa.f_2.s,
                    composer, 384, 1575984, 55290,
                )
                composerImpl.endNode()
                val senderRowPolicy = E0_2.a(horizontalStart, centerVertically, composer, 48)
                val senderKeyHash = composerImpl.compoundKeyHash
                val senderLocalMap = composerImpl.currentCompositionLocalMap
                val senderMaterialized = composer.materialize(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(senderRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(senderLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != senderKeyHash) {
                    q7.s_2.x(senderKeyHash, composerImpl, senderKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(senderMaterialized, setModifier)
                // Missing message or user data yields an empty name and an empty image string. The
                // avatar call always receives non-null strings.
                val senderName = attachment?.message?.user?.name ?: ""
                val senderImage = attachment?.message?.user?.image
                val smallSpacing = 4f
                android.support.v4.media.session.b_2.d(
                    senderImage ?: "", senderName,
                    modifier.padding(end = smallSpacing.dp), edgeSpacing,
                    null, 0L, null, null, false, null, null, composer, 3456, 2032,
                )
                val shownName = if (senderName.length > 30) ig.d_2.q(senderName.take(30), "\u2026") else senderName
                val captionStyle = oa.f_2.g
                V3_2.b(
                    shownName, modifier.padding(end = smallSpacing.dp),
                    secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432,
                    1572864, 65528,
                )
                val dateFormatter = (composer as androidx.compose.runtime.Composer).consume(ChatTheme.localDateFormatter) as DateFormatter
                // The date reads the array element at the selected index again. It is null only
                // when the array or that element is null.
                val createdAt: Date? = if (attachments != null) {
                    attachments[(selectedIndex.value as Number).toInt()]?.createdAt
                } else {
                    null
                }
                V3_2.b(
                    dateFormatter.changed(createdAt), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 384, 1572864, 65530,
                )
                // The two closes end the sender row and then the details column, which was opened
                // with the weight modifier.
                composerImpl.endNode()
                composerImpl.endNode()
                val buttonContext = composerImpl.consume(localContext) as Context
                val downloadModifier = androidx.compose.foundation.a_2.b(
                    (kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(modifier, O.g_2.a(smallSpacing))).size(32f.dp),
                    y0.q_2.b(0.2f, L9.c_2.a),
                    y0.m_2.a,
                )
                composerImpl.startReplaceGroup(-2082163661)
                // The download handler is rebuilt when the callback, the attachments array or the
                // context changes. selectedIndex is passed in as the state object itself.
                val downloadChanged = composerImpl.changed(onAction) or composerImpl.changedInstance(attachments) or composerImpl.changedInstance(buttonContext)
                var onDownload = composerImpl.rememberedValue()
                if (downloadChanged || onDownload === empty) {
                    onDownload = Bp.d0_2(onAction, attachments, buttonContext, selectedIndex)
                    composerImpl.updateRememberedValue(onDownload)
                }
                val downloadHandler = onDownload as () -> Unit
                composerImpl.endReplaceGroup()
                G2_2.k(downloadHandler, downloadModifier, false, null, X9.f_2.b, composer, 196608, 28)
                composerImpl.endNode()
                Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val colors = ChatTheme.localColors
                val composerImpl = composer as androidx.compose.runtime.Composer
                val boxModifier = (androidx.compose.foundation.a_2.b(modifier, (composerImpl.consume(colors) as StreamColors).appBackground, y0.m_2.a)).fillMaxWidth(1.0f).e(androidx.compose.foundation.layout.c_2.b)
                val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = composer.materialize(boxModifier)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val itemState = second as Xp.F_2
                val items = third as List<*>
                val onItemAction = itemState.b
                (first as Xp.p_2).b(itemState.a, items, onItemAction, itemState.c, itemState.d, composer)
                composerImpl.endNode()
                Unit
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padding = 16f
                val listModifier = modifier.padding(horizontal = padding.dp).padding(top = padding.dp)
                val state = first as ClassAnnouncementsState
                val onSelect = second as (Any?) -> Unit
                val sheetState = third as S3.c_2
                G.V.b(
                    listModifier, null, null, null, 0, 0,
                    androidx.compose.runtime.internal.composableLambda(composer, 1515041106, true, W(state, onSelect, sheetState, 10)), composer, 1572870, 62,
                )
                Unit
            }
            10 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padding = 16f
                val columnModifier = modifier.padding(horizontal = padding.dp).fillMaxSize(1.0f)
                val verticalTop = G.m_2.c
                val alignStart = androidx.compose.ui.Alignment.Start
                val columnPolicy = G.A_2.a(verticalTop, alignStart, composer, 0)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(columnModifier)
                val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                composerImpl.startReplaceGroup(-1393871922)
                var searchState = composerImpl.rememberedValue()
                if (searchState === empty) {
                    // The search state is created once per slot with empty text. It keeps the
                    // typed query across recompositions of this column.
                    searchState = androidx.compose.runtime.mutableStateOf(g1.w_2(6, 0L, ""))
                    composerImpl.updateRememberedValue(searchState)
                }
                val search = searchState as androidx.compose.runtime.MutableState<Any?>
                composerImpl.endReplaceGroup()
                val title = androidx.compose.ui.res.stringResource(2132017216, composer, 0)
                val typography = J2_2.b
                val themeComposer = composer as androidx.compose.runtime.Composer
                val titleStyle = (themeComposer.consume(typography) as I2_2).f
                val bold = e1.w_2.G
                H2_2.b(
                    title,
                    modifier.fillMaxWidth(1.0f).padding(top = 22f.dp),
                    0L, 0L, bold, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 64988,
                )
                val subtitle = androidx.compose.ui.res.stringResource(2132017951, composer, 0)
                val subtitleStyle = B6.h_2.c
                val subtitleColor = androidx.compose.ui.res.colorResource(2131099797, composer, 0)
                val subtitleWidth = modifier.fillMaxWidth(1.0f)
                val smallSpacing = 8f
                H2_2.b(
                    subtitle, subtitleWidth.padding(padding.dp, smallSpacing.dp),
                    subtitleColor, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    65016,
                )
                val sectionTitle = androidx.compose.ui.res.stringResource(2132017818, composer, 0)
                val sectionStyle = (themeComposer.consume(typography) as I2_2).i
                val medium = e1.w_2.M
                val sectionWidth = modifier.fillMaxWidth(1.0f)
                val largeSpacing = 32f
                H2_2.b(
                    sectionTitle, sectionWidth.padding(top = largeSpacing.dp, bottom = 4f.dp),
                    0L, 0L, medium, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 196656, 0, 65500,
                )
                val query = search.value as g1.w_2
                val searchHint = androidx.compose.ui.res.stringResource(2132018169, composer, 0)
                val searchModifier = modifier.fillMaxWidth(1.0f)
                composerImpl.startReplaceGroup(-1393826975)
                var onQueryChange = composerImpl.rememberedValue()
                if (onQueryChange === empty) {
                    onQueryChange = Bp.g0_2(20, search)
                    composerImpl.updateRememberedValue(onQueryChange)
                }
                val queryChangeHandler = onQueryChange as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                le.x_2.k(query, searchModifier, 0L, 0f, searchHint, queryChangeHandler, null, null, composer, 196656, 204)
                val classes = (first as f7.j_2).a as Iterable<*>
                val filteredClasses = ArrayList<Any?>()
                for (item in classes) {
                    val candidate = item as f9.b_2
                    // An empty query keeps every class. Otherwise each class's C is passed to
                    // qu.q_2.m with the query text. The filtered list is rebuilt on every
                    // composition.
                    val matches = if ((search.value as g1.w_2).a.C.length == 0) {
                        true
                    } else {
                        candidate.C.contains((search.value as g1.w_2).a.C, true)
                    }
                    if (matches) {
                        filteredClasses.add(item)
                    }
                }
                val itemSpacing = 10f
                val spacedArrangement = G.m_2.h(itemSpacing, alignStart)
                val centerVertically = androidx.compose.ui.Alignment.Top
                val selectedModifier = androidx.compose.foundation.a_2.b(
                    modifier.fillMaxWidth(1.0f).height(48f.dp),
                    y0.m_2.d(4294177779L),
                    O.g_2.a(smallSpacing),
                )
                val innerPadding = 14f
                val paddedSelected = selectedModifier.padding(padding.dp, innerPadding.dp, padding.dp, innerPadding.dp)
                val selectedRowPolicy = E0_2.a(spacedArrangement, centerVertically, composer, 54)
                val selectedKeyHash = composerImpl.compoundKeyHash
                val selectedLocalMap = composerImpl.currentCompositionLocalMap
                val selectedMaterialized = composer.materialize(paddedSelected)
                val rowConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(selectedRowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(selectedLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setRowKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != selectedKeyHash) {
                    q7.s_2.x(selectedKeyHash, composerImpl, selectedKeyHash, setRowKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(selectedMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val selectedClass = second as f9.b_2?
                val selectedName = selectedClass?.C
                val selectHint = androidx.compose.ui.res.stringResource(2132018186, composer, 0)
                H2_2.b(
                    selectedName ?: selectHint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070,
                )
                composerImpl.endNode()
                val listArrangement = G.m_2.g(itemSpacing)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                val weightModifier = LayoutWeightElement(weight, true)
                val listSpacing = 12f
                val listModifier = weightModifier.padding(top = listSpacing.dp)
                composerImpl.startReplaceGroup(-1393786430)
                // The list content is rebuilt when the filtered list, the selection or the
                // selection callback changes. It then captures the current filtered list.
                val listInputsChanged = composerImpl.changedInstance(filteredClasses) or composerImpl.changedInstance(selectedClass)
                val onClassSelected = third as (Any?) -> Unit
                val listChanged = listInputsChanged or composerImpl.changed(onClassSelected)
                var listContent = composerImpl.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = S0_2(filteredClasses, selectedClass, onClassSelected, 1)
                    composerImpl.updateRememberedValue(listContent)
                }
                val listBuilder = listContent as (Any?) -> Unit
                composerImpl.endReplaceGroup()
                d7.e_2.f(listModifier, null, null, false, listArrangement, null, null, false, null, listBuilder, composer, 24576, 494)
                val buttonModifier = androidx.compose.foundation.a_2.b(
                    modifier.fillMaxWidth(1.0f).padding(bottom = largeSpacing.dp),
                    (themeComposer.consume(U.h0_2.a) as U.f0_2).h(),
                    O.g_2.a(listSpacing),
                )
                composerImpl.startReplaceGroup(-1393766805)
                val confirmChanged = composerImpl.changed(onClassSelected)
                var onConfirm = composerImpl.rememberedValue()
                // The confirm handler depends only on onClassSelected and is rebuilt when that
                // callback changes.
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = X9.X(6, onClassSelected)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                val confirmHandler = onConfirm as () -> Unit
                composerImpl.endReplaceGroup()
                u0_2.d(confirmHandler, buttonModifier, false, null, null, null, null, null, f7.d_2.a, composer, 805306368, 508)
                composerImpl.endNode()
                Unit
            }
            11 -> renderMessageSummary(p1, p2)
            12 -> renderMessageRow(p1, p2)
            13 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val selection = first as me.n_2
                val labels = selection.e
                val option = labels.a
                // selection.d picks which of the two label resources is shown. The option itself
                // stays labels.a either way.
                val textRes = if (selection.d) labels.c else labels.b
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceGroup(-1148708753)
                val scope = second as kotlinx.coroutines.CoroutineScope
                val scopeChanged = composerImpl.changedInstance(scope)
                val sheetState = third as F4_2
                val anyChanged = scopeChanged or composerImpl.changedInstance(sheetState)
                var onClick = composerImpl.rememberedValue()
                // The click handler captures both the scope and the sheet state. It is rebuilt
                // when either instance changes.
                if (anyChanged || onClick === empty) {
                    onClick = Xp.q_2(22, scope, sheetState)
                    composerImpl.updateRememberedValue(onClick)
                }
                val clickHandler = onClick as () -> Unit
                composerImpl.endReplaceGroup()
                val optionLabel = option.b
                kq.q_2.f(option.c, textRes, clickHandler, null, optionLabel, composerImpl, 0)
                Unit
            }
            14 -> renderAddMembersTopBar(p1, p2)
            15 -> renderContentPanel(p1, p2)
            16 -> {
                // Here p1 is the key and p2 the caller's continuation.
                val lookup: suspend Any?.() -> Any? = { getOrCompute(this) }
                // Runs the suspending lookup directly on the caller's continuation. The result is
                // either the value itself or the suspension marker, in which case the continuation
                // is resumed later with the value.
                lookup.startCoroutineUninterceptedOrReturn(p1, p2 as Continuation<Any?>)
            }
            17 -> renderActionButton(p1, p2)
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fieldValue = first as g1.w_2
                val length = fieldValue.a.C.length
                val onClear = second as (() -> Unit)?
                if (length > 0 || onClear != null) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(-1372051959)
                    val valueChanged = composerImpl.changed(fieldValue)
                    val onValueChange = third as (Any?) -> Unit
                    val anyChanged = valueChanged or composerImpl.changed(onValueChange) or composerImpl.changed(onClear)
                    var onClick = composerImpl.rememberedValue()
                    // The click handler is rebuilt when the field value, the value-change callback
                    // or onClear changes. It always acts on the value seen at the last rebuild.
                    if (anyChanged || onClick === empty) {
                        onClick = C0_2(fieldValue, onValueChange, onClear, 3)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val clickHandler = onClick as () -> Unit
                    composerImpl.endReplaceGroup()
                    Q0_2.a(clickHandler, null, false, null, x6.y_2.b, composerImpl, 24576, 14)
                }
                Unit
            }
        }
    }
}
