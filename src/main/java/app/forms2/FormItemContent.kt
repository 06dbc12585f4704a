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
import U.o0_2
import U.z1_2
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.media.pages.provider.domain.models.Page
import com.google.android.gms.internal.measurement.D1_2
import app.answers.FormStatus
import w8.g_2 as ClassDetailState
import w8.x_2 as ClassroomsState
import yd.m_2
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border

/**
 * Composable content; [switchIndex] picks the content, [payload] supplies its data.
 */
class FormItemContent(
    val payload: Any?,
    val switchIndex: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * When the low two bits of changed equal 2 and A() returns true, T() is called and nothing
     * below runs.
     */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if ((changed and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
            return
        }
        // Each index casts payload to its own type, so a mismatched payload throws
        // ClassCastException; any index other than 0 to 6 falls to the last branch.
        when (switchIndex) {
            0 -> { // Form item: name, "new" badge, status icon with close date, pending marker
                val companion = androidx.compose.ui.Modifier
                val outerSpacing = 8f
                // The same 8f is used as padding here and as the row spacing on the next line.
                val rowModifier = companion.padding(outerSpacing.dp)
                val rowPolicy = E0_2.a(G.m_2.g(outerSpacing), androidx.compose.ui.Alignment.CenterVertically, composer, 54)
                val composerImpl = composer as androidx.compose.runtime.Composer
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val rowModifierMaterialized = composer.materialize(rowModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Nodes nest as outer row, column, title row, then status row. Title row closes at
                // p(true) after the label; status row, column and outer row close in that order at
                // the end.
                composerImpl.startReusableNode()
                // Every node repeats this order: d0, create with k or reuse with n0, then policy,
                // locals, hash, modifier.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowLocals, setLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The hash is written only on creation or when the stored value differs from
                // rowHash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                    q7.s_2.x(rowHash, composerImpl, rowHash, setHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowModifierMaterialized, setModifier)

                val rowScope = I0_2.a
                val columnModifier = rowScope.b(companion.fillMaxWidth(1.0f), 1.0f, true)
                val columnPolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifierMaterialized = composer.materialize(columnModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setPolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnHash) {
                    q7.s_2.x(columnHash, composerImpl, columnHash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnModifierMaterialized, setModifier)

                val titleRowModifier = companion.fillMaxWidth(1.0f)
                val innerSpacing = 4f
                val innerArrangement = G.m_2.g(innerSpacing)
                val verticalCenter = androidx.compose.ui.Alignment.Top
                val titleRowPolicy = E0_2.a(innerArrangement, verticalCenter, composer, 6)
                val titleRowHash = composerImpl.compoundKeyHash
                val titleRowLocals = composerImpl.currentCompositionLocalMap
                val titleRowModifierMaterialized = composer.materialize(titleRowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleRowPolicy, setPolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != titleRowHash) {
                    q7.s_2.x(titleRowHash, composerImpl, titleRowHash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(titleRowModifierMaterialized, setModifier)

                // Index 0 needs a FormItemUI payload.
                val item = payload as FormItemUI
                val name = item.attributes.name
                val typography = J2_2.b
                val titleStyle = (composerImpl.consume(typography) as I2_2).j
                H2_2.b(name, rowScope.b(companion, 1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55292)
                // The group is opened and closed whether or not the label is shown, keeping the
                // group structure the same in both cases.
                composerImpl.startReplaceGroup(-581897091)
                // The label is shown only when seenAt is an empty string.
                if (item.seenAt.isEmpty()) {
                    val newLabel = androidx.compose.ui.res.stringResource(2132018025, composer, 0)
                    val labelStyle = (composerImpl.consume(typography) as I2_2).l
                    val colors = h0_2.a
                    val primaryColor = (composerImpl.consume(colors) as f0_2).h()
                    H2_2.b(
                        newLabel,
                        (companion.border(1f.dp, (composerImpl.consume(colors) as f0_2).h(), (composerImpl.consume(A1_2.a) as z1_2).b)).padding(innerSpacing.dp),
                        primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                    )
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()

                val statusRowPolicy = E0_2.a(G.m_2.g(innerSpacing), verticalCenter, composer, 6)
                val statusRowHash = composerImpl.compoundKeyHash
                val statusRowLocals = composerImpl.currentCompositionLocalMap
                val statusRowModifierMaterialized = composer.materialize(companion)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(statusRowPolicy, setPolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(statusRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != statusRowHash) {
                    q7.s_2.x(statusRowHash, composerImpl, statusRowHash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(statusRowModifierMaterialized, setModifier)

                val responseStatus = item.responseStatus
                composerImpl.startReplaceGroup(-581870599)
                val pending = FormStatus.PENDING
                // PENDING uses the theme color from c(); every other status uses B6.c_2.h. The one
                // color tints both the icon and the close-date text.
                val statusColor = if (responseStatus == pending) {
                    (composerImpl.consume(h0_2.a) as f0_2).c()
                } else {
                    B6.c_2.h
                }
                composerImpl.endReplaceGroup()
                S0_2.a(com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231130, composer, 0), null, null, statusColor, composer, 48, 4)
                val closeDateText: String
                // An empty closeDate selects a fixed string. Otherwise closeDate is formatted
                // twice, once through M0 and once through O0, as the two format arguments.
                if (item.attributes.closeDate.isEmpty()) {
                    // Each branch has its own group key, so switching between them replaces the
                    // group instead of reusing it.
                    composerImpl.startReplaceGroup(-857565971)
                    closeDateText = androidx.compose.ui.res.stringResource(2132018032, composer, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-857458928)
                    closeDateText = androidx.compose.ui.res.stringResource(
                        2132017538,
                        arrayOf<Any?>(D1_2.M0(item.attributes.closeDate, false), D1_2.O0(item.attributes.closeDate)),
                        composer, 0
                    )
                    composerImpl.endReplaceGroup()
                }
                H2_2.b(closeDateText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, B6.h_2.d, composer, 0, 0, 65530)
                composerImpl.endNode()
                composerImpl.endNode()
                composerImpl.startReplaceGroup(1993026177)
                // The trailing marker appears only for PENDING, matching the tint chosen above.
                if (item.responseStatus == pending) {
                    lc.q_2.n(null, (composerImpl.consume(h0_2.a) as f0_2).h(), composer, 0)
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
            }

            1 -> { // Filter label
                // Only ordinals 0 and 1 have labels; any other FormStatus throws
                // NoWhenBranchMatchedException.
                val labelRes = when ((payload as FormStatus).ordinal) {
                    0 -> 2132018092
                    1 -> 2132017327
                    else -> throw NoWhenBranchMatchedException()
                }
                H2_2.b(androidx.compose.ui.res.stringResource(labelRes, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830)
            }

            2 -> {
                val text = (payload as ClassDetailState).a
                val typography = J2_2.b
                H2_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((composer as androidx.compose.runtime.Composer).consume(typography) as I2_2).b, composer, 0, 3120, 55294)
            }

            3 -> {
                lc.r_2.j((payload as ClassroomsState).a, androidx.compose.ui.Modifier.size(38f.dp), null, composer, 48)
            }

            4 -> { // Provides an alpha chosen from the current content color's luminance
                val contentAlpha = U.n0_2.a
                val contentColor = o0_2.a
                val composerImpl = composer as androidx.compose.runtime.Composer
                val color = (composerImpl.consume(contentColor) as y0.q_2).a
                // The luminance test flips with k(). A luminance of 0.8 gives 1.0 when k() is true
                // and 0.87 when it is false.
                val fullAlpha = if ((composerImpl.consume(h0_2.a) as f0_2).k()) {
                    y0.m_2.y(color) > 0.5
                } else {
                    y0.m_2.y(color) < 0.5
                }
                @Suppress("UNCHECKED_CAST")
                androidx.compose.runtime.CompositionLocalProvider(contentAlpha.a(if (fullAlpha) 1.0f else 0.87f), payload as (androidx.compose.runtime.Composer, Int) -> Unit, composer, 8)
            }

            5 -> {
                val name = (payload as H1_2).a
                H2_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            6 -> {
                val page = payload as Page
                H2_2.b(page.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }

            else -> {
                // Every unmatched index lands here and needs an m_2 payload.
                val sub = (payload as m_2).a
                val typography = J2_2.b
                H2_2.b(sub, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, ((composer as androidx.compose.runtime.Composer).consume(typography) as I2_2).b, composer, 0, 3072, 57342)
            }
        }
    }
}
