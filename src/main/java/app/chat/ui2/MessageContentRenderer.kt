/*
 * Renders one of ten Compose branches, chosen by kind, each time it is invoked with a composer and
 * a changed-flags value. The four untyped payload slots carry that branch's inputs. The secondary
 * constructors fill them for kinds 3, 2 and 9, placing arguments in slot orders that differ from
 * their parameter orders, so each branch's casts must match how its kind was built. Every branch
 * first tests the low two bits of changed and, when they equal 2 and composer.A() holds, only
 * calls composer.T(). Branches keep their callbacks in the composer's slot table and rebuild them
 * only when an input changed or nothing was stored yet.
 */
package app.chat.ui2

import G.x0_2
import Id.J3_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.chat.navigation.M2_2
import com.branelor.global.messages.ui.models.BranelorAttachment
import androidx.compose.runtime.State
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewOption
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import app.chat.events.N0_2
import app.htmltext.G0_2
import e0.A
import e0.T
import e0.L
import e0.j
import e0.l
import e0.P
import e0.O
import e0.d0
import e0.k
import e0.n0
import e0.p
import e0.Z
import e0.f
import e0.h
import e0.k0
import e0.o
import app.chat.composer.e
import eq.g
import sj.b
import wk.f
import Fk.l
import com.google.crypto.tink.shaded.protobuf.f
import app.htmltext.d
import eq.m
import H0.e
import androidx.compose.runtime.Composer

/**
 * Kind selects the branch in invoke, and payload1 to payload4 hold that branch's inputs uncast. A
 * value of the wrong type in a slot fails only when invoke casts it.
 */
class MessageContentRenderer(
    val kind: Int,
    val payload1: Any?,
    val payload2: Any?,
    val payload3: Any?,
    val payload4: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * Builds kind 3 with viewModel in payload1, close in payload2, state in payload3 and retry in
     * payload4, which is the order branch 3 casts them in.
     */
    constructor(viewModel: Nq.c_2, state: H6.w_2, close: () -> Any?, retry: () -> Any?) : this(
        3,
        viewModel,
        close,
        state,
        retry
    )

    /**
     * Builds kind 2 with items in payload1 and header in payload2, swapped relative to the
     * parameter order, followed by user and onItemClick.
     */
    constructor(header: () -> Any?, items: List<*>, user: User, onItemClick: (Any?) -> Any?) : this(
        2,
        items,
        header,
        user,
        onItemClick
    )

    /**
     * Builds kind 9, which the else branch handles. Modifier, fallback, onAction and handler land
     * in payload1 to payload4, so fallback is read from payload2 and onAction from payload3.
     */
    constructor(modifier: Modifier, onAction: (Any?) -> Any?, handler: N0_2, fallback: () -> Any?) : this(
        9,
        modifier,
        fallback,
        onAction,
        handler
    )

    override fun invoke(
        nodeApplier: Any?,
        changed: Any?
    ): Any? {
        // The first argument must be an e0.k_2, or this cast throws ClassCastException before any
        // branch runs.
        val composer = nodeApplier as e0.k_2
        when (kind) {
            0 -> {
                // Example: changed = 6 gives 6 and 3 = 2, so nothing is emitted when composer.A()
                // is true. With changed = 0 or 1 the test fails and the column is always emitted.
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    // Column filling the width, emitted as an inline layout node
                    val modifier = androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f)
                    val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                    val composerImpl = composer
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = r0.a_2.d(composer, modifier)
                    val nodeFactory = P0.k_2.b
                    composerImpl.d0()
                    // composerImpl.O decides whether a new node is created from nodeFactory or
                    // n0() is called instead. The e0.w_2.B calls that follow then set the measure
                    // policy, local map and modifier in that order.
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                    e0.w_2.B(P0.k_2.e, composer, localMap)
                    val setKeyHash = P0.k_2.g
                    // The key hash is written when composerImpl.O is set or when the value from
                    // L() differs from it, so an unchanged hash is not written again.
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                    composerImpl.Z(-670905791)
                    val options = payload1 as List<*>
                    // Each option gets its own group keyed 161740703 and its own cached click
                    // lambda. The lambda captures the dismiss callback, the click callback, the
                    // shared attachment and that option.
                    options.forEachIndexed { index, item ->
                        val option = item as MediaGalleryPreviewOption
                        composerImpl.Z(161740703)
                        val onDismiss = payload2 as () -> Any?
                        val dismissChanged = composerImpl.f(onDismiss)
                        val onOptionClick = payload3 as (Any?, Any?) -> Any?
                        val clickChanged = dismissChanged or composerImpl.f(onOptionClick)
                        val attachment = payload4 as Attachment?
                        val anyChanged = clickChanged or composerImpl.f(attachment) or composerImpl.h(option)
                        var remembered = composerImpl.L()
                        // The stored lambda is reused unless an input changed or the slot still
                        // holds Composer.Empty, as it does on first composition.
                        if (anyChanged || remembered === Composer.Empty) {
                            val clickAction = Bp.d0_2(1, onDismiss, onOptionClick, attachment, option)
                            composerImpl.k0(clickAction)
                            remembered = clickAction
                        }
                        val onClick = remembered as () -> Any?
                        composerImpl.p(false)
                        wk.b_2.f(option, onClick, composer, 0)
                        composerImpl.Z(-670895672)
                        // divider between consecutive options
                        if (index != options.lastIndex) {
                            // With three options, indexes 0 and 1 emit this divider and index 2,
                            // the last, does not. An empty list emits no option and no divider.
                            android.support.v4.media.session.b_2.r(composer, 0)
                        }
                        composerImpl.p(false)
                    }
                    // Closes the outer group opened by Z(-670905791), before the final p(true)
                    // that follows the node setup begun at d0().
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }

            1 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else if ((payload1 as Message).id.length > 0) {
                    // Reached only for a message whose id is non-empty; an empty id emits nothing.
                    // The list read from the State may be null and is passed on as is, together
                    // with the pager page returned by j().
                    val items = (payload4 as State<*>).value as List<*>?
                    val currentPage = (payload3 as PagerState).j()
                    (payload2 as m0.b_2).invoke(items, currentPage, composer, 0)
                }
            }

            2 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    // Column filling the width, emitted as an inline layout node
                    val modifier = androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f)
                    val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                    val composerImpl = composer
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.l()
                    val materializedModifier = r0.a_2.d(composer, modifier)
                    val nodeFactory = P0.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, composer, measurePolicy)
                    e0.w_2.B(P0.k_2.e, composer, localMap)
                    val setKeyHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != keyHash) {
                        q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, composer, materializedModifier)
                    // The header lambda from payload2 is passed to n0_2.f inside the column before
                    // the grid content is set up.
                    com.google.crypto.tink.shaded.protobuf.n0_2.f(payload2 as () -> Any?, composer, 0)
                    val columns = J.b_2()
                    composerImpl.Z(637471715)
                    val items = payload1 as List<*>?
                    val itemsChanged = composerImpl.f(items)
                    val user = payload3 as User?
                    val userChanged = itemsChanged or composerImpl.f(user)
                    val onItemClick = payload4 as (Any?) -> Any?
                    val anyChanged = userChanged or composerImpl.f(onItemClick)
                    var remembered = composerImpl.L()
                    // The content lambda captures items, user and onItemClick. It is rebuilt when
                    // any of them changed or the slot is Composer.Empty.
                    if (anyChanged || remembered === Composer.Empty) {
                        remembered = Bp.n_2(items, user, onItemClick, 5)
                        composerImpl.k0(remembered)
                    }
                    val content = remembered as (Any?) -> Any?
                    composerImpl.p(false)
                    Fk.b_2.l(columns, null, null, null, null, null, null, false, content, composer, 0, 510)
                    composerImpl.p(true)
                }
            }

            3 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    // Unlike kinds 0 and 2, this branch sets up no layout node itself. It wraps a
                    // title and a body in m0.c_2.d with fixed keys and hands them, with the view
                    // model from payload1, to G0_2.d.
                    val modifier = androidx.compose.foundation.layout.c_2.e(r0.p_2.b, 1.0f)
                    val headerContent = H6.c_2.a
                    val state = payload3 as H6.w_2?
                    val titleContent = m0.c_2.d(-510073248, Bp.x_2(state, 1), composer)
                    // The body captures close (payload2), the nullable state and retry (payload4).
                    // The title captures only the state.
                    val bodyContent = m0.c_2.d(
                        388421705,
                        W(payload2 as () -> Any?, state, payload4 as () -> Any?, 1),
                        composer
                    )
                    G0_2.d(headerContent, payload1 as Nq.c_2?, modifier, titleContent, bodyContent, 0.0f, 0.0f, composer, 28038)
                }
            }

            4 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    val defaultFactory = Qp.a_2.a
                    val factory = payload1 as Qp.a_2
                    // Equality with Qp.a_2.a picks the path. A default factory renders through the
                    // object obtained from composerImpl.j(eq.h_2.f), and any other factory calls
                    // H0.c_2.e. Each path opens its own groups with different keys and closes
                    // every group it opens.
                    val useDefault = factory == defaultFactory
                    val onGiphyActionClick = payload4 as (Any?) -> Any?
                    val user = payload3 as User?
                    val message = payload2 as Message
                    if (useDefault) {
                        val composerImpl = composer
                        composerImpl.Z(-556735198)
                        (composerImpl.j(eq.h_2.f) as eq.d_2).m(message, user, onGiphyActionClick, composerImpl)
                        composerImpl.p(false)
                    } else {
                        val composerImpl = composer
                        composerImpl.Z(-556511161)
                        composerImpl.Z(-857629447)
                        H0.c_2.e(message, user, onGiphyActionClick, composerImpl, 0)
                        composerImpl.p(false)
                        composerImpl.p(false)
                    }
                }
            }

            5 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    val composerImpl = composer
                    composerImpl.Z(1387684802)
                    val attachments = payload1 as Array<BranelorAttachment>?
                    val attachmentsChanged = composerImpl.h(attachments)
                    var pageCountProvider = composerImpl.L()
                    val empty = Composer.Empty
                    // The page-count provider is rebuilt only when h(attachments) reports a change
                    // or on first composition. L.P_2.b then receives it along with 0.
                    if (attachmentsChanged || pageCountProvider === empty) {
                        pageCountProvider = P3.a_2(attachments, 16)
                        composerImpl.k0(pageCountProvider)
                    }
                    val pageCount = pageCountProvider as () -> Any?
                    composerImpl.p(false)
                    val pagerState = L.P_2.b(0, pageCount, composerImpl, 3)
                    // exactly one attachment is expected to be marked for display
                    val displayedAttachment = attachments?.single { it.toDisplay }
                    composerImpl.Z(1387690149)
                    val effectChanged = composerImpl.f(pagerState) or composerImpl.h(displayedAttachment)
                    var scrollEffect = composerImpl.L()
                    // The scroll effect depends on both the pager state and the chosen attachment.
                    // e0.w_2.f receives it with displayedAttachment as its third argument.
                    if (effectChanged || scrollEffect === empty) {
                        scrollEffect = X9.W(pagerState, displayedAttachment, null)
                        composerImpl.k0(scrollEffect)
                    }
                    val effect = scrollEffect as (Any?, Any?) -> Any?
                    composerImpl.p(false)
                    e0.w_2.f(effect, composerImpl, displayedAttachment)
                    composerImpl.Z(1387693797)
                    var derivedPage = composerImpl.L()
                    // Unlike the other cached values, this one is checked only against
                    // Composer.Empty. It is therefore built once from the pagerState seen on first
                    // composition and kept after that.
                    if (derivedPage === empty) {
                        derivedPage = e0.w_2.o(P3.a_2(pagerState, 17))
                        composerImpl.k0(derivedPage)
                    }
                    val pageState = derivedPage as State<*>
                    composerImpl.p(false)
                    val containerColor = V9.C_2.d
                    // The top bar gets the attachments, the callback from payload3 and the derived
                    // page state. The content gets the attachments, the pager state and the
                    // nullable X9.n0_2 from payload4.
                    val topBar = m0.c_2.d(
                        -883923114,
                        b0_2(attachments, payload3 as (Any?) -> Any?, pageState, 7),
                        composerImpl
                    )
                    val content = m0.c_2.d(
                        346141035,
                        W(attachments, pagerState, payload4 as X9.n0_2?, 6),
                        composerImpl
                    )
                    // Kinds 5, 6, 8 and the else branch all end in M2_2.a with container color
                    // V9.C_2.d and the same trailing integer arguments. They differ only in
                    // modifier, top bar and content.
                    M2_2.a(payload2 as Modifier?, topBar, null, null, null, 0, containerColor, 0L, null, content, composerImpl, 806879280, 444)
                }
            }

            6 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    val containerColor = V9.C_2.d
                    // onAction from payload2 is captured by both the top bar and the content. The
                    // content also receives the nullable paging items from payload3 and the
                    // X9.n0_2 from payload4.
                    val onAction = payload2 as (Any?) -> Any?
                    val topBar = m0.c_2.d(2016719005, J3_2(2, onAction), composer)
                    val content = m0.c_2.d(
                        943501874,
                        W(payload3 as LazyPagingItems<*>?, payload4 as X9.n0_2?, onAction, 7),
                        composer
                    )
                    M2_2.a(payload1 as Modifier?, topBar, null, null, null, 0, containerColor, 0L, null, content, composer, 806879280, 444)
                }
            }

            7 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.c(r0.p_2.b, 1.0f)
                    val colorsLocal = eq.h_2.a
                    val composerImpl = composer
                    // The full-width modifier gets a background color read from eq.z_2.g via
                    // composerImpl.j(eq.h_2.a), combined with y0.m_2.a. It is then passed to a_2.k
                    // together with payload1.
                    val layoutModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.a_2.b(
                            modifier,
                            (composerImpl.j(colorsLocal) as eq.z_2).g,
                            y0.m_2.a
                        ),
                        payload1 as x0_2?
                    )
                    // The channel comes from the view model's e(), and the current user from the
                    // e0.c0_2 in payload4, whose value may be null.
                    val channel = (payload2 as MessageListViewModel).e()
                    val currentUser = (payload4 as e0.c0_2<*>).value as User?
                    composerImpl.Z(1462999669)
                    val onHeaderClick = payload3 as (Any?) -> Any?
                    val clickChanged = composerImpl.f(onHeaderClick)
                    var remembered = composerImpl.L()
                    // The header click wrapper built by X9.P_2 is rebuilt only when onHeaderClick
                    // changed or the slot is still Composer.Empty.
                    if (clickChanged || remembered === Composer.Empty) {
                        remembered = X9.P_2(10, onHeaderClick)
                        composerImpl.k0(remembered)
                    }
                    val onClick = remembered as (Any?) -> Any?
                    composerImpl.p(false)
                    sj.d_2.b(channel, currentUser, layoutModifier, onClick, null, composerImpl, 0, 16)
                }
            }

            8 -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    val containerColor = V9.C_2.d
                    val onAction = payload2 as (Any?) -> Any?
                    val model = payload3 as na.u_2?
                    val topBar = m0.c_2.d(1921363341, Bp.T_2(18, onAction, model), composer)
                    val content = m0.c_2.d(
                        -1892715240,
                        W(model, onAction, payload4 as (Any?) -> Any?, 13),
                        composer
                    )
                    M2_2.a(payload1 as Modifier?, topBar, null, null, null, 0, containerColor, 0L, null, content, composer, 806879280, 444)
                }
            }

            else -> {
                if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
                    composer.T()
                } else {
                    // Reached for kind 9 and for any kind not matched above. Per the kind-9
                    // constructor, onAction is read from payload3, fallback from payload2 and the
                    // N0_2 handler from payload4.
                    val containerColor = V9.C_2.d
                    val onAction = payload3 as (Any?) -> Any?
                    val topBar = m0.c_2.d(-1369013846, J3_2(5, onAction), composer)
                    val content = m0.c_2.d(
                        332761205,
                        W(payload4 as N0_2?, onAction, payload2 as () -> Any?, 17),
                        composer
                    )
                    M2_2.a(payload1 as Modifier?, topBar, null, null, null, 0, containerColor, 0L, null, content, composer, 806879280, 444)
                }
            }
        }
        // Every branch, whether it skipped or emitted, returns Unit.
        return Unit
    }
}
