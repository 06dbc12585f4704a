@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

/*
 * Renders attachment list items, a placeholder chip and a file-name label, and connects attachment
 * downloads to a storage-permission flow. Each composable probes its parameters into a dirty
 * bitmask. It skips its body only when every probed parameter took its "unchanged" value and A()
 * returns true; otherwise it builds its content. On exit it stores a lambda on the scope from t()
 * that calls the same function again with the captured arguments. ItemCard embeds AttachmentPanel,
 * and ItemContent wraps its body in ContentSurface. rememberStoragePermission keeps a pending
 * attachment in a state holder, which downloadAttachmentWithPermission fills or clears, and
 * checkArgCount is the arity guard for the reflective caller classes.
 */
package app.ui.support

import Bp.g0_2
import G.E0_2
import U.A1_2
import U.H2_2
import U.a0_2
import U.f0_2
import U.h0_2
import U.z1_2
import Y9.u2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.chat.navigation.b3_2
import a1.O_2
import android.content.Context
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.internal.measurement.D1_2
import app.ui.support.AnyState as c0_2
import app.chat.helpers.L_2
import chat.ui2.u0_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import java.util.ArrayList
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.b0
import e0.d
import e0.d0
import e0.f
import e0.g
import e0.h
import e0.j
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p
import e0.t
import e0.u
import Av.B
import B6.j
import Mi.a
import Mi.b
import U.b
import U.c
import androidx.compose.foundation.layout.b
import app.chat.helpers.F
import app.chat.helpers.O
import app.chat.helpers.Q
import app.chat.helpers.s
import app.chat.navigation.c
import app.shared.utils.L
import chat.ui2.k0
import com.bumptech.glide.L
import com.google.android.gms.internal.measurement.k0
import e1.M
import eq.x
import eq.y
import j5.d
import l.m
import qu.i0
import si.M0
import y0.b
import androidx.compose.runtime.Composer

const val ZERO_A = 0
const val ZERO_B = 0
const val ZERO_C = 0

fun AttachmentPanel(
    item: rf.e_2,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: r0.p_2?,
    composer: e0.k_2?,
    changed: Int
) {
    val composerImpl = composer as e0.o_2

    composerImpl.b0(1534462130)

    // Each parameter owns a bit slot in dirty: item uses bits 1-2, selected 4-5, onClick 7-8 and
    // modifier 10-11. A slot is probed only when changed leaves it zero. The probe writes the
    // higher value (4, 32 or 256) when h or g returns true, and the lower value (2, 16 or 128)
    // otherwise. modifier is never probed, so 0xc00 is always ORed in.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(item)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(selected)) 32 else 16
    }
    dirty = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(onClick)) 256 else 128) else dirty) or 0xc00

    val resolvedModifier: r0.p_2?
    if ((dirty and 0x493) == 1170 && composerImpl.A()) {
        // This branch runs only when dirty and 0x493 equals 0x492. That means bit 0 is clear and
        // bits 1, 4, 7 and 10 are set, so item, selected and onClick all took their lower probe
        // value, and A() must also return true. resolvedModifier then keeps the passed modifier.
        composerImpl.T()
        resolvedModifier = modifier
    } else {
        // Outside the skip branch, the passed modifier is replaced by r0.p_2.b, and the restart
        // lambda below captures this value rather than the argument.
        resolvedModifier = r0.p_2.b
        val content = m0.c_2.d(-151092203, u2(selected, item), composerImpl)
        // Shifting by 6 moves onClick's slot (bits 7-8) to bits 1-2 and the modifier slot (bits
        // 10-11) to bits 4-5. Example: with changed 0, dirty is 2 or 16 or 128 or 0xc00 = 0xc92,
        // so shifted is 0x32 and the call receives 0x2 or 0x30 or 0x30000000 = 0x30000032.
        val shifted = dirty shr 6
        u0_2.h(
            onClick,
            resolvedModifier,
            null,
            content,
            composerImpl,
            (shifted and 0xe) or 0x30000000 or (shifted and 0x70),
            508
        )
    }

    val scope = composerImpl.t()
    scope?.let {
        // Only the composer comes from the restart call; item, selected, onClick, resolvedModifier
        // and the original changed mask are reused as captured.
        it.d = { restartComposer: Any?, _: Any? ->
            AttachmentPanel(item, selected, onClick, resolvedModifier, restartComposer as e0.k_2?, changed)
        }
    }
}

fun Placeholder(
    modifier: Modifier?,
    composer: e0.k_2?,
    changed: Int
) {
    val composerImpl = composer as e0.o_2

    composerImpl.b0(-1453729822)

    // No parameter is probed here, so the low two bits of the caller's changed mask alone decide
    // whether the body is skipped.
    if ((changed and 3) == 2 && composerImpl.A()) {
        composerImpl.T()
    } else {
        val color = B6.a_2.d
        // The same colour d is passed to a0_2.a as both the first and the third argument, with
        // B6.a_2.e as the fourth. The result, the modifier and the two qf.q_2 values are then
        // passed to Chips.coloredChip.
        Chips.coloredChip(
            a0_2.a(
                color,
                0L,
                color,
                B6.a_2.e,
                0L,
                0L,
                composerImpl,
                486
            ),
            modifier,
            qf.q_2.b,
            qf.q_2.c,
            composerImpl,
            3504
        )
    }

    val scope = composerImpl.t()
    scope?.let {
        it.d = { restartComposer: Any?, _: Any? ->
            Placeholder(modifier, restartComposer as e0.k_2?, changed)
        }
    }
}

fun ItemContent(
    item: rf.e_2,
    enabled: Boolean,
    selected: Boolean,
    onLinkClick: (String) -> Unit,
    onDownloadAttachments: (List<Attachment>) -> Unit,
    onOpenAttachment: (Attachment, Boolean) -> Unit,
    onOpenAssignment: () -> Unit,
    modifier: Modifier?,
    compact: Boolean,
    composer: e0.k_2?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as e0.o_2

    composerImpl.b0(155187648)

    // Unlike the other composables, item is probed unconditionally. Slots are three bits apart:
    // item starts at bit 1, enabled 4, selected 7, onLinkClick 10, onDownloadAttachments 13,
    // onOpenAttachment 16, onOpenAssignment 19, modifier 22 and compact 25.
    var dirty = (if (composerImpl.h(item)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.g(enabled)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.g(selected)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.h(onLinkClick)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.h(onDownloadAttachments)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.h(onOpenAttachment)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.h(onOpenAssignment)) 1048576 else 524288
    }
    // Bit 0x100 of defaults marks compact as not supplied. In that case its slot is filled with
    // 0x6000000 without probing, and compactValue is forced to false in the body.
    val compactIsDefault = defaults and 0x100
    val dirtyWithCompact = if (compactIsDefault != 0) {
        dirty or 0x6000000
    } else {
        dirty or if (composerImpl.g(compact)) 67108864 else 33554432
    }

    var compactValue = compact
    // The mask selects bit 0 plus the low bit of each slot's pair. Matching 0x2492492 requires
    // every probed parameter to have taken its lower value, and bit 22 must come from changed
    // because modifier is never probed.
    if ((0x2492493 and dirtyWithCompact) == 38347922 && composerImpl.A()) {
        composerImpl.T()
    } else {
        if (compactIsDefault != 0) {
            compactValue = false
        }
        composerImpl.Z(1897536670)
        // expandedState and toggledState are created with false only when their slots are empty.
        // They therefore persist across recompositions and are not reset when a different item is
        // passed.
        var expandedSlot = composerImpl.L()
        val empty = Composer.Empty
        if (expandedSlot == empty) {
            expandedSlot = e0.w_2.u(false)
            composerImpl.k0(expandedSlot)
        }
        val expandedState = expandedSlot as c0_2
        var toggledSlot = q7.s_2.i(1897538558, composerImpl, false)
        if (toggledSlot == empty) {
            toggledSlot = e0.w_2.u(false)
            composerImpl.k0(toggledSlot)
        }
        val toggledState = toggledSlot as c0_2
        composerImpl.p(false)

        val transition = com.bumptech.glide.d_2.L(expandedState.value as Boolean, composerImpl, 0)
        // Body and title both follow item.j and toggledState. When item.j is true and toggledState
        // is false they use k and f; otherwise they use l and e.
        val bodyText = if (item.j and !(toggledState.value as Boolean)) item.k else item.l
        val expanded = expandedState.value as Boolean
        // This moves onLinkClick's slot from bits 10-12 down to bits 7-9; for example, an
        // unchanged probe of 1024 becomes 128. The result is shared by both l.a_2.m calls.
        val linkFlags = (dirtyWithCompact shr 3) and 0x380
        val bodyState = l.a_2.m(linkFlags, 0, onLinkClick, composerImpl, bodyText, expanded)

        composerImpl.Z(1897551535)
        var storedSlot = composerImpl.L()
        if (storedSlot == empty) {
            // The slot is seeded from item.s on the first composition only; a later item with a
            // different s does not replace the stored value.
            storedSlot = e0.w_2.u(item.s)
            composerImpl.k0(storedSlot)
        }
        val storedState = storedSlot as c0_2
        composerImpl.p(false)

        val titleState = l.a_2.m(
            linkFlags,
            0,
            onLinkClick,
            composerImpl,
            if (!(toggledState.value as Boolean) and item.j) item.f else item.e,
            expandedState.value as Boolean
        )

        val expandedKey = expandedState.value as Boolean
        composerImpl.Z(1897563472)
        // The effect lambda is rebuilt when f reports a change in transition, bodyState or
        // titleState, or on the first run. It is then passed to e0.w_2.f keyed on the current
        // expanded flag.
        val textsChanged = composerImpl.f(transition) or composerImpl.f(bodyState) or composerImpl.f(titleState)
        var syncEffect = composerImpl.L()
        if (textsChanged || syncEffect == empty) {
            syncEffect = qf.h_2(transition, bodyState, titleState, expandedState, null)
            composerImpl.k0(syncEffect)
        }
        composerImpl.p(false)
        e0.w_2.f(syncEffect as Function2<*, *, *>, composerImpl, expandedKey)

        // The next three effects follow the same pattern. Each is rebuilt only when its single
        // input changes, is keyed on that input's a() value and also captures expandedState.
        val transitionKey = transition.a()
        composerImpl.Z(1897574808)
        val transitionChanged = composerImpl.f(transition)
        var transitionEffect = composerImpl.L()
        if (transitionChanged || transitionEffect == empty) {
            transitionEffect = qf.i_2(transition, expandedState, null)
            composerImpl.k0(transitionEffect)
        }
        composerImpl.p(false)
        e0.w_2.f(transitionEffect as Function2<*, *, *>, composerImpl, transitionKey)

        val titleKey = titleState.a()
        composerImpl.Z(1897578489)
        val titleChanged = composerImpl.f(titleState)
        var titleEffect = composerImpl.L()
        if (titleChanged || titleEffect == empty) {
            titleEffect = qf.j_2(titleState, expandedState, null)
            composerImpl.k0(titleEffect)
        }
        composerImpl.p(false)
        e0.w_2.f(titleEffect as Function2<*, *, *>, composerImpl, titleKey)

        val bodyKey = bodyState.a()
        composerImpl.Z(1897581970)
        val bodyChanged = composerImpl.f(bodyState)
        var bodyEffect = composerImpl.L()
        if (bodyChanged || bodyEffect == empty) {
            bodyEffect = qf.k_2(bodyState, expandedState, null)
            composerImpl.k0(bodyEffect)
        }
        composerImpl.p(false)
        e0.w_2.f(bodyEffect as Function2<*, *, *>, composerImpl, bodyKey)

        // Passing 62 (0b111110) as defaults sets bit 0x20 but not bit 1. ContentSurface therefore
        // keeps modifier and uses 12f elevation instead of the 0.0f given here.
        ContentSurface(
            modifier,
            0.0f,
            m0.c_2.d(
                -1096153119,
                qf.m_2(
                    compactValue,
                    item,
                    bodyState,
                    titleState,
                    onDownloadAttachments,
                    onOpenAttachment,
                    transition,
                    enabled,
                    selected,
                    onOpenAssignment,
                    storedState,
                    toggledState
                ),
                composerImpl
            ),
            composerImpl,
            1572870,
            62
        )
    }

    val scope = composerImpl.t()
    scope?.let {
        // The restart passes compactValue, which is already false when compact was defaulted,
        // together with the original defaults mask.
        it.d = { restartComposer: Any?, _: Any? ->
            ItemContent(
                item, enabled, selected, onLinkClick, onDownloadAttachments, onOpenAttachment, onOpenAssignment,
                modifier, compactValue, restartComposer as e0.k_2?, changed, defaults
            )
        }
    }
}

fun ContentSurface(
    modifier: Modifier?,
    elevation: Float,
    content: m0.b_2,
    composer: e0.k_2?,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as e0.o_2

    composerImpl.Z(925711248)

    // Bit 1 of defaults swaps modifier for r0.p_2.b, and bit 0x20 swaps elevation for 12f. Shape
    // and colour come from composerImpl.j lookups of A1_2.a and h0_2.a.
    val resolvedModifier = if ((defaults and 1) != 0) r0.p_2.b else modifier
    val shape = (composerImpl.j(A1_2.a) as z1_2).a
    val color = (composerImpl.j(h0_2.a) as f0_2).j()

    j5.g_2.d(
        resolvedModifier,
        shape,
        color,
        h0_2.b(color, composerImpl),
        if ((defaults and 0x20) != 0) 12f else elevation,
        content,
        composerImpl,
        changed and 0x3ffffe,
        0
    )

    // Unlike its siblings, this function stores no restart lambda; the Z at the top and this
    // p(false) bracket the whole body.
    composerImpl.p(false)
}

fun ItemCard(
    item: rf.e_2,
    enabled: Boolean,
    selected: Boolean,
    hideAction: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    composer: e0.k_2?,
    changed: Int
) {
    val composerImpl = composer as e0.o_2

    composerImpl.b0(-1946588171)

    // All probes are merged into changed unconditionally. enabled (slot at bit 4) and modifier
    // (slot at bit 16) are never probed.
    val dirty = changed or
        (if (composerImpl.h(item)) 4 else 2) or
        (if (composerImpl.g(selected)) 256 else 128) or
        (if (composerImpl.g(hideAction)) 2048 else 1024) or
        (if (composerImpl.h(onClick)) 16384 else 8192)

    // The body is skipped when bit 0 is clear and bits 1, 7, 10, 13 and 16 are set. That means
    // item, selected, hideAction and onClick all took their lower probe value and changed supplied
    // bit 16.
    if ((0x12483 and dirty) == 74882 && composerImpl.A()) {
        composerImpl.T()
    } else {
        val background = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.b(modifier, 0.0f, 36f, 1),
            y0.q_2.b(0.1f, (composerImpl.j(h0_2.a) as f0_2).h()),
            (composerImpl.j(A1_2.a) as z1_2).a
        )

        val verticalAlignment = r0.d_2.L
        val rowMeasurePolicy = E0_2.a(G.m_2.a, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.l()
        val materializedModifier = r0.a_2.d(composerImpl, background)
        val nodeFactory = P0.k_2.b
        composerImpl.d0()
        // nodeFactory is passed to k when O is true, and n0 is called otherwise. The measure
        // policy, locals, key hash and modifier are then set in that order, and the closing
        // p(true) ends this block.
        if (composerImpl.O) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.n0()
        }

        e0.w_2.B(P0.k_2.f, composerImpl, rowMeasurePolicy)
        e0.w_2.B(P0.k_2.e, composerImpl, localMap)
        val setCompositeKeyHash = P0.k_2.g

        // The key hash is written when O is true, or when the stored slot value no longer equals
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.L() != Integer.valueOf(compositeKeyHash)) {
            q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }

        e0.w_2.B(P0.k_2.d, composerImpl, materializedModifier)

        val modifierCompanion = r0.p_2.b
        G.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 12f))

        H0.c_2.g(
            com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231153, composerImpl, 0),
            si.o_2.Z0(composerImpl, 2132017339),
            null,
            null,
            null,
            0.0f,
            null,
            composerImpl,
            0,
            124
        )

        G.d_2.b(composerImpl, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 6f))

        val formatArgs = arrayOfNulls<Any>(2)
        formatArgs[0] = D1_2.M0(item.n, false)
        val fileInfo = item.n
        formatArgs[1] = D1_2.O0(fileInfo)

        var text: String? = si.o_2.Y0(2132017406, formatArgs, composerImpl)
        // When D1_2.E0 of the file info is exactly "Unknown", the formatted text is discarded and
        // the text call below receives an empty string.
        if (D1_2.E0(fileInfo) == "Unknown") {
            text = null
        }

        H2_2.b(
            text ?: "",
            null,
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            B6.h_2.d,
            composerImpl,
            0,
            0,
            65534
        )

        composerImpl.Z(1622383063)
        // AttachmentPanel is added only when item.q is empty and hideAction is false, and only
        // after a LayoutWeightElement of weight 1.0.
        if (item.q.length == 0 && !hideAction) {
            if (!(1.0f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            G.d_2.b(composerImpl, LayoutWeightElement(D1_2.k0(1.0f, Float.MAX_VALUE), true))
            // The changed value remaps the slots: item stays in bits 1-3, selected moves from bits
            // 7-9 to 4-6, and onClick moves from bits 13-15 to 7-9. For example, an unchanged
            // onClick probe of 8192 becomes 128.
            AttachmentPanel(
                item,
                selected,
                onClick,
                null,
                composerImpl,
                (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380)
            )
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }

    val scope = composerImpl.t()
    scope?.let {
        it.d = { restartComposer: Any?, _: Any? ->
            ItemCard(item, enabled, selected, hideAction, onClick, modifier, restartComposer as e0.k_2?, changed)
        }
    }
}

/**
 * f1's raw bits go in the high 32 bits and f2's in the low 32. The 0xFFFFFFFF mask blocks sign
 * extension: for f1 = 1.0f and f2 = -0.0f the result is 0x3F80000080000000. Without the mask, the
 * low word's sign bit would set every high bit. Raw bits also keep NaN payloads as they are.
 */
fun packFloatPair(f1: Float, f2: Float): Long {
    return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
}

/**
 * Packs bit for bit the same way as packFloatPair.
 */
fun packFloatPairRaw(f1: Float, f2: Float): Long {
    return (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xFFFFFFFFL)
}

fun FileNameText(
    changed: Int,
    composer: e0.k_2?,
    fileName: String,
    modifier: Modifier?
) {
    val composerImpl = composer as e0.o_2

    composerImpl.b0(249353874)

    // The body is skipped when fileName's probe (4 or 2) ORed with changed and masked with 0x13
    // equals 0x12. That requires bit 1 from an unchanged fileName, bit 4 from changed, bit 0
    // clear, and A() returning true.
    if ((((if (composerImpl.f(fileName)) 4 else 2) or changed) and 0x13) == 18 && composerImpl.A()) {
        composerImpl.T()
    } else {
        val label = si.o_2.M0(
            2131886105,
            u0_2.k0(qu.q_2.i0(fileName)),
            arrayOf<Any?>(fileName),
            composerImpl
        )
        val builder = StringBuilder(16)
        ArrayList<Any?>()
        val spans = ArrayList<Any?>()
        ArrayList<Any?>()
        builder.append(label)
        val boldStyle = O_2(
            0L,
            0L,
            FontWeight.M,
            null,
            null,
            null,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            65531
        )
        val length = fileName.length
        // The style span always covers indices 0 until fileName.length of the built text, wherever
        // fileName sits inside label. Each span is then resolved with builder.length.
        spans.add(a1.c_2(boldStyle, 0, length, 8))
        val plainText = builder.toString()
        val resolvedSpans = ArrayList<Any?>(spans.size)
        val size = spans.size
        for (index in 0 until size) {
            resolvedSpans.add((spans[index] as a1.c_2).a(builder.length))
        }
        val annotated = a1.g_2(plainText, resolvedSpans)
        val borderedModifier = androidx.compose.foundation.layout.a_2.l(
            Av.h_2.B(modifier, 1f, B6.c_2.j, (composerImpl.j(A1_2.a) as z1_2).a),
            12f
        )
        val textStyle = B6.h_2.c
        H2_2.c(
            annotated,
            borderedModifier,
            0L,
            0L,
            0L,
            m1.k_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            textStyle,
            composerImpl,
            0,
            130556
        )
    }

    val scope = composerImpl.t()
    scope?.let {
        it.d = { restartComposer: Any?, _: Any? ->
            FileNameText(changed, restartComposer as e0.k_2?, fileName, modifier)
        }
    }
}

/**
 * Returns a Ks.i_2 pairing the permission state for WRITE_EXTERNAL_STORAGE with a
 * pending-attachment holder that starts at null. The outer Z(836815395) is closed by the p(false)
 * just before the return.
 */
fun rememberStoragePermission(composer: e0.k_2?): Ks.i_2<*, *> {
    val composerImpl = composer as e0.o_2

    composerImpl.Z(836815395)

    val inputs = arrayOfNulls<Any>(0)

    composerImpl.Z(-1624938364)
    var initializerSlot = composerImpl.L()
    val empty = Composer.Empty
    if (initializerSlot == empty) {
        // The initializer is built once and reused, and ke.k_2.l always gets the same empty inputs
        // array.
        initializerSlot = eq.f_2(29)
        composerImpl.k0(initializerSlot)
    }
    val initializer = initializerSlot as Function0<*>
    composerImpl.p(false)
    val savedState = ke.k_2.l(inputs, null, initializer, composerImpl, 3072, 6) as c0_2

    composerImpl.Z(-1624933862)
    val savedStateChanged = composerImpl.f(savedState)
    var resultSlot = composerImpl.L()
    // The permission-result callback is rebuilt whenever savedState reports a change.
    if (savedStateChanged || resultSlot == empty) {
        resultSlot = g0_2(26, savedState)
        composerImpl.k0(resultSlot)
    }
    val onPermissionResult = resultSlot as Function1<*, *>
    composerImpl.p(false)
    val permissionState = app.shared.utils.W.L("android.permission.WRITE_EXTERNAL_STORAGE", onPermissionResult, composerImpl, 6, 0)

    composerImpl.Z(-1624931463)
    var payloadSlot = composerImpl.L()
    if (payloadSlot == empty) {
        payloadSlot = e0.w_2.u(null)
        composerImpl.k0(payloadSlot)
    }
    val downloadPayload = payloadSlot as c0_2
    composerImpl.p(false)

    val context = composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context
    val downloadUriProvider = composerImpl.j(eq.h_2.x) as DownloadAttachmentUriGenerator
    val requestInterceptor = composerImpl.j(eq.h_2.y) as DownloadRequestInterceptor
    val granted = L_2.O(permissionState.b())

    composerImpl.Z(-1624921043)
    val effectInputsChanged = composerImpl.f(permissionState) or composerImpl.h(context) or
        composerImpl.h(downloadUriProvider) or composerImpl.h(requestInterceptor)
    var effectSlot = composerImpl.L()
    // The effect captures the permission state, the pending-payload holder, the context and both
    // providers, and it is rebuilt when any of those inputs changes. It is keyed on the granted
    // flag, so a change in the grant yields a new key.
    if (effectInputsChanged || effectSlot == empty) {
        effectSlot = mq.a_2(permissionState, downloadPayload, context, downloadUriProvider, requestInterceptor, null)
        composerImpl.k0(effectSlot)
    }
    composerImpl.p(false)
    e0.w_2.f(effectSlot as Function2<*, *, *>, composerImpl, granted)

    val result = Ks.i_2(permissionState, downloadPayload)

    composerImpl.p(false)
    return result
}

fun String.toValue(): vs.d_2 {
    return vs.d_2(this)
}

/**
 * Throws IllegalArgumentException when CallerArity.of(caller) differs from args.size. For example,
 * arity 2 with three arguments gives a message starting "Callable expects 2 arguments, but ",
 * followed by b3_2.c's rendering of 3 and " were provided.".
 */
fun checkArgCount(caller: ReflectCaller, args: Array<Any?>) {
    if (CallerArity.of(caller) != args.size) {
        throw IllegalArgumentException(
            b3_2.c(
                StringBuilder("Callable expects ").append(CallerArity.of(caller)).append(" arguments, but "),
                args.size,
                " were provided."
            )
        )
    }
}

fun downloadAttachmentWithPermission(
    context: Context,
    payload: Attachment,
    permissionState: Mi.b_2,
    downloadPayload: c0_2,
    generateDownloadUri: Function1<*, *>,
    interceptRequest: Function1<*, *>
) {
    // Scoped storage (or a granted permission) allows downloading right away
    if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy() || L_2.O(permissionState.b())) {
        // The && binds before ||, so a granted permission alone is enough on any API level, while
        // API 29+ without legacy storage needs no grant.
        downloadAttachment(context, payload, generateDownloadUri, interceptRequest)
        // Clearing downloadPayload on the direct path means no attachment is left pending.
        downloadPayload.value = null
    } else {
        // The attachment is stored in downloadPayload before the permission is requested.
        downloadPayload.value = payload
        val permission = permissionState.permission
        // Once requested and no rationale is due, the user has to grant it in the settings
        if (context.getSharedPreferences("stream_permissions", 0).getBoolean(permission, false) &&
            !L_2.F(permissionState.b())
        ) {
            L_2.Q(context)
        } else {
            permissionState.a()
        }
        val requestedPermission = permissionState.permission
        // The requested flag is written after the branch, so the first attempt for a permission
        // always reaches permissionState.a(). Only later attempts, and only when L_2.F returns
        // false, go to L_2.Q instead.
        context.getSharedPreferences("stream_permissions", 0).edit().putBoolean(requestedPermission, true).apply()
    }
}

fun downloadAttachment(
    context: Context,
    payload: Attachment,
    generateDownloadUri: Function1<*, *>,
    interceptRequest: Function1<*, *>
) {
    // The request is built from ko.j_2.o(), the context, the attachment and both functions, then
    // enqueued.
    L_2.s(ko.j_2.o(), context, payload, generateDownloadUri, interceptRequest).enqueue()
}
