/*
 * Builds the announcement detail UI in Compose, plus a few Android view, URL and HTML helpers.
 * AnnouncementDetailScreen starts a load through its view model, collects viewModel.c and passes
 * it to a sheet whose content lambda e0_2 receives the ids, names and callbacks.
 * AnnouncementStateContent then chooses loading, retry or AnnouncementContent by the type of
 * state.a, and AnnouncementContent draws AuthorHeader, the body text and the attachments. Each
 * composable packs per-parameter change flags into an Int, three bits per parameter, and skips its
 * body only when every flag reads unchanged. Every d0() node opening is closed by a p(true) and
 * every Z group by a p(false), so an added branch must keep that nesting balanced.
 */
package forms.list

import Bp.b0_2
import Dp.e0_2
import Dv.j1_2
import G.A_2
import G.E0_2
import G.T0_2
import G.t_2
import Id.Y1_2
import N0.U_2
import U.A1_2
import U.I2_2
import U.J2_2
import U.f0_2
import U.h0_2
import U.o0_2
import U.z1_2
import app.chat.navigation.G2_2
import app.chat.navigation.O_2
import app.chat.navigation.P_2
import app.chat.navigation.V3_2
import app.chat.navigation.Z2_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.attachments.ui.models.AttachmentUI
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout
import e0.c0_2
import e0.w_2
import java.io.StringReader
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import app.chat.thread.p0_2
import app.chat.organization.D_2
import app.notes.y_2
import r0.s_2
import app.htmltext.F_2
import app.htmltext.G_2
import app.htmltext.u_2
import y2.s0_2

const val DEFAULT_FLAGS = 0

const val DEFAULT_MASK = 0

const val DEFAULT_INDEX = 0

/**
 * Lays out one announcement in a column with 12 of spacing: the header, the body text, an image
 * while expanded, an image pager, a list of the other attachments and a label when announcement.l
 * has entries. The modifier argument is not applied to the column; r0.p_2.b is used instead, and
 * that is also the value passed on with the arguments to the stored lambda.
 */
fun AnnouncementContent(
    announcement: rf.b_2,
    expandableTextState: F_2,
    expanded: Boolean,
    onOpenAttachment: bt.p_2,
    modifier: s_2?,
    composer: e0.k_2,
    changed: Int
) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-1741297490)
    // Each parameter owns its own bits of the flags: announcement uses 2 (same) or 4 (changed),
    // expandableTextState 16 or 32, expanded 128 or 256, and onOpenAttachment 1024 or 2048. A slot
    // is computed here only when the caller left that slot as zero in changed.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(announcement)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(expandableTextState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(expanded)) 256 else 128)
    }
    // OR-ing in 0x6000 sets both bits of the modifier slot without checking the modifier, so that
    // slot always passes the skip test below.
    val dirtyAll = (if ((changed and 0xc00) == 0) {
        dirty or (if (composerImpl.h(onOpenAttachment)) 2048 else 1024)
    } else {
        dirty
    }) or 0x6000
    // The skip test needs bit 0 clear and the unchanged bit of every slot set: 9362 = 2 + 16 + 128
    // + 1024 + 8192. If a single parameter is reported as changed, for example expanded as 256
    // instead of 128, the match fails and the body runs.
    val usedModifier: s_2?
    if ((dirtyAll and 0x2493) == 9362 && composerImpl.A()) {
        composerImpl.T()
        usedModifier = modifier
    } else {
        val base = r0.p_2.b
        val spacing = G.m_2.g(12f)
        val start = r0.d_2.N
        val columnPolicy = A_2.a(spacing, start, composerImpl, 6)
        val keyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materialized = r0.a_2.d(composerImpl, base)
        val nodeFactory = P0.k_2.b
        // The same node sequence repeats for every layout in this file: d0, then k or n0 depending
        // on O, then w_2.B for the measure policy, the locals, the key hash and the modifier. The
        // matching p(true) near the end of the body closes the node.
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(P0.k_2.f, composerImpl, columnPolicy)
        w_2.B(P0.k_2.e, composerImpl, localMap)
        val setKeyHash = P0.k_2.g
        // The key hash is written only when O is true or when L() returns a value that differs
        // from P.
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        w_2.B(P0.k_2.d, composerImpl, materialized)
        val author = announcement.d
        val headerModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
        // 384 = 256 + 128 sets both bits of AuthorHeader's third slot, its modifier, so
        // AuthorHeader never has to check that argument.
        AuthorHeader(author, announcement.f, headerModifier, composerImpl, 384)
        val bodyModifier = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
        // The body string comes from expandableTextState, not from the announcement fields, so the
        // caller decides which of the announcement's strings appears here.
        val bodyText = expandableTextState.a.a
        val bodyStyle = (composerImpl.j(J2_2.b) as I2_2).i
        l0.c_2.b(bodyText.C, bodyModifier, bodyStyle, 0, 0, 0L, composerImpl, 48, 56)
        composerImpl.Z(1912485442)
        // AnnouncementStateContent passes its showTranslation value as expanded, so this image
        // follows that toggle.
        if (expanded) {
            val element = HorizontalAlignElement(start)
            q_2.j(2131231291, T0_2.a(element, G.c_2.e(composerImpl).e), null, 0L, composerImpl, 0, 12)
        }
        composerImpl.p(false)
        // Attachments are split by attachmentType: IMAGE ones go to the pager and every other type
        // goes to the list below, so each attachment lands in exactly one of the two.
        val imageAttachments = announcement.h.filter {
            it.attachmentType == b7.a_2.IMAGE
        }
        composerImpl.Z(1912499888)
        val emptyMarker = e0.j_2.a
        if (imageAttachments.isNotEmpty()) {
            // The pager fills the width and is 222 high, with 16 of horizontal padding passed as
            // its content padding.
            val pagerModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                222f
            )
            val imageUrls = imageAttachments.map { it.url }
            val immutableUrls = kh.a_2.g(imageUrls)
            val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
            composerImpl.Z(1912507654)
            // The click lambda is rebuilt when the onOpenAttachment slot reads 2048, or when h
            // returns true for the filtered list or for the announcement. Otherwise the value from
            // L() is reused, so the pager keeps receiving the same handler object.
            val invalid = ((dirtyAll and 0x1c00) == 2048) or composerImpl.h(imageAttachments) or
                composerImpl.h(announcement)
            var onImageClick = composerImpl.L()
            if (invalid || onImageClick === emptyMarker) {
                onImageClick = pf.e_2(imageAttachments, onOpenAttachment, announcement, 0)
                composerImpl.k0(onImageClick)
            }
            val imageClickHandler = onImageClick as bt.p_2
            composerImpl.p(false)
            // 27696 = 24576 + 3072 + 48 sets both bits of slots 4, 3 and 1, leaving only the urls
            // and the handler for the callee to check.
            app.ui.support.A_2.a(immutableUrls, pagerModifier, imageClickHandler, contentPadding, pf.d_2.b, composerImpl, 27696, 0)
        }
        composerImpl.p(false)

        val nonImageAttachments = announcement.h.filter { it.attachmentType != b7.a_2.IMAGE }
        composerImpl.Z(1912532638)
        if (nonImageAttachments.isNotEmpty()) {
            val immutableAttachments = kh.a_2.g(nonImageAttachments)
            composerImpl.Z(1912538008)
            // Unlike the pager handler, this lambda is keyed only on onOpenAttachment and the
            // announcement, not on the filtered list.
            val invalid = ((dirtyAll and 0x1c00) == 2048) or composerImpl.h(announcement)
            var onAttachmentClick = composerImpl.L()
            if (invalid || onAttachmentClick === emptyMarker) {
                onAttachmentClick = pf.f_2(onOpenAttachment, announcement, 0)
                composerImpl.k0(onAttachmentClick)
            }
            val attachmentClickHandler = onAttachmentClick as bt.p_2
            composerImpl.p(false)
            com.bumptech.glide.d_2.k(
                immutableAttachments,
                null,
                attachmentClickHandler,
                null,
                composerImpl,
                AttachmentUI.`$stable`,
                10
            )
        }
        composerImpl.p(false)
        composerImpl.Z(1912547728)
        // The label is drawn at half the alpha of the f_2.g() color whenever announcement.l has
        // any entry; the entries themselves are not rendered here.
        if (announcement.l.isNotEmpty()) {
            val label = si.o_2.Z0(composerImpl, 2132017807)
            val labelStyle = B6.h_2.d
            V3_2.b(
                label, null, y0.q_2.b(0.5f, (composerImpl.j(h0_2.a) as f0_2).g()), 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, labelStyle, composerImpl, 0, 0, 65530
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // This branch reports r0.p_2.b, while the skip branch reports the caller's modifier, so
        // the two paths hand different modifiers to the stored lambda.
        usedModifier = base
    }
    // The lambda given to scope.d captures the original changed value rather than dirtyAll, so it
    // carries the caller's flags unaltered.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Wp.a_2(announcement, expandableTextState, expanded, onOpenAttachment, usedModifier, changed)
    }
}

/**
 * Draws a row with a 32-size avatar from D_2.b and, to its right, a full-width column holding the
 * author's name and the date. Unlike AnnouncementContent, fresh checks for author and date are
 * OR-ed into changed on every call instead of replacing a zero slot.
 */
fun AuthorHeader(author: rf.f_2, date: String, modifier: s_2, composer: e0.k_2, changed: Int) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-1507320655)
    val dirty = changed or (if (composerImpl.f(author)) 4 else 2) or (if (composerImpl.f(date)) 32 else 16)
    // 146 = 2 + 16 + 128 needs bit 0 clear and the unchanged bits of author, date and modifier
    // set. The modifier slot is never computed here, so the body can be skipped only when the
    // caller supplies 128 for it.
    if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.T()
    } else {
        val rowPolicy = E0_2.a(G.m_2.a, r0.d_2.K, composerImpl, 0)
        val keyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materialized = r0.a_2.d(composerImpl, modifier)
        val nodeFactory = P0.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = P0.k_2.f
        w_2.B(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocalMap = P0.k_2.e
        w_2.B(setLocalMap, composerImpl, localMap)
        val setKeyHash = P0.k_2.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = P0.k_2.d
        w_2.B(setModifier, composerImpl, materialized)

        // The avatar receives D1_2.Y0 applied to author.a, together with author.b and two theme
        // colors; the name column below uses author.a directly.
        val authorName = D1_2.Y0(author.a)
        val colorsLocal = h0_2.a
        val authorRole = (composerImpl.j(colorsLocal) as f0_2).e()
        val timestamp = (composerImpl.j(colorsLocal) as f0_2).h()
        D_2.b(32f, authorName, null, false, author.b, authorRole, timestamp, null, composerImpl, 6, 140)

        val base = r0.p_2.b
        // The text column fills the remaining width with 8 of start padding, which separates it
        // from the avatar.
        val textColumnModifier = androidx.compose.foundation.layout.a_2.p(
            androidx.compose.foundation.layout.c_2.e(base, 1.0f), 8f, 0.0f, 0.0f, 0.0f, 14
        )
        val columnPolicy = A_2.a(G.m_2.c, r0.d_2.N, composerImpl, 0)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.l()
        val columnMaterialized = r0.a_2.d(composerImpl, textColumnModifier)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(setMeasurePolicy, composerImpl, columnPolicy)
        w_2.B(setLocalMap, composerImpl, columnLocalMap)
        if (composerImpl.O || composerImpl.L() != columnKeyHash) {
            q7.s_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        w_2.B(setModifier, composerImpl, columnMaterialized)
        V3_2.b(
            author.a, androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0L, 0L, null, 0L, null, 0L, 2, false,
            1, 0, null, B6.b_2.b, composerImpl, 48, 3120, 55292
        )
        val dateStyle = (composerImpl.j(J2_2.b) as I2_2).l
        // Shifting dirty right by 3 and masking with 0xe moves the date's slot into V3_2.b's first
        // slot: a changed 32 becomes 4 and an unchanged 16 becomes 2. The 0x30 fixes the modifier
        // slot.
        V3_2.b(
            date, androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
            0, null, dateStyle, composerImpl, ((dirty shr 3) and 0xe) or 0x30, 0, 65532
        )
        // The two p(true) calls close the inner text column first and then the outer row.
        composerImpl.p(true)
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = pf.g_2(author, date, modifier, changed, 0)
    }
}

/**
 * Hosts the announcement inside le.r_2.a with onClose and sheetState, padded 56 from the top. It
 * starts a load through pf.h_2 with announcementId and wardId, collects viewModel.c into state,
 * and hands everything to the e0_2 content lambda together with the r2.w_2 read from P3.e_2.a.
 */
fun AnnouncementDetailScreen(
    announcementId: String,
    studentName: String,
    onClose: bt.a_2,
    wardId: String,
    modifier: r0.p_2,
    sheetState: Z2_2,
    viewModel: pf.k_2,
    composer: e0.k_2,
    changed: Int
) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(1756996120)
    // Every slot is computed from a fresh check and OR-ed with changed: announcementId 2/4,
    // studentName 16/32, onClose 128/256, wardId 1024/2048, sheetState 65536/131072 and viewModel
    // 524288/1048576. The modifier slot is fixed with 0x6000.
    val dirty = changed or (if (composerImpl.f(announcementId)) 4 else 2) or
        (if (composerImpl.f(studentName)) 32 else 16) or
        (if (composerImpl.h(onClose)) 256 else 128) or
        (if (composerImpl.f(wardId)) 2048 else 1024) or 0x6000 or
        (if (composerImpl.f(sheetState)) 131072 else 65536) or
        (if (composerImpl.h(viewModel)) 1048576 else 524288)
    val usedModifier: r0.p_2
    // 599186 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288: bit 0 must be clear and the unchanged
    // bit of all seven slots set.
    if ((0x92493 and dirty) == 599186 && composerImpl.A()) {
        composerImpl.T()
        usedModifier = modifier
    } else {
        composerImpl.V()
        // The passed modifier is kept when bit 0 of changed is set and z() returns false; in every
        // other case r0.p_2.b replaces it. The calls to V() and q() bracket this choice.
        if ((changed and 1) != 0 && !composerImpl.z()) {
            composerImpl.T()
            usedModifier = modifier
        } else {
            usedModifier = r0.p_2.b
        }
        composerImpl.q()
        composerImpl.Z(-429212802)
        // The load lambda is rebuilt when announcementId's slot reads 4, when wardId's slot reads
        // 2048, or when h reports a change in viewModel. A change to studentName alone does not
        // rebuild it.
        val invalid = ((dirty and 0xe) == 4) or composerImpl.h(viewModel) or ((dirty and 0x1c00) == 2048)
        var loadEffect = composerImpl.L()
        if (invalid || loadEffect === e0.j_2.a) {
            loadEffect = pf.h_2(viewModel, announcementId, wardId, null)
            composerImpl.k0(loadEffect)
        }
        val loadBlock = loadEffect as bt.p_2
        composerImpl.p(false)
        w_2.f(loadBlock, composerImpl, true)
        val state = kt.f_2.g(viewModel.c, composerImpl)
        val uriHandler = composerImpl.j(P3.e_2.a) as r2.w_2
        val containerColor = (composerImpl.j(h0_2.a) as f0_2).j()
        // The second-last argument moves flags into the callee's slots. Shifting right by 6 and
        // masking with 0xe turns onClose's 256 into 4 for slot 0, and shifting right by 9 and
        // masking with 0x380 turns sheetState's 131072 into 256 for slot 2. This matches the
        // argument order onClose, modifier, sheetState.
        le.r_2.a(
            onClose,
            androidx.compose.foundation.layout.a_2.p(usedModifier, 0.0f, 56f, 0.0f, 0.0f, 13),
            sheetState,
            0.0f,
            null,
            containerColor,
            0L,
            0.0f,
            0L,
            null,
            null,
            null,
            m0.c_2.d(
                460106687,
                e0_2(viewModel, announcementId, studentName, wardId, onClose, uriHandler, state, 5),
                composerImpl
            ),
            composerImpl,
            ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380),
            4056
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Bp.v_2(announcementId, studentName, onClose, wardId, usedModifier, sheetState, viewModel, changed)
    }
}

/**
 * Turns a pf.q_2 state into a header row and a body. The type of state.a selects the body: o9.b_2
 * gives AnnouncementContent with the value it holds, o9.a_2 gives RetryErrorMessage wired to
 * onEvent, null gives LoadingPlaceholder, and any other non-null type ends in a throw. state.b and
 * state.c decide whether the announcement's m or e string is shown and whether the expanded image
 * appears.
 */
fun AnnouncementStateContent(
    announcementId: String,
    state: pf.q_2,
    studentName: String,
    wardId: String,
    onClose: bt.a_2,
    onEvent: bt.l_2,
    onOpenAttachment: bt.p_2,
    modifier: r0.p_2?,
    composer: e0.k_2,
    changed: Int
) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(145808209)
    // The state slot (16/32) is recomputed and OR-ed in on every call, while the other slots are
    // computed only when the caller left them zero.
    var dirty = (if ((changed and 6) == 0) {
        (if (composerImpl.f(announcementId)) 4 else 2) or changed
    } else {
        changed
    }) or (if (composerImpl.h(state)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(studentName)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(wardId)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onClose)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onEvent)) 131072 else 65536)
    }
    val dirtyAll = 0xc00000 or (if ((0x180000 and changed) == 0) {
        dirty or (if (composerImpl.h(onOpenAttachment)) 1048576 else 524288)
    } else {
        dirty
    })
    // OR-ing in 0xc00000 sets both modifier bits, so the skip test 4793490 = 2 + 16 + 128 + 1024 +
    // 8192 + 65536 + 524288 + 4194304 depends on the seven real parameters and on bit 0.
    val usedModifier: r0.p_2?
    if ((0x492493 and dirtyAll) == 4793490 && composerImpl.A()) {
        composerImpl.T()
        usedModifier = modifier
    } else {
        val base = r0.p_2.b
        usedModifier = base
        // The effect below is keyed on the result of w_2.A(onEvent), so the pf.i_2 lambda is
        // rebuilt only when f reports that result as changed.
        val currentOnEvent = w_2.A(onEvent, composerImpl)
        composerImpl.Z(47896712)
        val eventChanged = composerImpl.f(currentOnEvent)
        var eventEffect = composerImpl.L()
        val emptyMarker = e0.j_2.a
        if (eventChanged || eventEffect === emptyMarker) {
            eventEffect = pf.i_2(currentOnEvent, null)
            composerImpl.k0(eventEffect)
        }
        val eventBlock = eventEffect as bt.p_2
        composerImpl.p(false)
        w_2.f(eventBlock, composerImpl, true)
        composerImpl.Z(47899693)
        // showTranslation is created once with false. Later passes only overwrite its value from
        // the state below; they never create it again.
        var translationState = composerImpl.L()
        if (translationState === emptyMarker) {
            translationState = w_2.u(false)
            composerImpl.k0(translationState)
        }
        val showTranslation = translationState as c0_2
        composerImpl.p(false)

        // A null state.a leaves announcement null, and in that case every branch below sets the
        // text to an empty string.
        val result = state.a
        val announcement: rf.b_2? = if (result != null) {
            kq.o_2.o(result) as rf.b_2
        } else {
            null
        }
        // An explicit choice wins; otherwise the state's own translation flag decides which text is shown.
        val translationChoice = state.c
        val text: String
        // Example: with state.c null and state.b true, showTranslation becomes true and
        // announcement.m is shown. Once state.c is set, hi.h0_2.w(state.c) alone chooses between m
        // and e, and state.b is ignored.
        if (translationChoice == null) {
            if (state.b) {
                showTranslation.value = true
                text = announcement?.m ?: ""
            } else {
                showTranslation.value = false
                text = announcement?.e ?: ""
            }
        } else if (hi.h0_2.w(translationChoice)) {
            showTranslation.value = true
            text = announcement?.m ?: ""
        } else {
            showTranslation.value = false
            text = announcement?.e ?: ""
        }
        composerImpl.Z(47931981)
        var textCallback = composerImpl.L()
        // The p0_2(24) callback is stored once and never rebuilt, because the only check is
        // against the empty marker.
        if (textCallback === emptyMarker) {
            textCallback = p0_2(24)
            composerImpl.k0(textCallback)
        }
        val textHandler = textCallback as bt.l_2
        composerImpl.p(false)
        // The expandable text state wraps the text chosen above, and AnnouncementContent reads its
        // body from it.
        val expandableTextState = l.a_2.m(0x1b0, 0, textHandler, composerImpl, text, false)

        val sizedModifier = androidx.compose.foundation.layout.c_2.b(
            androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0.0f, 240f, 1
        )
        val horizontalPadding = 24f
        val scrollModifier = Y1_2.R(
            androidx.compose.foundation.layout.a_2.n(sizedModifier, horizontalPadding, 0.0f, 2),
            Y1_2.Q(composerImpl),
            true
        )
        val top = r0.d_2.K
        val spacing = G.m_2.i(12f, top)
        val start = r0.d_2.N
        val columnPolicy = A_2.a(spacing, start, composerImpl, 6)
        val keyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materialized = r0.a_2.d(composerImpl, scrollModifier)
        val nodeFactory = P0.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = P0.k_2.f
        w_2.B(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocalMap = P0.k_2.e
        w_2.B(setLocalMap, composerImpl, localMap)
        val setKeyHash = P0.k_2.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = P0.k_2.d
        w_2.B(setModifier, composerImpl, materialized)

        // The header row holds, from left to right, the close button, the weighted title column
        // and, only for an o9.b_2 result, the translation toggle.
        val rowPolicy = E0_2.a(G.m_2.a, top, composerImpl, 0)
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.l()
        val rowMaterialized = r0.a_2.d(composerImpl, base)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(setMeasurePolicy, composerImpl, rowPolicy)
        w_2.B(setLocalMap, composerImpl, rowLocalMap)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        w_2.B(setModifier, composerImpl, rowMaterialized)
        val smallPadding = 8f
        // The close button is a 24 square with 8 of start padding; it reuses the 24 that serves as
        // the column's horizontal padding.
        val closeModifier = androidx.compose.foundation.layout.c_2.m(
            androidx.compose.foundation.layout.a_2.p(base, smallPadding, 0.0f, 0.0f, 0.0f, 14),
            horizontalPadding
        )
        val colorsLocal = h0_2.a
        // Shifting dirtyAll right by 12 and masking with 0xe moves onClose's slot into the
        // button's first slot, so a changed 16384 becomes 4.
        l1.d_2.b(
            onClose, closeModifier, false, (composerImpl.j(colorsLocal) as f0_2).h(), null, composerImpl,
            ((dirtyAll shr 12) and 0xe) or 0x30, 20
        )
        if (!(0.3f > 0.0)) {
            H.a_2.a("invalid weight; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(D1_2.k0(0.3f, Float.MAX_VALUE), true)
        val titleColumnPolicy = A_2.a(G.m_2.c, start, composerImpl, 0)
        val titleKeyHash = composerImpl.P
        val titleLocalMap = composerImpl.l()
        val titleMaterialized = r0.a_2.d(composerImpl, weightElement)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(setMeasurePolicy, composerImpl, titleColumnPolicy)
        w_2.B(setLocalMap, composerImpl, titleLocalMap)
        if (composerImpl.O || composerImpl.L() != titleKeyHash) {
            q7.s_2.x(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
        }
        w_2.B(setModifier, composerImpl, titleMaterialized)
        val titleModifier = androidx.compose.foundation.layout.a_2.n(base, smallPadding, 0.0f, 2)
        // The header adds the student's name, or the announcement's own name when none is given.
        val announcementName = announcement?.k
        val title: String
        // Examples: j "News", k "Grade 5" and an empty studentName give "News | Grade 5". The same
        // values with studentName "Student 1" give "News | Student 1". An empty or null k gives
        // just "News", and a null announcement gives an empty title.
        if (announcementName != null && announcementName.length != 0) {
            val source = announcement?.j
            var name = announcement?.k
            if (studentName.length != 0) {
                name = null
            }
            title = source + " | " + (name ?: studentName)
        } else {
            title = announcement?.j ?: ""
        }
        V3_2.b(
            title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, B6.b_2.c, composerImpl, 48,
            0, 65532
        )
        composerImpl.p(true)
        composerImpl.Z(1695771746)
        val currentResult = state.a
        // isSuccess is null while nothing is loaded, false for any result that is not o9.b_2, and
        // true for o9.b_2. The toggle is drawn only when hi.h0_2.w returns true for it.
        val isSuccess: Boolean? = if (currentResult != null) {
            currentResult is o9.b_2
        } else {
            null
        }
        if (hi.h0_2.w(isSuccess)) {
            composerImpl.Z(1695775450)
            // The toggle lambda is rebuilt only when onEvent's slot reads 131072; showTranslation
            // is the same stored object on every pass.
            val invalid = (dirtyAll and 0x70000) == 131072
            var onToggle = composerImpl.L()
            if (invalid || onToggle === emptyMarker) {
                onToggle = Bp.j_2(onEvent, showTranslation, 6)
                composerImpl.k0(onToggle)
            }
            val toggleHandler = onToggle as bt.a_2
            composerImpl.p(false)
            val toggleModifier = androidx.compose.foundation.d_2.c(7, toggleHandler, null, base, false)
            // The icon follows the current showTranslation value, so one toggle changes both this
            // icon and the expanded flag passed to AnnouncementContent.
            val icon = if (showTranslation.value as Boolean) 2131231292 else 2131231219
            q_2.j(icon, toggleModifier, null, (composerImpl.j(colorsLocal) as f0_2).h(), composerImpl, 0, 4)
        }
        composerImpl.p(false)
        composerImpl.p(true)
        // mv.d_2.i sits in the outer column, between the header row and the body.
        mv.d_2.i(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
        if (currentResult is o9.b_2) {
            composerImpl.Z(-1283561908)
            // Shifting dirtyAll right by 9 and masking with 0x1c00 forwards only
            // onOpenAttachment's flags, turning 1048576 into 2048 in AnnouncementContent's fourth
            // slot. The other slots stay zero, so AnnouncementContent checks them itself.
            AnnouncementContent(
                currentResult.a.value as rf.b_2,
                expandableTextState,
                showTranslation.value as Boolean,
                onOpenAttachment,
                null,
                composerImpl,
                (dirtyAll shr 9) and 0x1c00
            )
            composerImpl.p(false)
        } else if (currentResult is o9.a_2) {
            composerImpl.Z(-1283287837)
            composerImpl.Z(928436988)
            // The retry lambda captures onEvent, announcementId and wardId, so a changed slot for
            // any of these three rebuilds it.
            val invalid = ((dirtyAll and 0xe) == 4) or ((dirtyAll and 0x70000) == 131072) or
                ((dirtyAll and 0x1c00) == 2048)
            var onRetry = composerImpl.L()
            if (invalid || onRetry === emptyMarker) {
                onRetry = b0_2(onEvent, announcementId, wardId, 28)
                composerImpl.k0(onRetry)
            }
            val retryHandler = onRetry as bt.a_2
            composerImpl.p(false)
            RetryErrorMessage(retryHandler, null, composerImpl, 0)
            composerImpl.p(false)
        } else {
            // Only a null result reaches the placeholder; a non-null result of any other type
            // throws whatever q7.s_2.w returns.
            if (currentResult != null) {
                throw q7.s_2.w(928424332, composerImpl, false)
            }
            composerImpl.Z(928442271)
            LoadingPlaceholder(null, composerImpl, 0)
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = H6.m_2(
            announcementId, state, studentName, wardId, onClose, onEvent, onOpenAttachment, usedModifier, changed
        )
    }
}

/**
 * Shows a full-width column with 16 of horizontal padding and 8 of spacing, holding a message from
 * a string resource and a button that calls onRetry. The modifier slot is forced with 0x30, so the
 * skip test 18 = 2 + 16 depends only on onRetry and bit 0.
 */
fun RetryErrorMessage(onRetry: bt.a_2, modifier: r0.p_2?, composer: e0.k_2, changed: Int) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-528769068)
    val dirty = (if (composerImpl.h(onRetry)) 4 else 2) or changed or 0x30
    val usedModifier: r0.p_2?
    if ((dirty and 0x13) == 18 && composerImpl.A()) {
        composerImpl.T()
        usedModifier = modifier
    } else {
        val base = r0.p_2.b
        usedModifier = base
        val columnModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.a_2.n(base, 16f, 0.0f, 2),
            1.0f
        )
        val columnPolicy = A_2.a(G.m_2.g(8f), r0.d_2.O, composerImpl, 54)
        val keyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materialized = r0.a_2.d(composerImpl, columnModifier)
        val nodeFactory = P0.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(P0.k_2.f, composerImpl, columnPolicy)
        w_2.B(P0.k_2.e, composerImpl, localMap)
        val setKeyHash = P0.k_2.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        w_2.B(P0.k_2.d, composerImpl, materialized)
        val message = si.o_2.Z0(composerImpl, 2132017433)
        val messageStyle = (composerImpl.j(J2_2.b) as I2_2).j
        V3_2.b(
            message, androidx.compose.foundation.layout.c_2.e(base, 1.0f), 0L, 0L, null, 0L, m1.k_2(3), 0L, 0,
            false, 0, 0, null, messageStyle, composerImpl, 48, 0, 65020
        )
        // Masking dirty with 0xe passes onRetry's flags into the button's first slot. The button's
        // shape comes from z1_2.a, and its colors come from O_2.b with f_2.h() as one of the
        // colors.
        G2_2.i(
            onRetry,
            null,
            false,
            (composerImpl.j(A1_2.a) as z1_2).a,
            O_2.b(P_2.b(composerImpl), 0L, (composerImpl.j(h0_2.a) as f0_2).h(), 13),
            null,
            null,
            pf.d_2.a,
            composerImpl,
            (dirty and 0xe) or 0x30000000,
            486
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = V9.c_2(onRetry, usedModifier, changed, 2)
    }
}

/**
 * Draws the icon and its description for a D8.d_2 value, looking up both resource ids by the
 * value's ordinal.
 */
fun FileTypeIcon(fileType: D8.d_2, modifier: s_2, composer: e0.k_2, changed: Int) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-1890892148)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(fileType)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.A()) {
        composerImpl.T()
    } else {
        composerImpl.Z(-583833747)
        var remembered = composerImpl.L()
        // The stored value is replaced when the fileType slot reads 4 or when L() returns the
        // empty marker, so a type reported as unchanged keeps the value stored earlier.
        if ((dirty and 0xe) == 4 || remembered === e0.j_2.a) {
            composerImpl.k0(fileType)
            remembered = fileType
        }
        val rememberedType = remembered as D8.d_2
        composerImpl.p(false)
        // Drawable and content description resources for each file type.
        val data = when (rememberedType.ordinal) {
            // Ordinals 0 and 1 share the same pair of ids; any ordinal above 10 reaches the
            // NoWhenBranchMatchedException.
            0, 1 -> G_2(2131231207, 2132017270)
            2 -> G_2(2131231251, 2132017273)
            3 -> G_2(2131231167, 2132017268)
            4 -> G_2(2131231305, 2132017275)
            5 -> G_2(2131231257, 2132017274)
            6 -> G_2(2131231215, 2132017271)
            7 -> G_2(2131231241, 2132017267)
            8 -> G_2(2131231296, 2132017276)
            9 -> G_2(2131231192, 2132017269)
            10 -> G_2(2131231121, 2132017272)
            else -> throw NoWhenBranchMatchedException()
        }
        // Shifting dirty left by 3 and masking with 0x380 moves the modifier slot (16/32) up to
        // slot 2 (128/256), which is H0.c_2.g's third parameter.
        H0.c_2.g(
            com.google.crypto.tink.shaded.protobuf.n0_2.D(data.a, composerImpl, 0),
            si.o_2.Z0(composerImpl, data.b),
            modifier,
            null,
            null,
            0.0f,
            null,
            composerImpl,
            (dirty shl 3) and 0x380,
            120
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Gp.e_2(changed, 18, fileType, modifier)
    }
}

/**
 * Loads imageUrl through Av.h_2.h, with error wrapped by Jp.c_2 into the content lambda. The
 * contentScale and placeholder arguments are not read while composing. When the body runs they are
 * replaced by N0.j_2.b and u_2.a, and those replaced values go to the stored lambda.
 */
fun ImageContent(
    imageUrl: String,
    modifier: s_2,
    contentScale: U_2?,
    placeholder: m0.b_2?,
    error: m0.b_2,
    composer: e0.k_2,
    changed: Int
) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-1672134328)
    // 0xd80 sets both bits of slots 2 and 3, contentScale and placeholder. The error slot is never
    // computed here, so the skip test 9362 also needs the caller to supply 8192 for it.
    val dirty = changed or (if (composerImpl.f(imageUrl)) 4 else 2) or (if (composerImpl.f(modifier)) 32 else 16) or
        0xd80
    val usedScale: U_2?
    val usedPlaceholder: m0.b_2?
    if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
        composerImpl.T()
        usedScale = contentScale
        usedPlaceholder = placeholder
    } else {
        usedScale = N0.j_2.b
        usedPlaceholder = u_2.a
        Av.h_2.h(
            imageUrl,
            modifier,
            null,
            m0.c_2.d(-506046278, Jp.c_2(error), composerImpl),
            composerImpl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70),
            4
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = Dp.q_2(imageUrl, modifier, usedScale, usedPlaceholder, error, changed, 16)
    }
}

/**
 * Resolves the image source in a fixed order: a url that qu.q_2.i0 maps to an Int, then any other
 * non-null url loaded through Av.h_2.h, then viewType as a resource id, and finally a box filled
 * with the placeholder content. The size from alpha and the shape modifier from imageProportion
 * are added to modifier before the branch, so every branch draws with them.
 */
fun ImageWithPlaceholder(
    url: String?,
    modifier: s_2,
    label: String?,
    imageProportion: O.f_2?,
    alpha: s1.f_2?,
    enabled: Boolean,
    imageScale: N0.k_2?,
    onClick: bt.p_2?,
    viewType: Int?,
    composer: e0.k_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-456969713)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(url)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    // Each bit of defaults marks an argument the caller left out: 4 label, 8 imageProportion, 0x10
    // alpha, 0x20 enabled, 0x40 imageScale, 0x80 onClick and 0x100 viewType. A left-out argument
    // gets both bits of its slot, so it never fails the skip test.
    val labelDefault = defaults and 4
    if (labelDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 256 else 128)
    }
    val shapeDefault = defaults and 8
    if (shapeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(imageProportion)) 2048 else 1024)
    }
    val sizeDefault = defaults and 0x10
    var usedSize = alpha
    if (sizeDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(alpha)) 16384 else 8192)
    }
    val enabledDefault = defaults and 0x20
    if (enabledDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 131072 else 65536)
    }
    val scaleDefault = defaults and 0x40
    if (scaleDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.f(imageScale)) 1048576 else 524288)
    }
    val placeholderDefault = defaults and 0x80
    if (placeholderDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 8388608 else 4194304)
    }
    val fallbackDefault = defaults and 0x100
    if (fallbackDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.f(viewType)) 67108864 else 33554432)
    }
    // The skip value 38347922 = 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432
    // is the unchanged bit of all nine slots, with bit 0 clear.
    var usedEnabled = enabled
    val usedLabel: String?
    val usedShape: O.f_2?
    val usedScale: N0.k_2?
    val usedPlaceholder: bt.p_2?
    val usedFallback: Int?
    if ((dirty and 0x2492493) == 38347922 && composerImpl.A()) {
        composerImpl.T()
        usedLabel = label
        usedShape = imageProportion
        usedScale = imageScale
        usedPlaceholder = onClick
        usedFallback = viewType
    } else {
        // Defaults: label, imageProportion, alpha and viewType become null, enabled becomes true,
        // imageScale becomes N0.j_2.b, and onClick becomes u_2.b.
        usedLabel = if (labelDefault != 0) null else label
        usedShape = if (shapeDefault != 0) null else imageProportion
        if (sizeDefault != 0) {
            usedSize = null
        }
        if (enabledDefault != 0) {
            usedEnabled = true
        }
        usedScale = if (scaleDefault != 0) N0.j_2.b else imageScale
        usedPlaceholder = if (placeholderDefault != 0) u_2.b else onClick
        usedFallback = if (fallbackDefault != 0) null else viewType
        composerImpl.Z(1789291089)
        // The placeholder content is wrapped by w_2.t only when L() returns the empty marker. The
        // wrapped object is what both the loader lambda and the empty-box branch use.
        var placeholderState = composerImpl.L()
        val emptyMarker = e0.j_2.a
        if (placeholderState === emptyMarker) {
            placeholderState = w_2.t(usedPlaceholder)
            composerImpl.k0(placeholderState)
        }
        val placeholderContent = placeholderState as bt.p_2
        composerImpl.p(false)
        val base: s_2 = r0.p_2.b
        // Two modifiers are chained with e: first c_2.m with usedSize.B when alpha was given, then
        // a_2.b with the shape when imageProportion was given. When either is missing, r0.p_2.b is
        // added in its place.
        val usedModifier = modifier
            .e(if (usedSize != null) androidx.compose.foundation.layout.c_2.m(base, usedSize.B) else base)
            .e(if (usedShape != null) kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(base, usedShape) else base)
        val contentAlpha: Float
        // Enabled content uses alpha 1.0 when y0.m_2.y of the o0_2 color is above 0.5 while
        // f_2.k() is true, or below 0.5 while it is false; otherwise it uses 0.87. Disabled
        // content uses 0.38. Example: k() true and a value of 0.3 give 0.87.
        if (usedEnabled) {
            composerImpl.Z(1789299531)
            val contentColor = (composerImpl.j(o0_2.a) as y0.q_2).a
            contentAlpha = if (if ((composerImpl.j(h0_2.a) as f0_2).k()) {
                    y0.m_2.y(contentColor) > 0.5
                } else {
                    y0.m_2.y(contentColor) < 0.5
                }
            ) {
                1.0f
            } else {
                0.87f
            }
            composerImpl.p(false)
        } else {
            composerImpl.Z(1789300271)
            val contentColor = (composerImpl.j(o0_2.a) as y0.q_2).a
            if ((composerImpl.j(h0_2.a) as f0_2).k()) {
                y0.m_2.y(contentColor)
            } else {
                y0.m_2.y(contentColor)
            }
            composerImpl.p(false)
            contentAlpha = 0.38f
        }
        // A numeric url is treated as a drawable resource id.
        val resourceId: Int? = if (url != null) qu.q_2.i0(url) else null
        if (resourceId != null) {
            composerImpl.Z(-366169415)
            // Shifting dirty right by 3 and masking with 0x70 moves label's flags into slot 1, and
            // shifting right by 6 and masking with 0xe000 moves imageScale's 1048576 into slot 4
            // as 16384, matching H0.c_2.g's parameter order.
            H0.c_2.g(
                com.google.crypto.tink.shaded.protobuf.n0_2.D(resourceId, composerImpl, 0), usedLabel, usedModifier,
                null, usedScale, contentAlpha, null, composerImpl,
                ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0xe000), 72
            )
            composerImpl.p(false)
        } else if (url != null) {
            composerImpl.Z(-365848534)
            composerImpl.Z(1789316968)
            // The state handler captures the shape, so it is rebuilt when the imageProportion slot
            // reads 2048.
            val invalid = (dirty and 0x1c00) == 2048
            var onState = composerImpl.L()
            if (invalid || onState === emptyMarker) {
                onState = kotlin.jvm.internal.a_2(usedShape, 21)
                composerImpl.k0(onState)
            }
            val stateHandler = onState as bt.l_2
            composerImpl.p(false)
            // The loader's content lambda x6.U_2 receives the label, the scale, the computed
            // alpha, viewType and the placeholder content.
            Av.h_2.h(
                url,
                usedModifier,
                stateHandler,
                m0.c_2.d(
                    -992049951,
                    x6.U_2(usedLabel, usedScale, contentAlpha, usedFallback, placeholderContent),
                    composerImpl
                ),
                composerImpl,
                (dirty and 0xe) or 0xc00,
                0
            )
            composerImpl.p(false)
        } else {
            composerImpl.Z(-364427401)
            if (usedFallback != null) {
                composerImpl.Z(-364382389)
                H0.c_2.g(
                    com.google.crypto.tink.shaded.protobuf.n0_2.D(usedFallback, composerImpl, (dirty shr 24) and 0xe),
                    usedLabel, usedModifier, null, usedScale, contentAlpha, null, composerImpl,
                    ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0xe000), 72
                )
                composerImpl.p(false)
            } else {
                composerImpl.Z(-364080666)
                val boxPolicy = t_2.d(r0.d_2.B, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(composerImpl, usedModifier)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                w_2.B(P0.k_2.f, composerImpl, boxPolicy)
                w_2.B(P0.k_2.e, composerImpl, localMap)
                val setKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                w_2.B(P0.k_2.d, composerImpl, materialized)
                // The placeholder content is invoked with 6 inside a box built from t_2.d with
                // r0.d_2.B and false; the box takes the combined size and shape modifier.
                placeholderContent.invoke(composerImpl, 6)
                composerImpl.p(true)
                composerImpl.p(false)
            }
            composerImpl.p(false)
        }
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = V9.i_2(
            url, modifier, usedLabel, usedShape, usedSize, usedEnabled, usedScale, usedPlaceholder, usedFallback,
            changed, defaults
        )
    }
}

/**
 * Draws blocks in the layout of an announcement: a row with a 32-square block beside two 14-high
 * bars 100 and 80 wide, then three full-width 14-high bars. All of them use B6.a_2.c through
 * y_2.c. OR-ing changed with 6 always sets bit 1, so the skip test needs only bit 0 clear.
 */
fun LoadingPlaceholder(modifier: r0.p_2?, composer: e0.k_2, changed: Int) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(84784700)
    val usedModifier: r0.p_2?
    if (((changed or 6) and 3) == 2 && composerImpl.A()) {
        composerImpl.T()
        usedModifier = modifier
    } else {
        val base = r0.p_2.b
        usedModifier = base
        val outerModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.foundation.layout.a_2.n(base, 16f, 0.0f, 2),
            1.0f
        )
        val smallSpacing = 4f
        val spacing = G.m_2.g(smallSpacing)
        val start = r0.d_2.N
        val columnPolicy = A_2.a(spacing, start, composerImpl, 6)
        val keyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materialized = r0.a_2.d(composerImpl, outerModifier)
        val nodeFactory = P0.k_2.b
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = P0.k_2.f
        w_2.B(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocalMap = P0.k_2.e
        w_2.B(setLocalMap, composerImpl, localMap)
        val setKeyHash = P0.k_2.g
        if (composerImpl.O || composerImpl.L() != keyHash) {
            q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = P0.k_2.d
        w_2.B(setModifier, composerImpl, materialized)

        val rowPolicy = E0_2.a(G.m_2.g(8f), r0.d_2.K, composerImpl, 6)
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.l()
        val rowMaterialized = r0.a_2.d(composerImpl, base)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(setMeasurePolicy, composerImpl, rowPolicy)
        w_2.B(setLocalMap, composerImpl, rowLocalMap)
        if (composerImpl.O || composerImpl.L() != rowKeyHash) {
            q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        w_2.B(setModifier, composerImpl, rowMaterialized)
        val avatarModifier = androidx.compose.foundation.layout.c_2.m(base, 32f)
        val shimmerColor = B6.a_2.c
        y_2.c(androidx.compose.foundation.a_2.b(avatarModifier, shimmerColor, O.g_2.a), 0, composerImpl, 0, 2)

        val linesPolicy = A_2.a(G.m_2.g(smallSpacing), start, composerImpl, 6)
        val linesKeyHash = composerImpl.P
        val linesLocalMap = composerImpl.l()
        val linesMaterialized = r0.a_2.d(composerImpl, base)
        composerImpl.d0()
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }
        w_2.B(setMeasurePolicy, composerImpl, linesPolicy)
        w_2.B(setLocalMap, composerImpl, linesLocalMap)
        if (composerImpl.O || composerImpl.L() != linesKeyHash) {
            q7.s_2.x(linesKeyHash, composerImpl, linesKeyHash, setKeyHash)
        }
        w_2.B(setModifier, composerImpl, linesMaterialized)
        val nameWidthModifier = androidx.compose.foundation.layout.c_2.q(base, 100f)
        val lineHeight = 14f
        val nameModifier = androidx.compose.foundation.layout.c_2.f(nameWidthModifier, lineHeight)
        val shapesLocal = A1_2.a
        y_2.c(
            androidx.compose.foundation.a_2.b(nameModifier, shimmerColor, (composerImpl.j(shapesLocal) as z1_2).c),
            0, composerImpl, 0, 2
        )
        y_2.c(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(base, 80f), lineHeight),
                shimmerColor,
                (composerImpl.j(shapesLocal) as z1_2).c
            ),
            0, composerImpl, 0, 2
        )
        // These two p(true) calls close the inner bar column and the row; the three bars that
        // follow belong to the outer column, which the last p(true) closes.
        composerImpl.p(true)
        composerImpl.p(true)
        y_2.c(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(base, 1.0f), lineHeight),
                shimmerColor,
                (composerImpl.j(shapesLocal) as z1_2).c
            ),
            0, composerImpl, 0, 2
        )
        y_2.c(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(base, 1.0f), lineHeight),
                shimmerColor,
                (composerImpl.j(shapesLocal) as z1_2).c
            ),
            0, composerImpl, 0, 2
        )
        y_2.c(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.e(base, 1.0f), lineHeight),
                shimmerColor,
                (composerImpl.j(shapesLocal) as z1_2).c
            ),
            0, composerImpl, 0, 2
        )
        composerImpl.p(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = V9.b0_2(changed, 8, usedModifier)
    }
}

/**
 * Forwards url to ImageWithPlaceholder with 2131230862 as viewType and N0.j_2.b as the scale.
 * defaults 184 = 8 + 16 + 32 + 128, so imageProportion, alpha, enabled and onClick take their
 * defaults: the false passed for enabled becomes true, and the placeholder becomes u_2.b.
 */
fun UrlImage(url: String, modifier: s_2, contentScale: U_2?, composer: e0.k_2, changed: Int) {
    val composerImpl = composer as e0.o_2
    composerImpl.b0(-261121002)
    // The modifier's flags are never computed here, so the skip test 1170 = 2 + 16 + 128 + 1024
    // passes only when the caller supplies 16 for that slot.
    val dirty = changed or (if (composerImpl.f(url)) 4 else 2) or 0xd80
    val usedScale: U_2?
    if ((dirty and 0x493) == 1170 && composerImpl.A()) {
        composerImpl.T()
        usedScale = contentScale
    } else {
        usedScale = N0.j_2.b
        // Masking dirty with 0x7e keeps the url and modifier slots, and 0x180180 sets both bits of
        // the label and imageScale slots of ImageWithPlaceholder.
        ImageWithPlaceholder(
            url, modifier, null, null, null, false, usedScale, null, 2131230862, composerImpl,
            (dirty and 0x7e) or 0x180180, 184
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = pf.g_2(url, modifier, usedScale, changed, 6)
    }
}

/**
 * Wraps the painter's content, built by Fe.k_2, in G.d_2.a with an aspect modifier from a_2.d. The
 * modifier argument survives only when the body is skipped; otherwise r0.p_2.b takes its place.
 */
fun PainterImage(painter: C0.c_2, modifier: r0.p_2?, composer: e0.k_2, changed: Int) {
    val contentScale: U_2 = N0.j_2.b
    val composerImpl = composer as e0.o_2
    composerImpl.b0(1240875237)
    val dirty = (if (composerImpl.h(painter)) 4 else 2) or changed or 0x30
    var usedModifier = modifier
    if ((((if (composerImpl.f(contentScale)) 256 else 128) or dirty) and 0x93) == 146 && composerImpl.A()) {
        composerImpl.T()
    } else {
        // painter.h() packs two floats into a Long, the first in the high 32 bits and the second
        // in the low 32 bits, and each half is unpacked with intBitsToFloat. Example: halves of
        // 300f and 150f give a ratio of 2.0. h() is called once for each half.
        usedModifier = r0.p_2.b
        // Keeps the painter's intrinsic width-to-height ratio.
        G.d_2.a(
            androidx.compose.foundation.layout.a_2.d(
                usedModifier,
                java.lang.Float.intBitsToFloat((painter.h() shr 32).toInt()) /
                    java.lang.Float.intBitsToFloat((painter.h() and 0xffffffffL).toInt()),
                false
            ),
            null,
            m0.c_2.d(1703198287, Fe.k_2(painter, 27), composerImpl),
            composerImpl,
            3072,
            6
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = me.i_2(changed, 8, painter, usedModifier)
    }
}

/**
 * Returns true at the first char whose code is 128 or more, or that Character.isLetter accepts. It
 * returns false for an empty string or for one made only of ASCII digits, punctuation and spaces.
 * Examples: "12-3" gives false, "a1" gives true, and "é" gives true through its code 233. Each
 * UTF-16 unit is checked on its own, so either half of a surrogate pair passes the code test.
 */
fun containsLetterOrNonAscii(text: String): Boolean {
    var found = false
    for (index in 0 until text.length) {
        val character = text[index]
        if (character.code >= 128 || Character.isLetter(character)) {
            found = true
            break
        }
    }
    return found
}

/**
 * Tints the button's drawable with list and mode. For a stateful list, the color is resolved once
 * against the layout's and the button's drawable states together and applied as a single-color
 * list. The tint therefore stays fixed until this function or refreshIconDrawableState runs again.
 */
fun applyIconTint(
    layout: TextInputLayout,
    button: CheckableImageButton,
    list: ColorStateList?,
    mode: PorterDuff.Mode?
) {
    var drawable = button.drawable
    if (drawable != null) {
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        drawable = drawable.mutate()
        if (list != null && list.isStateful) {
            val layoutState = layout.drawableState
            val buttonState = button.drawableState
            val length = layoutState.size
            // The layout's states come first and the button's are copied after them. Example: 3
            // layout states and 2 button states give a merged array of 5, with the button's states
            // at indexes 3 and 4. If no state spec in the list matches, defaultColor is used.
            val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
            drawable.setTintList(ColorStateList.valueOf(list.getColorForState(mergedState, list.defaultColor)))
        } else {
            // A null or non-stateful list is passed as it is; per Drawable.setTintList, null
            // removes the tint.
            drawable.setTintList(list)
        }
        if (mode != null) {
            drawable.setTintMode(mode)
        }
    }
    // The drawable is set back only when mutate() returned a different object; when the button has
    // no drawable, both sides are null and nothing changes.
    if (button.drawable !== drawable) {
        button.setImageDrawable(drawable)
    }
}

/**
 * Builds an Av.g_2 whose a field holds a new Av.e_2, checks url with Av.h_2.b0, and stores the
 * result of T4.u_2(URL(url)).s() in the request. java.net.URL throws MalformedURLException for
 * input without a known protocol, such as a relative path like "/news". That exception is rethrown
 * as an IllegalArgumentException with the original as its cause.
 */
fun connect(url: String): Av.g_2 {
    val connection = Av.g_2()
    val request = Av.e_2()
    connection.a = request
    Av.h_2.b0(url, "url")
    try {
        val parsedUrl = URL(url)
        request.a = T4.u_2(parsedUrl).s()
        return connection
    } catch (exception: MalformedURLException) {
        throw IllegalArgumentException(
            "The supplied URL, '" + url +
                "', is malformed. Make sure it is an absolute URL, and starts with 'http://' or 'https://'. See https://jsoup.org/cookbook/extracting-data/working-with-urls",
            exception
        )
    }
}

/**
 * Maps 0 to 3 to FIT_XY, FIT_START, FIT_CENTER and FIT_END, and maps 5 and 6 to CENTER_CROP and
 * CENTER_INSIDE. The value 4 and every other value, negative ones included, give CENTER, and
 * MATRIX is never returned.
 */
fun toScaleType(value: Int): ImageView.ScaleType {
    return when (value) {
        0 -> ImageView.ScaleType.FIT_XY
        1 -> ImageView.ScaleType.FIT_START
        2 -> ImageView.ScaleType.FIT_CENTER
        3 -> ImageView.ScaleType.FIT_END
        5 -> ImageView.ScaleType.CENTER_CROP
        6 -> ImageView.ScaleType.CENTER_INSIDE
        else -> ImageView.ScaleType.CENTER
    }
}

/**
 * Returns null unless owner is a y2.s_2. Otherwise it takes the Context from
 * AndroidCompositionLocals_androidKt.b and follows baseContext until it reaches an e.j_2, then
 * builds the factory from that context and owner.h(). The a0 call is matched by the single
 * p(false) before the return on both paths.
 */
fun hiltViewModelFactory(owner: s0_2?, composer: e0.k_2): Wn.f_2? {
    val composerImpl = composer as e0.o_2
    composerImpl.a0(1770922558)
    var factory: Wn.f_2? = null
    if (owner is y2.s_2) {
        var context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
        val delegateFactory = owner.h()
        // Walk up the wrapper chain until the hosting activity is found.
        while (true) {
            // A context that is not a ContextWrapper ends the walk with an IllegalStateException,
            // including when the chain runs out before any e.j_2 appears.
            if (context !is ContextWrapper) {
                throw IllegalStateException(
                    "Expected an activity context for creating a HiltViewModelFactory but instead found: " + context
                )
            }
            if (context is e.j_2) {
                factory = Wn.f_2.d(context, delegateFactory)
                break
            }
            context = context.baseContext
        }
    }
    composerImpl.p(false)
    return factory
}

/**
 * Parses html with a new Dv.b_2 tree builder: a StringReader over the text and a uj.e_2 built
 * around the same builder go to its f method, whose Cv.h_2 result is returned. A new builder is
 * made for every call, so no builder is reused between calls.
 */
fun parseHtml(html: String): Cv.h_2 {
    val treeBuilder: j1_2 = Dv.b_2()
    return treeBuilder.f(StringReader(html), "", uj.e_2(treeBuilder))
}

/**
 * Resolves the tint for the current states the same way as applyIconTint, but only when the
 * drawable is non-null and the list is stateful. The tint mode is left unchanged, and
 * setImageDrawable is called every time the condition holds.
 */
fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, list: ColorStateList?) {
    val drawable = button.drawable
    if (button.drawable != null && list != null && list.isStateful) {
        val layoutState = layout.drawableState
        val buttonState = button.drawableState
        val length = layoutState.size
        val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
        val colorForState = list.getColorForState(mergedState, list.defaultColor)
        val tintedDrawable = drawable.mutate()
        tintedDrawable.setTintList(ColorStateList.valueOf(colorForState))
        button.setImageDrawable(tintedDrawable)
    }
}

/**
 * Sets the button's interaction flags from its own click listeners and from the listener argument,
 * which is only tested for null and is not attached here. Example: click listeners present with a
 * null listener give focusable, clickable and pressable true and long-clickable false. When
 * neither is present, the button is not focusable and its importantForAccessibility becomes
 * IMPORTANT_FOR_ACCESSIBILITY_NO (2); otherwise it is YES (1).
 */
fun updateIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
    val hasOnClickListeners = button.hasOnClickListeners()
    val hasLongClickListener = listener != null
    val focusable = hasOnClickListeners || hasLongClickListener
    button.isFocusable = focusable
    button.isClickable = hasOnClickListeners
    button.setPressable(hasOnClickListeners)
    button.isLongClickable = hasLongClickListener
    button.importantForAccessibility = if (!focusable) 2 else 1
}
