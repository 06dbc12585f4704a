/*
 * Renders one of eight kinds of content from a single class: invoke branches on switchIndex and
 * casts payload to the type that branch expects, so a mismatched pair fails with
 * ClassCastException. Index 0 builds the form list item from four blocks that each start with d0()
 * and end with p(true), nested in a fixed order. Indices 1, 2, 5, 6 and any other show a string
 * through H2_2.b, index 3 passes a value to lc.r_2.j, and index 4 wraps a composable payload.
 * FilterBar creates it with index 1 to label a FormStatus chip.
 */
package app.forms2

import G.E0_2
import G.I0_2
import U.A1_2
import U.H1_2
import U.H2_2
import U.I2_2
import U.J2_2
import U.S0_2
import U.f0_2
import U.h0_2
import U.z1_2
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.media.pages.provider.domain.models.Page
import com.google.android.gms.internal.measurement.D1_2
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d0
import e0.j
import e0.k
import e0.l
import e0.n0
import e0.p
import U.a
import app.answers.FormStatus
import w8.g_2 as ClassDetailState
import w8.x_2 as ClassroomsState
import yd.m_2
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor

/**
 * Composable content; [switchIndex] picks the content, [payload] supplies its data.
 */
class FormItemContent(
    val payload: Any?,
    val switchIndex: Int,
) : (e0.k_2, Int) -> Unit {

    override fun invoke(composer: e0.k_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.A() is true, T() is called and no
        // content call runs. For example changed = 6 gives 6 and 3 = 2 and may return here;
        // changed = 3 never does.
        if ((changed and 3) == 2 && composer.A()) {
            composer.T()
            return
        }
        // Any switchIndex outside 0 to 6, including negatives, reaches the last branch and casts
        // payload to m_2.
        when (switchIndex) {
            0 -> { // Form item: name, "new" badge, status icon with close date, pending marker
                val companion = r0.p_2.b
                // The same 8f goes both into the modifier built by a_2.l and into the policy
                // passed to E0_2.a.
                val outerSpacing = 8f
                val rowModifier = androidx.compose.foundation.layout.a_2.l(companion, outerSpacing)
                val rowPolicy = E0_2.a(G.m_2.g(outerSpacing), r0.d_2.L, composer, 54)
                val composerImpl = composer
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.l()
                val rowModifierMaterialized = r0.a_2.d(composer, rowModifier)
                val nodeFactory = P0.k_2.b
                // Each of the four blocks repeats one sequence: read P and l(), build the modifier
                // with r0.a_2.d, call d0(), then k(nodeFactory) when O is true or n0() otherwise,
                // then set policy, locals, hash and modifier through the P0.k_2 setters in that
                // order.
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                val setPolicy = P0.k_2.f
                e0.w_2.B(setPolicy, composer, rowPolicy)
                val setLocals = P0.k_2.e
                e0.w_2.B(setLocals, composer, rowLocals)
                val setHash = P0.k_2.g
                // The hash setter runs only when O is true or L() returns something other than
                // rowHash.
                if (composerImpl.O || composerImpl.L() != rowHash) {
                    q7.s_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composer, rowModifierMaterialized)

                val rowScope = I0_2.a
                val columnModifier = rowScope.b(androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 1.0f, true)
                val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.l()
                val columnModifierMaterialized = r0.a_2.d(composer, columnModifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setPolicy, composer, columnPolicy)
                e0.w_2.B(setLocals, composer, columnLocals)
                if (composerImpl.O || composerImpl.L() != columnHash) {
                    q7.s_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                e0.w_2.B(setModifier, composer, columnModifierMaterialized)

                val titleRowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                val innerSpacing = 4f
                val innerArrangement = G.m_2.g(innerSpacing)
                val verticalCenter = r0.d_2.K
                val titleRowPolicy = E0_2.a(innerArrangement, verticalCenter, composer, 6)
                val titleRowHash = composerImpl.P
                val titleRowLocals = composerImpl.l()
                val titleRowModifierMaterialized = r0.a_2.d(composer, titleRowModifier)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setPolicy, composer, titleRowPolicy)
                e0.w_2.B(setLocals, composer, titleRowLocals)
                if (composerImpl.O || composerImpl.L() != titleRowHash) {
                    q7.s_2.x(titleRowHash, composerImpl, titleRowHash, setHash)
                }
                e0.w_2.B(setModifier, composer, titleRowModifierMaterialized)

                // Branch 0 requires a FormItemUI payload; its name, seenAt, responseStatus and
                // closeDate drive everything below.
                val item = payload as FormItemUI
                val name = item.attributes.name
                val typography = J2_2.b
                val titleStyle = (composerImpl.j(typography) as I2_2).j
                H2_2.b(name, rowScope.b(companion, 1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292)
                // The Z group is entered whether or not the badge is shown, and the p(false) after
                // the if closes it in both cases.
                composerImpl.Z(-581897091)
                // An empty seenAt string shows the badge; any nonempty value hides it.
                if (item.seenAt.isEmpty()) {
                    val newLabel = si.o_2.Z0(composer, 2132018025)
                    val labelStyle = (composerImpl.j(typography) as I2_2).l
                    val colors = h0_2.a
                    val primaryColor = (composerImpl.j(colors) as f0_2).h()
                    // Both the text color and the background-like modifier from Av.h_2.B take
                    // f0_2.h() from the same colors local, and innerSpacing 4f is applied through
                    // a_2.l.
                    H2_2.b(
                        newLabel,
                        androidx.compose.foundation.layout.a_2.l(
                            Av.h_2.B(companion, 1f, (composerImpl.j(colors) as f0_2).h(), (composerImpl.j(A1_2.a) as z1_2).b),
                            innerSpacing
                        ),
                        primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                    )
                }
                // p(false) closes the badge group and p(true) then ends the third block, so the
                // status block that follows sits beside it inside the second.
                composerImpl.p(false)
                composerImpl.p(true)

                val statusRowPolicy = E0_2.a(G.m_2.g(innerSpacing), verticalCenter, composer, 6)
                val statusRowHash = composerImpl.P
                val statusRowLocals = composerImpl.l()
                val statusRowModifierMaterialized = r0.a_2.d(composer, companion)
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setPolicy, composer, statusRowPolicy)
                e0.w_2.B(setLocals, composer, statusRowLocals)
                if (composerImpl.O || composerImpl.L() != statusRowHash) {
                    q7.s_2.x(statusRowHash, composerImpl, statusRowHash, setHash)
                }
                e0.w_2.B(setModifier, composer, statusRowModifierMaterialized)

                // responseStatus drives two things: statusColor below, and the trailing marker
                // added after the second block ends.
                val responseStatus = item.responseStatus
                composerImpl.Z(-581870599)
                val pending = FormStatus.PENDING
                // PENDING gives colors.c(); every other status gives B6.c_2.h.
                val statusColor = if (responseStatus == pending) {
                    (composerImpl.j(h0_2.a) as f0_2).c()
                } else {
                    B6.c_2.h
                }
                composerImpl.p(false)
                // The icon and the close-date text share statusColor, so both change color
                // together.
                S0_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231130, composer, 0), null, null, statusColor, composer, 48, 4)
                val closeDateText: String
                // An empty closeDate shows a fixed string; otherwise closeDate goes through
                // D1_2.M0 with false and through D1_2.O0, and both results fill a format string.
                // Each path has its own Z key, so the two cases use separate groups.
                if (item.attributes.closeDate.isEmpty()) {
                    composerImpl.Z(-857565971)
                    closeDateText = si.o_2.Z0(composer, 2132018032)
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(-857458928)
                    closeDateText = si.o_2.Y0(
                        2132017538,
                        arrayOf<Any?>(D1_2.M0(item.attributes.closeDate, false), D1_2.O0(item.attributes.closeDate)),
                        composer
                    )
                    composerImpl.p(false)
                }
                H2_2.b(closeDateText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, B6.h_2.d, composer, 0, 0, 65530)
                // These two p(true) calls end the status block and then the second block; the
                // marker below lands in the outer block after them.
                composerImpl.p(true)
                composerImpl.p(true)
                composerImpl.Z(1993026177)
                // Same PENDING test as the color choice; for pending items lc.q_2.n receives
                // colors.h().
                if (item.responseStatus == pending) {
                    lc.q_2.n(null, (composerImpl.j(h0_2.a) as f0_2).h(), composer, 0)
                }
                composerImpl.p(false)
                // Ends the outer block opened first in this branch.
                composerImpl.p(true)
            }

            1 -> { // Filter label
                // Only ordinals 0 and 1 have a label; any later FormStatus constant throws
                // NoWhenBranchMatchedException here.
                val labelRes = when ((payload as FormStatus).ordinal) {
                    0 -> 2132018092
                    1 -> 2132017327
                    else -> throw NoWhenBranchMatchedException()
                }
                H2_2.b(si.o_2.Z0(composer, labelRes), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
            }

            2 -> {
                // Shows field a of the w8.g_2 payload with typography field b.
                val text = (payload as ClassDetailState).a
                val typography = J2_2.b
                H2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, (composer.j(typography) as I2_2).b, composer, 0, 3120, 55294)
            }

            3 -> {
                // Passes field a of the w8.x_2 payload with a modifier built from 38f.
                lc.r_2.j((payload as ClassroomsState).a, androidx.compose.foundation.layout.c_2.m(r0.p_2.b, 38f), null, composer, 48)
            }

            4 -> { // Provides an alpha chosen from the current content color's luminance
                val contentAlpha = LocalContentAlpha
                val contentColor = LocalContentColor
                val composerImpl = composer
                // Worked: if f0_2.k() is true and y(color) is 0.7 the test passes and 1.0f is
                // used, while 0.3 gives 0.87f. When k() is false the comparison flips, so 0.3
                // gives 1.0f. A value of exactly 0.5 gives 0.87f in both cases.
                val color = (composerImpl.j(contentColor) as y0.q_2).a
                val fullAlpha = if ((composerImpl.j(h0_2.a) as f0_2).k()) {
                    y0.m_2.y(color) > 0.5
                } else {
                    y0.m_2.y(color) < 0.5
                }
                // The payload must be a (e0.k_2, Int) -> Unit lambda; it is handed with the alpha
                // value to e0.w_2.a rather than called here.
                @Suppress("UNCHECKED_CAST")
                e0.w_2.a(contentAlpha.a(if (fullAlpha) 1.0f else 0.87f), payload as (e0.k_2, Int) -> Unit, composer, 8)
            }

            5 -> {
                // Shows field a of the H1_2 payload with default arguments throughout.
                val name = (payload as H1_2).a
                H2_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            6 -> {
                // Shows the page's name with the same default arguments as index 5.
                val page = payload as Page
                H2_2.b(page.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            else -> {
                // Like index 2 it reads field a and uses typography field b, but with different
                // flag values.
                val sub = (payload as m_2).a
                val typography = J2_2.b
                H2_2.b(sub, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, (composer.j(typography) as I2_2).b, composer, 0, 3072, 57342)
            }
        }
    }
}
