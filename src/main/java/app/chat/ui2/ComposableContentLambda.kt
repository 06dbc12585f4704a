/*
 * Implements a two-argument function whose behavior is fixed by the integer kind chosen at
 * construction, with three untyped slots (first, second, third) that each branch casts to the
 * types it needs. For every kind except 16, invoke treats p1 as the e0.k_2 composer and p2 as an
 * Int flag word, then emits one piece of chat UI such as a message summary, a search result row,
 * an add-members top bar, an attachment details bar, a class picker or a clear control for a text
 * field. Kind 16 instead treats p1 as a key and p2 as a continuation and routes to getOrCompute, a
 * suspend cache filled by an initializer while a Mutex is held. That path needs second to be a
 * HashMap and third a Mutex, which the secondary constructor supplies.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.paging.compose.LazyPagingItems
import e0.*
import app.chat.navigation.c
import a1.C
import g1.a
import app.chat.composer.b
import io.getstream.chat.android.compose.state.channels.list.ItemState
import io.getstream.chat.android.ui.common.helper.DateFormatter
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import kotlinx.coroutines.CoroutineScope
import vp.a
import kq.l
import kq.a
import eq.a
import eq.c
import eq.d
import eq.f
import me.a
import me.b
import me.c
import me.d
import me.e
import H0.k
import e1.G
import e1.M
import G.E0_2
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.notification.center.ui.ClassAnnouncementsState
import com.google.android.gms.internal.measurement.D1_2
import androidx.compose.runtime.State
import chat.ui2.u0_2
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import app.chat.events.SearchClearAction
import app.htmltext.G0_2
import androidx.compose.runtime.Composer

/**
 * Composable content lambdas selected by [kind]. Kind 16 is a memoizing loader that caches
 * the results of its initializer and computes each missing key once under a mutex.
 */
class ComposableContentLambda : (Any?, Any?) -> Any? {
    /**
     * Set once per instance and read on every invoke call. Kinds 11, 12, 14, 15 and 17 delegate to
     * the private render methods, 16 goes to getOrCompute, and any value outside 0 to 17, negative
     * ones included, falls into the final branch that draws the clear control.
     */
    @JvmField
    val kind: Int

    /**
     * With second and third, this holds the captured inputs of the chosen kind. Their types differ
     * per kind and are never checked here, so a slot of the wrong type only fails as a
     * ClassCastException when invoke runs that branch.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        // Stores the four values as given, with no checks. Which slot carries which input is
        // settled only by the branch that kind selects; for example kind 1 expects a
        // MediaPreviewActivity in first, a nullable String in second and a nullable callback in
        // third.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds the kind 16 loader: first holds the initializer, second a new HashMap used as the
     * cache, and third a new Mutex. Each instance therefore owns its own cache and lock, and two
     * loaders built from the same initializer share no results.
     */
    constructor(initializer: Vq.v_2) {
        this.kind = 16
        first = initializer
        // HashMap alone does not guard concurrent access; getOrCompute takes this map's monitor
        // for each fast-path read and for each write.
        second = HashMap<Any?, Any?>()
        // Only one coroutine at a time can hold this Mutex and run the initializer for this
        // instance. Misses for different keys also wait on the same lock, so slow computations for
        // unrelated keys run one after another.
        third = Mutex()
    }

    /**
     * Kind 11: opens a column inside the RowScope from first, emits a header content built from
     * the vp.b_2 item in second and the User in third, then adds one line of last-message preview
     * only when there is a last message and its preview text is not empty.
     */
    private fun renderMessageSummary(p1: Any?, p2: Any?): Any? {
        val composer = p1 as e0.k_2
        // The low two bits of p2 decide whether A() is consulted at all. For p2 = 2 or 6 the
        // masked value is 2, and if A() returns true the call ends right after T(). For p2 = 1, 3
        // or 0 the masked value is not 2, so the content is always emitted. Every composable
        // branch in this class opens with this same guard; kind 16 does not.
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.A()) {
                composerImpl.T()
                return Unit
            }
        }
        // r0.p_2.b is the base that every modifier chain in this method starts from, including the
        // one handed to the header content.
        val modifier = r0.p_2.b
        val horizontalPadding = 4f
        val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, horizontalPadding, 0f, horizontalPadding, 0f, 10)
        val columnModifier = androidx.compose.foundation.layout.c_2.s((first as RowScope).b(paddedModifier, 1.0f, true), null, 3)
        val columnPolicy = G.A_2.a(G.m_2.e, r0.d_2.N, composer, 6)
        val composerImpl = composer
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materializedModifier = r0.a_2.d(composer, columnModifier)
        val nodeConstructor = P0.k_2.b
        // Node emission follows a fixed sequence that recurs for each layout node in this class:
        // d0, then k with the node constructor when O is true or n0 otherwise, then B writes for
        // the measure policy, the local map, the key hash and the modifier, in that order.
        // Reordering these steps breaks the match with the closing p(true).
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        e0.w_2.B(P0.k_2.f, composer, columnPolicy)
        e0.w_2.B(P0.k_2.e, composer, localMap)
        val setCompositeKeyHash = P0.k_2.g
        // The key hash goes through q7.s_2.x only when O is true or the value read by L() differs
        // from P, so an unchanged hash on a later pass is not written again.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        e0.w_2.B(P0.k_2.d, composer, materializedModifier)
        val item = second as vp.b_2
        val currentUser = third as User
        // The header content is built by m0.c_2.d from Gp.i_2 over the same item and user, then
        // invoked right away with the bare base modifier and flags 54.
        m0.c_2.d(-145842736, Gp.i_2(item, currentUser, 1), composer)
            .invoke(modifier, composer, 54)
        // When kq.a_2.l returns null for item.a and the current user, preview stays null and the
        // whole text block below is skipped.
        val lastMessage: Message? = kq.a_2.l(item.a, currentUser)
        // This Z opens a group that the p(false) after the preview lookup closes. Each Z in this
        // class has such a matching p(false), so adding or removing one side leaves the pairs
        // unbalanced.
        composerImpl.Z(-239851733)
        val preview = if (lastMessage == null) {
            null
        } else {
            (composer.j(eq.h_2.s) as kq.e_2).a(lastMessage, currentUser)
        }
        composerImpl.p(false)
        composerImpl.Z(-239846480)
        // Both checks are needed: a null preview means there is no message, and an empty C means
        // the formatter produced no text. In either case only the header is shown, so the row
        // never gets an empty second line.
        if (preview != null && preview.C.length != 0) {
            val previewModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0f, 2f, 0f, 0f, 13)
            val themeComposer = composer
            // Style comes from the d entry of the eq.F_2 typography local, and color from the c
            // entry of the eq.z_2 palette, the same pair renderMessageRow uses for its preview
            // line.
            val previewStyle = (themeComposer.j(eq.h_2.c) as eq.F_2).d
            V3_2.c(
                preview, previewModifier, (themeComposer.j(eq.h_2.a) as eq.z_2).c, 0L, 0L, 0L, 2, false, 1, 0,
                (themeComposer.j(eq.h_2.n) as kq.f_2).a(), null, previewStyle, composer, 48, 3120, 88056,
            )
        }
        composerImpl.p(false)
        // p(false) closes the group opened by Z(-239846480), and p(true) then closes the column
        // node started before the header.
        composerImpl.p(true)
        return Unit
    }

    /**
     * Kind 12: builds a weighted column for a search hit, with a title line and a message preview,
     * taken from the ItemState.SearchMessageItemState in second for the User in third.
     */
    private fun renderMessageRow(p1: Any?, p2: Any?): Any? {
        val composer = p1 as e0.k_2
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.A()) {
                composerImpl.T()
                return Unit
            }
        }
        val paddedModifier = androidx.compose.foundation.layout.a_2.n(r0.p_2.b, 4f, 0f, 2)
        val weightedModifier = (first as RowScope).b(paddedModifier, 1.0f, true)
        // senderLabel stays null unless the formatter yields non-empty text, which selects the
        // fallback title below.
        var senderLabel: a1.g_2? = null
        val columnModifier = androidx.compose.foundation.layout.c_2.s(weightedModifier, null, 3)
        val columnPolicy = G.A_2.a(G.m_2.e, r0.d_2.N, composer, 6)
        val composerImpl = composer
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materializedModifier = r0.a_2.d(composer, columnModifier)
        val nodeConstructor = P0.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.n0()
        }
        e0.w_2.B(P0.k_2.f, composer, columnPolicy)
        e0.w_2.B(P0.k_2.e, composer, localMap)
        val setCompositeKeyHash = P0.k_2.g
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        e0.w_2.B(P0.k_2.d, composer, materializedModifier)
        val formatter = oa.c_2()
        val item = second as ItemState.SearchMessageItemState
        val currentUser = third as User
        // oa.c_2 is created anew on every pass and asked for a label for this item and user, in
        // the current composer.
        val formattedLabel = formatter.a(item, currentUser, composer)
        if (formattedLabel.C.length > 0) {
            senderLabel = formattedLabel
        }
        val message = item.a
        // An empty formatted label falls back to a1.g_2 built from message.user.id. For example,
        // when the formatter returns empty text for a message sent by user id "u1", the title
        // reads "u1".
        val title = senderLabel ?: a1.g_2(message.user.id)
        val typography = eq.h_2.c
        val themeComposer = composer
        val titleStyle = (themeComposer.j(typography) as eq.F_2).f
        val titleSize = ku.f_2.m(16)
        val colors = eq.h_2.a
        // The title uses the a palette color and the f text style, with titleSize from
        // ku.f_2.m(16) passed as its own argument next to the style.
        V3_2.c(
            title, null, (themeComposer.j(colors) as eq.z_2).a, titleSize, 0L, 0L, 2, false, 1, 0, null, null,
            titleStyle, composer, 3072, 3120, 120818,
        )
        // Same lookup as the preview in renderMessageSummary, through the kq.e_2 held in eq.h_2.s.
        // Here it runs without a null check because a search hit always carries item.a.
        val preview = (themeComposer.j(eq.h_2.s) as kq.e_2).a(message, currentUser)
        val previewStyle = (themeComposer.j(typography) as eq.F_2).d
        V3_2.c(
            preview, null, (themeComposer.j(colors) as eq.z_2).c, 0L, 0L, 0L, 2, false, 1, 0, null, null,
            previewStyle, composer, 0, 3120, 120826,
        )
        // Closes the column node opened above; unlike kind 11 there is no inner Z group to close
        // first.
        composerImpl.p(true)
        return Unit
    }

    /**
     * Kind 14: draws a top bar with a transparent background for both color slots and a shape
     * built from the top inset and four corner values. The title content is built from the
     * AddMembersFragment in second and the nullable query String in third, and first supplies the
     * app.chat.navigation.N_2 argument.
     */
    private fun renderAddMembersTopBar(p1: Any?, p2: Any?): Any? {
        val composer = p1 as e0.k_2
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.A()) {
                composerImpl.T()
                return Unit
            }
        }
        val transparent = y0.q_2.e
        // insets comes from G.c_2.e for this composer, and its top value is what shifts the shape
        // below.
        val insets = G.c_2.e(composer)
        val localDensity = s0_2.h
        val composerImpl = composer
        composerImpl.j(localDensity) as s1.c_2
        val topInset = insets.f.e().b
        // Packs (0, topInset) into one long: x in the high 32 bits, y in the low 32 bits.
        val offset = ((0.0f).toRawBits().toLong() shl 32) or (topInset.toRawBits().toLong() and 0xffffffffL)
        val cornerRadius = 16f
        val noRadius = 0f
        val topStart = O.c_2(cornerRadius)
        val topEnd = O.c_2(cornerRadius)
        val bottomEnd = O.c_2(noRadius)
        val bottomStart = O.c_2(noRadius)
        // Worked offset: with topInset 24f, offset is 0x0000000041C00000, zero in the upper word
        // and the raw bits of 24f in the lower. The 0xffffffffL mask keeps sign-extended bits of
        // the lower value from spilling into the upper word. The top pair of corners gets 16 and
        // the bottom pair 0.
        val shape = E9.a_2(offset, topStart, topEnd, bottomEnd, bottomStart)
        val query = third as String?
        val fragment = second as AddMembersFragment
        // The title content captures the fragment and the nullable query by way of Bp.r_2 with 26.
        // renderContentPanel calls the same Bp.r_2 with 29 and different captures.
        val title = m0.c_2.d(-1717195922, Bp.r_2(26, fragment, query), composerImpl)
        val navigationIcon = pa.h_2.a
        G2_2.b(
            title, null, first as app.chat.navigation.N_2, 0f, 0f, shape, transparent, transparent, 0f, 0f, navigationIcon, false,
            null, 0L, 0L, composerImpl, 14155782,
        )
        return Unit
    }

    /**
     * Kind 15: passes the Modifier from first to M2_2.a together with a title and an actions slot,
     * both capturing onAction from second and the ta.s_2 item from third. Kind 6 has the same
     * shape for a BranelorAttachment.
     */
    private fun renderContentPanel(p1: Any?, p2: Any?): Any? {
        val composer = p1 as e0.k_2
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.A()) {
                composerImpl.T()
                return Unit
            }
        }
        val background = V9.C_2.d
        val onAction = second as (Any?) -> Unit
        val item = third as ta.s_2
        val title = m0.c_2.d(930690117, Bp.T_2(20, onAction, item), composer)
        val actions = m0.c_2.d(458227610, Bp.r_2(29, item, onAction), composer)
        // The title slot is built with Bp.T_2 and the actions slot with Bp.r_2; both receive the
        // same onAction and item, but in opposite argument order.
        M2_2.a(first as Modifier, title, null, null, null, 0, background, 0L, null, actions, composer, 806879280, 444)
        return Unit
    }

    /**
     * Kind 17: a full-width control using the Add icon, with content built from the w8.x_2 state
     * in second and an action built from that state plus the zero-argument callback in third;
     * first supplies the Nq.c_2 argument.
     */
    private fun renderActionButton(p1: Any?, p2: Any?): Any? {
        val composer = p1 as e0.k_2
        if (((p2 as Number).toInt() and 3) == 2) {
            val composerImpl = composer
            if (composerImpl.A()) {
                composerImpl.T()
                return Unit
            }
        }
        val fullWidth = androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f)
        val icon = Icons.Filled.Add
        val state = second as w8.x_2
        val content = m0.c_2.d(-328024680, t9.e_2(state, 3), composer)
        // The action captures both the state and the callback, so a new callback in third only
        // takes effect when this lambda is invoked again.
        val action = m0.c_2.d(-493044415, w8.v_2(0, state, third as () -> Unit), composer)
        G0_2.d(icon, first as Nq.c_2, fullWidth, content, action, 0f, 0f, composer, 28038)
        return Unit
    }

    /** Returns the cached value for [key], computing it once under the mutex on a miss. */
    suspend fun getOrCompute(key: Any?): Any? {
        val cache = second as HashMap<Any?, Any?>
        // Fast path: a hit is returned under the map's monitor without touching the Mutex. A key
        // mapped to null reads the same as a missing key, so a null result is never served from
        // the cache and the initializer runs again for that key on every call.
        synchronized(cache) { cache[key] }?.let { return it }
        val mutex = third as Mutex
        // lock suspends rather than blocks the thread while another coroutine computes. The
        // finally block releases it even when the initializer throws, and in that case nothing is
        // stored for the key.
        mutex.lock()
        try {
            // Second check after taking the lock: another coroutine may have stored the value
            // while this one waited. So two concurrent misses for the same key run the initializer
            // once. In this class the map is only written while the Mutex is held, so this
            // unsynchronized read does not overlap a write made by this code.
            cache[key]?.let { return it }
            val initializer = first as Vq.v_2
            // Any exception from the initializer reaches the caller of getOrCompute unchanged.
            val value = initializer.invoke(key)
            // The write takes the map's monitor so that fast-path readers on other threads, who do
            // not hold the Mutex, get a consistent view.
            synchronized(cache) { cache[key] = value }
            return value
        } finally {
            mutex.unlock()
        }
    }

    /**
     * modifier and empty are read once, before the dispatch, and shared by the branches.
     * Composable kinds return Unit, including on the early return from the guard. Kind 16 returns
     * either the looked-up value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = r0.p_2.b
        // Composer.Empty is the marker compared by identity against the value read by L() in every
        // remembered block below. A fresh handler is built and handed to k0 only on that match or
        // on a reported change.
        val empty = Composer.Empty
        return when (kind) {
            0 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 0: the State in third is read on each pass and its value is cast to a List.
                // The index comes from j() on the PagerState in second, and the m0.b_2 in first
                // receives both with flags 0.
                val messages = (third as State<*>).value as List<*>
                val index = (second as PagerState).j()
                (first as m0.b_2).invoke(messages, index, composer, 0)
                Unit
            }
            1 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 1: both the url and the dismiss callback may be null and are passed
                // unchanged to MediaPreviewActivity.G on the activity held in first.
                val url = second as String?
                val onDismiss = third as (() -> Unit)?
                (first as MediaPreviewActivity).G(url, onDismiss, composer, 0)
                Unit
            }
            2 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val composerImpl = composer
                composerImpl.Z(394192861)
                val state = first as J6.t_2
                // Kind 2: the handler is rebuilt when f reports a change for the J6.t_2 state or
                // for either callback, or when nothing is stored yet. Kotlin's or on Boolean does
                // not short-circuit, so all three f calls run on every pass.
                val stateChanged = composerImpl.f(state)
                val onFirstCallback = second as (Any?) -> Unit
                val firstChanged = stateChanged or composerImpl.f(onFirstCallback)
                val onSecondCallback = third as (Any?) -> Unit
                val anyChanged = firstChanged or composerImpl.f(onSecondCallback)
                var handler = composerImpl.L()
                if (anyChanged || handler === empty) {
                    handler = Bp.n_2(state, onFirstCallback, onSecondCallback, 9)
                    composerImpl.k0(handler)
                }
                val rememberedHandler = handler as (Any?) -> Unit
                composerImpl.p(false)
                // The same state object goes to L4.t_2.e together with the remembered handler, so
                // that handler is paired with the state it captured.
                L4.t_2.e(state, rememberedHandler, null, composerImpl, 0)
                Unit
            }
            3 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 3: a null f on the MessageItemState in first falls back to a new default
                // User(), so H0.c_2.k always receives a non-null user.
                val currentUser: User = (first as MessageItemState).f ?: User()
                val composerImpl = composer
                composerImpl.Z(149238468)
                // The three remembered callbacks capture nothing from first, second or third, so
                // unlike kind 2 no change check is made and only an Empty slot triggers building
                // them.
                var firstCallback = composerImpl.L()
                if (firstCallback === empty) {
                    firstCallback = Id.T_2(26)
                    composerImpl.k0(firstCallback)
                }
                val rememberedFirst = firstCallback as (Any?) -> Unit
                // For the second and third callbacks, q7.s_2.i with a group key takes the place of
                // a direct L() call, and its result is compared with Empty in the same way.
                var secondCallback = q7.s_2.i(149241956, composerImpl, false)
                if (secondCallback === empty) {
                    secondCallback = Id.T_2(27)
                    composerImpl.k0(secondCallback)
                }
                val rememberedSecond = secondCallback as (Any?) -> Unit
                var thirdCallback = q7.s_2.i(149240324, composerImpl, false)
                if (thirdCallback === empty) {
                    thirdCallback = V9.V(26)
                    composerImpl.k0(thirdCallback)
                }
                val rememberedThird = thirdCallback as (Any?) -> Unit
                composerImpl.p(false)
                // second must be the Message and third the one-argument callback in the fourth
                // position. The remembered callbacks fill the fifth, sixth and tenth positions,
                // and the remaining slots are passed as null.
                H0.c_2.k(
                    second as Message, currentUser, null, third as (Any?) -> Unit, rememberedFirst, rememberedSecond,
                    null, null, null, rememberedThird, null, null, null, composerImpl, 805527552, 0, 7620,
                )
                Unit
            }
            4 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 4: a row whose m0.b_2 contents from first and third are emitted in that
                // order, both given the same Message from second and flags 0.
                val rowPolicy = E0_2.a(G.m_2.a, r0.d_2.K, composer, 0)
                val composerImpl = composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materializedModifier = r0.a_2.d(composer, modifier)
                val nodeConstructor = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, rowPolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setCompositeKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                val leadingContent = first as m0.b_2
                val message = second as Message
                leadingContent.invoke(message, composer, 0)
                (third as m0.b_2).invoke(message, composer, 0)
                composerImpl.p(true)
                Unit
            }
            5 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 5: the Boolean in the first state picks one of two groups. True shows the
                // search field built from the g1.w_2 held in the state in second. False shows a
                // title bar whose navigation content calls third, plus an action content that
                // captures the same first state.
                val isSearching = first as e0.c0_2<*>
                if (isSearching.value as Boolean) {
                    val composerImpl = composer
                    composerImpl.Z(1072391562)
                    val focusManager = composerImpl.j(s0_2.i) as FocusManager
                    val queryState = second as e0.c0_2<*>
                    val query = queryState.value as g1.w_2
                    // Placeholder text comes from si.o_2.Z0 with a resource id, read again on each
                    // pass through this group.
                    val placeholder = si.o_2.Z0(composerImpl, 2132017781)
                    val searchModifier = androidx.compose.foundation.layout.a_2.l(modifier, 8f)
                    composerImpl.Z(-103948987)
                    // The query-change handler captures only the state in second and is built
                    // once. The search and close handlers are rebuilt whenever h reports a
                    // different FocusManager.
                    var onQueryChange = composerImpl.L()
                    if (onQueryChange === empty) {
                        onQueryChange = Bp.g0_2(8, queryState)
                        composerImpl.k0(onQueryChange)
                    }
                    val queryChangeHandler = onQueryChange as (Any?) -> Unit
                    composerImpl.p(false)
                    composerImpl.Z(-103945714)
                    val focusChanged = composerImpl.h(focusManager)
                    var onSearch = composerImpl.L()
                    if (focusChanged || onSearch === empty) {
                        onSearch = Ra.l_2(focusManager, 0)
                        composerImpl.k0(onSearch)
                    }
                    val searchHandler = onSearch as (Any?) -> Unit
                    composerImpl.p(false)
                    composerImpl.Z(-103937279)
                    val focusChangedForClose = composerImpl.h(focusManager)
                    var onClose = composerImpl.L()
                    if (focusChangedForClose || onClose === empty) {
                        // The close handler captures the FocusManager, the query state and the
                        // flag state together, so one call can reach all three.
                        onClose = Bp.b0_2(focusManager, queryState, isSearching, 10)
                        composerImpl.k0(onClose)
                    }
                    val closeHandler = onClose as () -> Unit
                    composerImpl.p(false)
                    le.x_2.k(
                        query, searchModifier, 0L, 0.0f, placeholder, queryChangeHandler, searchHandler, closeHandler,
                        composerImpl, 196656, 12,
                    )
                    composerImpl.p(false)
                } else {
                    val composerImpl = composer
                    composerImpl.Z(1073216472)
                    val title = Ra.c_2.a
                    val onBack = third as () -> Unit
                    // In the title-bar group, the navigation content wraps the back callback from
                    // third, and the action content captures the flag state through Id.k_2. Both
                    // are built fresh on each pass through this group.
                    G0_2.a(
                        title, null, 0L, 0.0f, null, null, m0.c_2.d(38570576, Ra.m_2(0, onBack), composerImpl),
                        m0.c_2.d(-782073913, Id.k_2(4, isSearching), composerImpl), composerImpl, 14155782, 62,
                    )
                    composerImpl.p(false)
                }
                Unit
            }
            6 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 6: same layout as renderContentPanel, but the actions slot is built from
                // the BranelorAttachment in third alone, and only the title slot also captures
                // onAction from second.
                val background = V9.C_2.d
                val onAction = second as (Any?) -> Unit
                val attachment = third as BranelorAttachment
                val title = m0.c_2.d(-610083202, Bp.T_2(9, onAction, attachment), composer)
                val actions = m0.c_2.d(1318206163, Fe.k_2(attachment, 11), composer)
                M2_2.a(first as Modifier, title, null, null, null, 0, background, 0L, null, actions, composer, 806879280, 444)
                Unit
            }
            7 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 7: a full-width row containing a column with the first G2_2.k control, a
                // weighted details column (a file row with name and size, then a sender row with
                // avatar, name and date), and a second G2_2.k control wired to onDownload.
                val edgeSpacing = 16f
                val rowModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, edgeSpacing, 0f, 11),
                        56f,
                    ),
                    1.0f,
                )
                val centerVertically = r0.d_2.L
                val horizontalStart = G.m_2.a
                // horizontalStart and centerVertically are reused for the file row and the sender
                // row further down, so all three rows share the same arrangement and alignment.
                val rowPolicy = E0_2.a(horizontalStart, centerVertically, composer, 48)
                val composerImpl = composer
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.l()
                val rowMaterialized = r0.a_2.d(composer, rowModifier)
                val nodeConstructor = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = P0.k_2.e
                e0.w_2.B(setLocalMap, composer, rowLocalMap)
                val setCompositeKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                    q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composer, rowMaterialized)
                val verticalTop = G.m_2.c
                val alignStart = r0.d_2.N
                val closeColumnPolicy = G.A_2.a(verticalTop, alignStart, composer, 0)
                val closeKeyHash = composerImpl.P
                val closeLocalMap = composerImpl.l()
                val closeMaterialized = r0.a_2.d(composer, modifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, closeColumnPolicy)
                e0.w_2.B(setLocalMap, composer, closeLocalMap)
                if (composerImpl.O || composerImpl.L() != closeKeyHash) {
                    q7.s_2.x(closeKeyHash, composerImpl, closeKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(setModifier, composer, closeMaterialized)
                composerImpl.Z(1266949982)
                val onAction = second as (Any?) -> Unit
                val actionChanged = composerImpl.f(onAction)
                var onClose = composerImpl.L()
                if (actionChanged || onClose === empty) {
                    // The close handler is X9.X built with 0 and onAction, and is rebuilt only
                    // when f reports a new onAction.
                    onClose = X9.X(0, onAction)
                    composerImpl.k0(onClose)
                }
                val closeHandler = onClose as () -> Unit
                composerImpl.p(false)
                G2_2.k(closeHandler, null, false, null, X9.f_2.a, composer, 196608, 30)
                composerImpl.p(true)
                // first may be a null array. In that case attachment is null and every detail
                // below falls back: empty file name, size 0, empty sender name and image, and a
                // null creation date.
                val attachments = first as Array<BranelorAttachment?>?
                val selectedIndex = third as State<*>
                val attachment = if (attachments != null) {
                    // The selected index is read as a Number and converted with toInt; for example
                    // a State holding 2L selects position 2.
                    Ls.q_2.x0((selectedIndex.value as Number).toInt(), attachments) as BranelorAttachment?
                } else {
                    null
                }
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = D1_2.k0(1.0f, Float.MAX_VALUE)
                // The weight element has fill set to true, so the details column takes the width
                // left over beside the two controls.
                val weightModifier = LayoutWeightElement(weight, true)
                val detailsPolicy = G.A_2.a(verticalTop, alignStart, composer, 0)
                val detailsKeyHash = composerImpl.P
                val detailsLocalMap = composerImpl.l()
                val detailsMaterialized = r0.a_2.d(composer, weightModifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, detailsPolicy)
                e0.w_2.B(setLocalMap, composer, detailsLocalMap)
                if (composerImpl.O || composerImpl.L() != detailsKeyHash) {
                    q7.s_2.x(detailsKeyHash, composerImpl, detailsKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(setModifier, composer, detailsMaterialized)
                val fileRowPolicy = E0_2.a(horizontalStart, centerVertically, composer, 48)
                val fileRowKeyHash = composerImpl.P
                val fileRowLocalMap = composerImpl.l()
                val fileRowMaterialized = r0.a_2.d(composer, modifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, fileRowPolicy)
                e0.w_2.B(setLocalMap, composer, fileRowLocalMap)
                if (composerImpl.O || composerImpl.L() != fileRowKeyHash) {
                    q7.s_2.x(fileRowKeyHash, composerImpl, fileRowKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(setModifier, composer, fileRowMaterialized)
                val fileName = attachment?.fileName ?: ""
                // A name longer than 30 characters goes through qu.r_2.r0 with 30 and then gets
                // the ellipsis character appended by ig.d_2.q. A name of exactly 30 characters is
                // shown as is, while one of 31 takes the shortening path.
                val shownFileName = if (fileName.length > 30) ig.d_2.q(qu.r_2.r0(30, fileName), "\u2026") else fileName
                val fileNameStyle = oa.f_2.m
                V3_2.b(
                    shownFileName, androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, 8f, 0f, 11), 0L, 0L,
                    null, 0L, null, 0L, 2, false, 1, 0, null, fileNameStyle, composer, 48, 1575984, 55292,
                )
                val secondaryColor = V9.C_2.o
                val localContext = AndroidCompositionLocals_androidKt.b
                val context = composerImpl.j(localContext) as Context
                val size: Long? = if (attachment != null) attachment.size.toLong() else null
                val sizeBytes = size ?: 0L
                // Formatter.formatFileSize renders the byte count for the Context's locale; a
                // missing attachment formats as 0 bytes rather than being hidden.
                val formattedSize: String = Formatter.formatFileSize(context, sizeBytes)
                V3_2.b(
                    formattedSize, null, secondaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, oa.f_2.s,
                    composer, 384, 1575984, 55290,
                )
                composerImpl.p(true)
                val senderRowPolicy = E0_2.a(horizontalStart, centerVertically, composer, 48)
                val senderKeyHash = composerImpl.P
                val senderLocalMap = composerImpl.l()
                val senderMaterialized = r0.a_2.d(composer, modifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, senderRowPolicy)
                e0.w_2.B(setLocalMap, composer, senderLocalMap)
                if (composerImpl.O || composerImpl.L() != senderKeyHash) {
                    q7.s_2.x(senderKeyHash, composerImpl, senderKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(setModifier, composer, senderMaterialized)
                val senderName = attachment?.message?.user?.name ?: ""
                val senderImage = attachment?.message?.user?.image
                val smallSpacing = 4f
                // The avatar content gets the image URL, or an empty string when there is none,
                // together with the sender name, and 16f is reused here as its size argument.
                android.support.v4.media.session.b_2.d(
                    senderImage ?: "", senderName,
                    androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, smallSpacing, 0f, 11), edgeSpacing,
                    null, 0L, null, null, false, null, null, composer, 3456, 2032,
                )
                // Same 30-character rule as the file name, applied to the sender name.
                val shownName = if (senderName.length > 30) ig.d_2.q(qu.r_2.r0(30, senderName), "\u2026") else senderName
                val captionStyle = oa.f_2.g
                V3_2.b(
                    shownName, androidx.compose.foundation.layout.a_2.p(modifier, 0f, 0f, smallSpacing, 0f, 11),
                    secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 432,
                    1572864, 65528,
                )
                val dateFormatter = composer.j(eq.h_2.p) as DateFormatter
                val createdAt: Date? = if (attachments != null) {
                    // This reads the array directly at the selected index, so the index must lie
                    // inside attachments here: an index equal to the array size throws
                    // ArrayIndexOutOfBoundsException, while a null element yields a null date.
                    attachments[(selectedIndex.value as Number).toInt()]?.createdAt
                } else {
                    null
                }
                V3_2.b(
                    dateFormatter.c(createdAt), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    captionStyle, composer, 384, 1572864, 65530,
                )
                // The first p(true) closes the sender row and the second closes the details
                // column. The p(true) after the download control then closes the outer row.
                composerImpl.p(true)
                composerImpl.p(true)
                val buttonContext = composerImpl.j(localContext) as Context
                val downloadModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(
                        kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(modifier, O.g_2.a(smallSpacing)),
                        32f,
                    ),
                    y0.q_2.b(0.2f, L9.c_2.a),
                    y0.m_2.a,
                )
                composerImpl.Z(-2082163661)
                // The download handler is rebuilt when f reports a new onAction or h reports a
                // different array or Context. selectedIndex is captured as the State object itself
                // and is left out of this comparison.
                val downloadChanged = composerImpl.f(onAction) or composerImpl.h(attachments) or composerImpl.h(buttonContext)
                var onDownload = composerImpl.L()
                if (downloadChanged || onDownload === empty) {
                    onDownload = Bp.d0_2(onAction, attachments, buttonContext, selectedIndex)
                    composerImpl.k0(onDownload)
                }
                val downloadHandler = onDownload as () -> Unit
                composerImpl.p(false)
                // The download control uses the circular background modifier built above, with the
                // 0.2f-alpha color, while the close control earlier passes no modifier.
                G2_2.k(downloadHandler, downloadModifier, false, null, X9.f_2.b, composer, 196608, 28)
                composerImpl.p(true)
                Unit
            }
            8 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val colors = eq.h_2.a
                val composerImpl = composer
                val boxModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.a_2.b(modifier, (composerImpl.j(colors) as eq.z_2).g, y0.m_2.a),
                    1.0f,
                ).e(androidx.compose.foundation.layout.c_2.b)
                val boxPolicy = G.t_2.d(r0.d_2.B, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materializedModifier = r0.a_2.d(composer, boxModifier)
                val nodeConstructor = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, boxPolicy)
                e0.w_2.B(P0.k_2.e, composer, localMap)
                val setCompositeKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                // Kind 8: a full-width box colored from the g entry of the eq.z_2 palette. Inside
                // it, the Xp.p_2 in first renders itemState.a together with the list from third
                // and the b, c and d parts of the Xp.F_2 in second.
                val itemState = second as Xp.F_2
                val items = third as List<*>
                val onItemAction = itemState.b
                (first as Xp.p_2).b(itemState.a, items, onItemAction, itemState.c, itemState.d, composer)
                composerImpl.p(true)
                Unit
            }
            9 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val padding = 16f
                // Kind 9: padding of 16 is applied through two helpers in sequence. G.V.b then
                // receives content from W, built with the ClassAnnouncementsState, the selection
                // callback and the LazyPagingItems, with 10 as W's last argument.
                val listModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.a_2.n(modifier, padding, 0f, 2),
                    0f, padding, 0f, 0f, 13,
                )
                val state = first as ClassAnnouncementsState
                val onSelect = second as (Any?) -> Unit
                val sheetState = third as LazyPagingItems<*>
                G.V.b(
                    listModifier, null, null, null, 0, 0,
                    m0.c_2.d(1515041106, W(state, onSelect, sheetState, 10), composer), composer, 1572870, 62,
                )
                Unit
            }
            10 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                val padding = 16f
                // Kind 10: a class-picker column with a title, a subtitle, a section title, a
                // search field, a row with the selected class or a hint, a weighted filtered list
                // and a confirm button.
                val columnModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.a_2.n(modifier, padding, 0f, 2),
                    1.0f,
                )
                val verticalTop = G.m_2.c
                val alignStart = r0.d_2.N
                val columnPolicy = G.A_2.a(verticalTop, alignStart, composer, 0)
                val composerImpl = composer
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.l()
                val columnMaterialized = r0.a_2.d(composer, columnModifier)
                val nodeConstructor = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, columnPolicy)
                e0.w_2.B(P0.k_2.e, composer, columnLocalMap)
                val setCompositeKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != columnKeyHash) {
                    q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, columnMaterialized)
                composerImpl.Z(-1393871922)
                var searchState = composerImpl.L()
                if (searchState === empty) {
                    // The search state starts as g1.w_2(6, 0L, "") and is built only when L()
                    // returns Empty; otherwise the stored state is reused, so the typed query is
                    // kept from pass to pass.
                    searchState = e0.w_2.u(g1.w_2(6, 0L, ""))
                    composerImpl.k0(searchState)
                }
                val search = searchState as e0.c0_2<*>
                composerImpl.p(false)
                val title = si.o_2.Z0(composer, 2132017216)
                val typography = J2_2.b
                val themeComposer = composer
                val titleStyle = (themeComposer.j(typography) as I2_2).f
                val bold = FontWeight.G
                H2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0f, 22f, 0f, 0f, 13,
                    ),
                    0L, 0L, bold, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 196656, 0, 64988,
                )
                val subtitle = si.o_2.Z0(composer, 2132017951)
                val subtitleStyle = B6.h_2.c
                val subtitleColor = mv.d_2.u(composer, 2131099797)
                val subtitleWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val smallSpacing = 8f
                H2_2.b(
                    subtitle, androidx.compose.foundation.layout.a_2.m(subtitleWidth, padding, smallSpacing),
                    subtitleColor, 0L, null, 0L, m1.k_2(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    65016,
                )
                val sectionTitle = si.o_2.Z0(composer, 2132017818)
                val sectionStyle = (themeComposer.j(typography) as I2_2).i
                val medium = FontWeight.M
                val sectionWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val largeSpacing = 32f
                H2_2.b(
                    sectionTitle, androidx.compose.foundation.layout.a_2.p(sectionWidth, 0f, largeSpacing, 0f, 4f, 5),
                    0L, 0L, medium, 0L, null, 0L, 0, false, 0, 0, null, sectionStyle, composer, 196656, 0, 65500,
                )
                val query = search.value as g1.w_2
                val searchHint = si.o_2.Z0(composer, 2132018169)
                val searchModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                composerImpl.Z(-1393826975)
                var onQueryChange = composerImpl.L()
                if (onQueryChange === empty) {
                    onQueryChange = Bp.g0_2(20, search)
                    composerImpl.k0(onQueryChange)
                }
                val queryChangeHandler = onQueryChange as (Any?) -> Unit
                composerImpl.p(false)
                le.x_2.k(query, searchModifier, 0L, 0f, searchHint, queryChangeHandler, null, null, composer, 196656, 204)
                val classes = (first as f7.j_2).a as Iterable<*>
                // Filtering runs on every pass over the full list in first. With an empty query
                // every class is kept, so three classes and the query "" yield three. Otherwise a
                // class is kept only when qu.q_2.m returns true for its C and the query text, with
                // true as the third argument.
                val filteredClasses = ArrayList<Any?>()
                for (item in classes) {
                    val candidate = item as f9.b_2
                    val matches = if ((search.value as g1.w_2).a.C.length == 0) {
                        true
                    } else {
                        qu.q_2.m(candidate.C, (search.value as g1.w_2).a.C, true)
                    }
                    if (matches) {
                        filteredClasses.add(item)
                    }
                }
                val itemSpacing = 10f
                val spacedArrangement = G.m_2.h(itemSpacing, alignStart)
                val centerVertically = r0.d_2.K
                val selectedModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        48f,
                    ),
                    y0.m_2.d(4294177779L),
                    O.g_2.a(smallSpacing),
                )
                val innerPadding = 14f
                val paddedSelected = androidx.compose.foundation.layout.a_2.o(
                    selectedModifier, padding, innerPadding, padding, innerPadding,
                )
                // The selected-class row uses spacing 10 with padding 16 horizontally and 14
                // vertically, inside a 48f-high full-width background.
                val selectedRowPolicy = E0_2.a(spacedArrangement, centerVertically, composer, 54)
                val selectedKeyHash = composerImpl.P
                val selectedLocalMap = composerImpl.l()
                val selectedMaterialized = r0.a_2.d(composer, paddedSelected)
                val rowConstructor = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(rowConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, selectedRowPolicy)
                e0.w_2.B(P0.k_2.e, composer, selectedLocalMap)
                val setRowKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != selectedKeyHash) {
                    q7.s_2.x(selectedKeyHash, composerImpl, selectedKeyHash, setRowKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composer, selectedMaterialized)
                val selectedClass = second as f9.b_2?
                val selectedName = selectedClass?.C
                // A null selection shows the hint string from si.o_2.Z0 instead of a class name.
                val selectHint = si.o_2.Z0(composer, 2132018186)
                H2_2.b(
                    selectedName ?: selectHint, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 131070,
                )
                composerImpl.p(true)
                val listArrangement = G.m_2.g(itemSpacing)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = D1_2.k0(1.0f, Float.MAX_VALUE)
                val weightModifier = LayoutWeightElement(weight, true)
                val listSpacing = 12f
                val listModifier = androidx.compose.foundation.layout.a_2.p(weightModifier, 0f, listSpacing, 0f, 0f, 13)
                composerImpl.Z(-1393786430)
                // The list builder S0_2 is rebuilt when h reports a different filtered list or
                // selected class, or when f reports a new onClassSelected callback.
                val listInputsChanged = composerImpl.h(filteredClasses) or composerImpl.h(selectedClass)
                val onClassSelected = third as (Any?) -> Unit
                val listChanged = listInputsChanged or composerImpl.f(onClassSelected)
                var listContent = composerImpl.L()
                if (listChanged || listContent === empty) {
                    listContent = S0_2(filteredClasses, selectedClass, onClassSelected, 1)
                    composerImpl.k0(listContent)
                }
                val listBuilder = listContent as (Any?) -> Unit
                composerImpl.p(false)
                // The list receives the weighted modifier, so it takes the height left over
                // between the selected row above and the confirm button below.
                d7.e_2.f(listModifier, null, null, false, listArrangement, null, null, false, null, listBuilder, composer, 24576, 494)
                val buttonModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0f, 0f, 0f, largeSpacing, 7,
                    ),
                    (themeComposer.j(U.h0_2.a) as U.f0_2).h(),
                    O.g_2.a(listSpacing),
                )
                composerImpl.Z(-1393766805)
                val confirmChanged = composerImpl.f(onClassSelected)
                var onConfirm = composerImpl.L()
                if (confirmChanged || onConfirm === empty) {
                    // The confirm action is X9.X built with 6 and the same onClassSelected; kind
                    // 7's close handler uses X9.X with 0.
                    onConfirm = X9.X(6, onClassSelected)
                    composerImpl.k0(onConfirm)
                }
                val confirmHandler = onConfirm as () -> Unit
                composerImpl.p(false)
                u0_2.d(confirmHandler, buttonModifier, false, null, null, null, null, null, f7.d_2.a, composer, 805306368, 508)
                composerImpl.p(true)
                Unit
            }
            11 -> renderMessageSummary(p1, p2)
            12 -> renderMessageRow(p1, p2)
            13 -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Kind 13: the text resource comes from labels.c when selection.d is true and from
                // labels.b otherwise. The option's c and b are passed as the first and fifth
                // arguments of kq.q_2.f.
                val selection = first as me.n_2
                val labels = selection.e
                val option = labels.a
                val textRes = if (selection.d) labels.c else labels.b
                val composerImpl = composer
                composerImpl.Z(-1148708753)
                val scope = second as CoroutineScope
                val scopeChanged = composerImpl.h(scope)
                val sheetState = third as F4_2
                val anyChanged = scopeChanged or composerImpl.h(sheetState)
                var onClick = composerImpl.L()
                // The click handler captures the CoroutineScope and the F4_2 state and is rebuilt
                // when h reports either has changed.
                if (anyChanged || onClick === empty) {
                    onClick = Xp.q_2(22, scope, sheetState)
                    composerImpl.k0(onClick)
                }
                val clickHandler = onClick as () -> Unit
                composerImpl.p(false)
                val optionLabel = option.b
                kq.q_2.f(option.c, textRes, clickHandler, null, optionLabel, composerImpl, 0)
                Unit
            }
            14 -> renderAddMembersTopBar(p1, p2)
            15 -> renderContentPanel(p1, p2)
            16 -> {
                // Here p1 is the key and p2 the caller's continuation.
                val lookup: suspend Any?.() -> Any? = { getOrCompute(this) }
                // Runs the lookup as a coroutine in the caller's continuation, without
                // dispatching. A cache hit returns the value directly. Waiting on the Mutex makes
                // this return COROUTINE_SUSPENDED, and the continuation later receives the value
                // or the initializer's exception.
                lookup.startCoroutineUninterceptedOrReturn(p1, p2 as Continuation<Any?>)
            }
            17 -> renderActionButton(p1, p2)
            else -> {
                val composer = p1 as e0.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer
                    if (composerImpl.A()) {
                        composerImpl.T()
                        return Unit
                    }
                }
                // Default branch, for any kind not listed: the control is shown when the text in
                // the g1.w_2 from first is non-empty or an onClear callback exists. With empty
                // text and a null onClear, nothing is emitted.
                val fieldValue = first as g1.w_2
                val length = fieldValue.a.C.length
                val onClear = second as (() -> Unit)?
                if (length > 0 || onClear != null) {
                    val composerImpl = composer
                    composerImpl.Z(-1372051959)
                    val valueChanged = composerImpl.f(fieldValue)
                    val onValueChange = third as (Any?) -> Unit
                    // SearchClearAction is rebuilt when f reports a change in the field value,
                    // onValueChange or onClear, so the handler holds the latest of all three.
                    val anyChanged = valueChanged or composerImpl.f(onValueChange) or composerImpl.f(onClear)
                    var onClick = composerImpl.L()
                    if (anyChanged || onClick === empty) {
                        onClick = SearchClearAction(fieldValue, onValueChange, onClear, 3)
                        composerImpl.k0(onClick)
                    }
                    val clickHandler = onClick as () -> Unit
                    composerImpl.p(false)
                    // The remembered handler is passed as the first argument of Q0_2.a, with
                    // content from x6.y_2.b.
                    Q0_2.a(clickHandler, null, false, null, x6.y_2.b, composerImpl, 24576, 14)
                }
                Unit
            }
        }
    }
}
