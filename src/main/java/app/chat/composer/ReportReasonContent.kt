package app.chat.composer

import app.chat.navigation.J3_2
import app.chat.navigation.M3_2
import app.chat.navigation.Q3_2
import app.chat.navigation.V3_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.actions2.SubmitAction
import app.actions2.TextChangeAction
import app.brand.BrandColors
import app.messages.ReportReason
import app.theme.AppTypography
import app.ui2.ColorProvider
import app.ui2.StateUpdateAction
import app.ui2.ThemeValues
import stream.ui.AssignmentUI2
import U.H2_2
import U.I2_2
import U.J2_2
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.selection.selectableGroup

/**
 * Renders one of two bodies picked by type: 0 shows the report form and holds a Function2 submit
 * callback in payload, 1 shows a status line and holds an AssignmentUI2. The private constructor
 * keeps type and payload matched, because invoke casts payload without checking.
 */
class ReportReasonContent private constructor(
    val type: Int,
    val loading: Boolean,
    val payload: Any
) : Function3<Any, androidx.compose.runtime.Composer, Int, Unit> {

    constructor(loading: Boolean, onSubmit: Function2<*, *, *>) : this(0, loading, onSubmit)

    constructor(loading: Boolean, assessment: AssignmentUI2) : this(1, loading, assessment)

    /**
     * Any type other than 0 falls into the status-line branch.
     */
    override fun invoke(composable: Any, interpolate: androidx.compose.runtime.Composer, variables: Int) {
        when (type) {
            0 -> {
                composable as G.C_2
                // Skip when the inputs are unchanged
                if ((variables and 0x11) == 16) {
                    val skippingComposer = interpolate as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.ui.Modifier
                val columnModifier = c_2.s(modifier.fillMaxWidth(1.0f), null, 3)
                val arrangement = G.m_2.c
                val horizontalAlignment = androidx.compose.ui.Alignment.Start
                val measurePolicy = G.A_2.a(arrangement, horizontalAlignment, interpolate, 0)
                val composerImpl = interpolate as androidx.compose.runtime.Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = interpolate.materialize(columnModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Outer column node
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(measurePolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(localMap, setLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // The key hash is written for a new node or when it differs from the stored one,
                // so unchanged recompositions skip the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(materialized, setModifier)

                val title = androidx.compose.ui.res.stringResource(R.string.report_dialog_title, interpolate, 0)
                val largeSpacing = 32f
                val mediumSpacing = 16f
                // The title gets 32 padding at start and end and 16 at the bottom, matching the
                // label below it.
                V3_2.b(
                    title, modifier.padding(start = largeSpacing.dp, end = largeSpacing.dp, bottom = mediumSpacing.dp), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null,
                    a1.Y_2.a(AppTypography.title, 0L, 0L, e1.w_2.M, null, 0L, 0L, null, null, 16777211),
                    interpolate, 48, 0, 65532
                )

                val reasonLabel = androidx.compose.ui.res.stringResource(R.string.report_dialog_reason_label, interpolate, 0)
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                builder.e(reasonLabel)
                val styleIndex = builder.h(
                    a1.O_2(
                        y0.q_2.f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534
                    )
                )
                // The finally pops the pushed style even if the append throws. Only the " *"
                // suffix gets that style, not the label text.
                try {
                    builder.e(" *")
                } finally {
                    builder.g(styleIndex)
                }
                V3_2.c(
                    builder.i(), modifier.padding(start = largeSpacing.dp, end = largeSpacing.dp, bottom = mediumSpacing.dp), 0L, 0L, 0L,
                    0L, 0, false, 0, 0, null, null, AppTypography.label, interpolate, 48, 12582912, 131068
                )

                // This order must match R.array.report_reasons, because the label is taken by the
                // same index. An array with fewer than four entries throws
                // IndexOutOfBoundsException.
                val list = listOf(
                    ReportReason.ILLEGAL_CONTENT,
                    ReportReason.INAPPROPRIATE_CONTENT,
                    ReportReason.BULLYING_HARASSMENT,
                    ReportReason.OTHER
                )

                // Remembered selected reason
                composerImpl.startReplaceGroup(1634566839)
                var selectedState = composerImpl.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                if (selectedState === empty) {
                    // Starts as null, so no reason is selected and the submit button stays
                    // disabled until a row is tapped.
                    selectedState = androidx.compose.runtime.mutableStateOf(null)
                    composerImpl.updateRememberedValue(selectedState)
                }
                val selectedReason = selectedState as androidx.compose.runtime.MutableState<Any?>
                composerImpl.endReplaceGroup()

                val reasons = qj.a_2.c0(interpolate).getStringArray(R.array.report_reasons)

                val listModifier = modifier.selectableGroup().padding(bottom = largeSpacing.dp)
                val listPolicy = G.A_2.a(G.m_2.g(mediumSpacing), horizontalAlignment, interpolate, 6)
                val listKeyHash = composerImpl.compoundKeyHash
                val listLocalMap = composerImpl.currentCompositionLocalMap
                val listMaterialized = interpolate.materialize(listModifier)
                // Column node holding the reason rows
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(listPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(listLocalMap, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                    q7.s_2.x(listKeyHash, composerImpl, listKeyHash, setKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(listMaterialized, setModifier)
                composerImpl.startReplaceGroup(1086848074)

                list.forEachIndexed { index, reason ->
                    val rowModifier = modifier.padding(start = 48f.dp).fillMaxWidth(1.0f)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val rowPolicy = G.E0_2.a(G.m_2.a, verticalAlignment, interpolate, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocalMap = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = interpolate.materialize(rowModifier)
                    val rowConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Row node for one reason
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(rowConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(rowLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                    val rowSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

                    val isSelected = selectedReason.value == reason

                    composerImpl.startReplaceGroup(-486564091)
                    val reasonChanged = composerImpl.changed(reason)
                    var onSelect = composerImpl.rememberedValue()
                    // The select action is rebuilt only when this row's reason changes, so each
                    // row keeps its own action across recompositions.
                    if (reasonChanged || onSelect === empty) {
                        onSelect = StateUpdateAction(11, reason, selectedReason)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    composerImpl.endReplaceGroup()

                    com.google.android.gms.internal.measurement.w1_2.a(
                        isSelected,
                        onSelect as Function1<*, *>,
                        null, null,
                        ColorProvider(6, y0.q_2.b(0.1f, BrandColors.primary)),
                        interpolate, 0, 12
                    )

                    val reasonText = reasons[index]
                    val bodyStyle = AppTypography.body
                    V3_2.b(
                        reasonText, modifier.padding(start = mediumSpacing.dp), 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, bodyStyle, interpolate, 48, 1572864, 65532
                    )
                    // Closes the row opened by d0 in this iteration. Opens and closes must stay
                    // paired inside the loop.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endNode()

                // Remembered additional info text
                composerImpl.startReplaceGroup(1634618662)
                var textState = composerImpl.rememberedValue()
                if (textState === empty) {
                    // Starts empty, so the counter first reads "0/1000".
                    textState = androidx.compose.runtime.mutableStateOf("")
                    composerImpl.updateRememberedValue(textState)
                }
                val text = textState as androidx.compose.runtime.MutableState<Any?>
                composerImpl.endReplaceGroup()

                val headerModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = largeSpacing.dp)
                val headerPolicy = G.E0_2.a(G.m_2.g, androidx.compose.ui.Alignment.Top, interpolate, 6)
                val headerKeyHash = composerImpl.compoundKeyHash
                val headerLocalMap = composerImpl.currentCompositionLocalMap
                val headerMaterialized = interpolate.materialize(headerModifier)
                val headerConstructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                // Row node with the label and the character counter
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(headerConstructor)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(headerPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(headerLocalMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val headerSetKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    q7.s_2.x(headerKeyHash, composerImpl, headerKeyHash, headerSetKeyHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(interpolate).set(headerMaterialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)

                val additionalInfo = androidx.compose.ui.res.stringResource(R.string.common_dialog_additional_info, interpolate, 0)
                val labelStyle = AppTypography.label
                V3_2.b(
                    additionalInfo, null, ThemeValues.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, interpolate, 384, 1572864, 65530
                )
                // For example, 42 typed characters show "42/1000". This only displays the count.
                // Nothing here stops input past 1000.
                val counter = "${(text.value as String).length}/1000"
                val captionStyle = AppTypography.caption
                V3_2.b(
                    counter, null, ThemeValues.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    captionStyle, interpolate, 384, 1572864, 65530
                )
                composerImpl.endNode()

                val smallSpacing = 8f
                G.d_2.b(interpolate, modifier.height(smallSpacing.dp))

                // The field is 160 tall with 32 side padding and 40 below it, leaving space above
                // the button.
                val fieldModifier = (modifier.height(160f.dp).fillMaxWidth(1.0f)).padding(start = largeSpacing.dp, end = largeSpacing.dp, bottom = 40f.dp)
                val fieldColor = ThemeValues.fieldContainer
                val accentColor = BrandColors.primary
                val clearColor = y0.q_2.i
                val colors: J3_2 = M3_2.c(
                    fieldColor, fieldColor, accentColor, clearColor, clearColor, clearColor, 0L, 0L, 0L, 0L, 0L,
                    0L, interpolate, 2147469007
                )
                val shape = O.g_2.a(smallSpacing)
                val currentText = text.value as String
                val keyboardOptions = P.l0_2(0, 7, 119)

                composerImpl.startReplaceGroup(1634674248)
                var onValueChange = composerImpl.rememberedValue()
                if (onValueChange === empty) {
                    // Created once with no key, because text is the same remembered state for the
                    // life of this content.
                    onValueChange = TextChangeAction(16, text)
                    composerImpl.updateRememberedValue(onValueChange)
                }
                composerImpl.endReplaceGroup()

                Q3_2.a(
                    currentText, onValueChange as Function1<*, *>, fieldModifier, false, false, null,
                    ReportSheetLambdas.textFieldHint, null, null, null, keyboardOptions, null, false, 0, 0,
                    shape, colors, interpolate, 12583344, 196608, 0, 2064248
                )

                val buttonModifier = modifier.fillMaxWidth(1.0f).padding(start = mediumSpacing.dp, end = mediumSpacing.dp, bottom = mediumSpacing.dp)
                val submitText = androidx.compose.ui.res.stringResource(R.string.common_dialog_submit, interpolate, 0)
                val hasReason = selectedReason.value != null
                val button = androidx.compose.ui.res.stringResource(R.string.report_dialog_button, interpolate, 0)

                composerImpl.startReplaceGroup(1634705387)
                val onSubmit = payload as Function2<*, *, *>
                val submitChanged = composerImpl.changed(onSubmit)
                var submitAction = composerImpl.rememberedValue()
                // Rebuilt when onSubmit changes, so the stored action never calls an outdated
                // callback. It reads the selected reason and text from their states when it fires.
                if (submitChanged || submitAction === empty) {
                    submitAction = SubmitAction(17, selectedReason, onSubmit, text, false)
                    composerImpl.updateRememberedValue(submitAction)
                }
                composerImpl.endReplaceGroup()

                // The button is enabled only once a reason is chosen. The loading flag is passed
                // through.
                com.bumptech.glide.c_2.j(
                    submitText, submitAction as Function0<*>, buttonModifier, hasReason, loading, button,
                    interpolate, 384
                )
                composerImpl.endNode()
            }
            else -> {
                composable as G.H0_2
                if ((variables and 0x11) == 16) {
                    val skippingComposer = interpolate as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val string: String
                // While loading, error_network is shown whatever the assessment's state.
                if (loading) {
                    val composerImpl = interpolate as androidx.compose.runtime.Composer
                    string = Kg.e_2.k(composerImpl, 1587047402, R.string.error_network, composerImpl, false)
                } else {
                    val composerImpl = interpolate as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(1587157731)
                    val assessment = payload as AssignmentUI2
                    // A past-due assessment shows error_network before its submission status is
                    // checked.
                    if (assessment.isPastDue()) {
                        string = Kg.e_2.k(composerImpl, 1587169666, R.string.error_network, composerImpl, false)
                    } else {
                        composerImpl.startReplaceGroup(1587283312)
                        // Depends on declaration order. Reordering the status enum changes which
                        // text each status gets. Ordinals above 1 use the resource given by its
                        // numeric id.
                        val ordinal = assessment.submission.status.ordinal
                        string = when (ordinal) {
                            0 -> Kg.e_2.k(composerImpl, 1587393362, R.string.error_network, composerImpl, false)
                            1 -> Kg.e_2.k(composerImpl, 1587584632, R.string.error_network2, composerImpl, false)
                            else -> Kg.e_2.k(composerImpl, -1472802064, 2132018473, composerImpl, false)
                        }
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                }
                val localTypography = J2_2.b
                H2_2.b(
                    string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((interpolate as androidx.compose.runtime.Composer).consume(localTypography) as I2_2).j,
                    interpolate, 0, 0, 65534
                )
            }
        }
    }
}
