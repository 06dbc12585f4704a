/*
 * A composable lambda object with two variants, chosen by a type tag that each constructor sets.
 * Tag 0 emits a report form inside a column: a title, a reason label ending in an asterisk, four
 * selectable reason rows, a header with a length counter, a text field and a submit call. The
 * selected reason and the typed text sit in remembered state objects, which the row, text and
 * submit actions all share. Tag 1 emits a single line of text in a row, picking the message from
 * the loading flag, a past-due check and the submission status.
 */
package app.chat.composer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import e0.A
import e0.L
import e0.O
import e0.P
import e0.Q
import e0.T
import e0.Z
import e0.d0
import e0.f
import e0.h
import e0.j
import e0.k0
import e0.l
import e0.n0
import e0.p
import e0.k
import a1.a
import a1.e
import a1.g
import a1.h
import a1.i
import e1.M
import y0.b
import y0.f
import y0.i
import mv.Q
import com.google.android.gms.internal.measurement.a
import com.bumptech.glide.j
import app.chat.navigation.c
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
import androidx.compose.runtime.Composer

/**
 * payload holds the submit callback in variant 0 and the assignment in variant 1; invoke casts it
 * back according to type.
 */
class ReportReasonContent private constructor(
    val type: Int,
    val loading: Boolean,
    val payload: Any
) : Function3<Any, e0.k_2, Int, Unit> {

    constructor(loading: Boolean, onSubmit: Function2<*, *, *>) : this(0, loading, onSubmit)

    constructor(loading: Boolean, assessment: AssignmentUI2) : this(1, loading, assessment)

    /**
     * composable is cast to ColumnScope or RowScope according to the variant, so a wrong scope
     * throws ClassCastException before anything is emitted.
     */
    override fun invoke(composable: Any, interpolate: e0.k_2, variables: Int) {
        when (type) {
            0 -> {
                composable as ColumnScope
                // Skip when the inputs are unchanged
                if ((variables and 0x11) == 16) {
                    val skippingComposer = interpolate
                    if (skippingComposer.A()) {
                        skippingComposer.T()
                        return
                    }
                }
                val modifier = r0.p_2.b
                val columnModifier = c_2.s(c_2.e(modifier, 1.0f), null, 3)
                val arrangement = G.m_2.c
                val horizontalAlignment = r0.d_2.N
                val measurePolicy = G.A_2.a(arrangement, horizontalAlignment, interpolate, 0)
                val composerImpl = interpolate
                // The key hash, locals and materialized modifier are read before d0 opens the
                // node. They are then applied in a fixed order: measure policy, locals, key hash,
                // modifier. The list column, each row and the header row repeat this sequence.
                val keyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materialized = r0.a_2.d(interpolate, columnModifier)
                val constructor = P0.k_2.b
                // Outer column node
                composerImpl.d0()
                // The constructor is passed to k only when O is set; otherwise n0 is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, interpolate, measurePolicy)
                val setLocals = P0.k_2.e
                e0.w_2.B(setLocals, interpolate, localMap)
                val setKeyHash = P0.k_2.g
                // The key hash is written only when O is set or the stored value differs, which
                // avoids a redundant write on recomposition.
                if (composerImpl.O || composerImpl.L() != keyHash) {
                    q7.s_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, interpolate, materialized)

                val title = si.o_2.Z0(interpolate, R.string.report_dialog_title)
                // Shared spacing values: 32 pads the sides and the bottom of the list, 16
                // separates sections; 48 indents rows and 8 sets the field shape and a gap.
                val largeSpacing = 32f
                val mediumSpacing = 16f
                V3_2.b(
                    title, a_2.p(modifier, largeSpacing, 0.0f, largeSpacing, mediumSpacing, 2), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null,
                    a1.Y_2.a(AppTypography.title, 0L, 0L, FontWeight.M, null, 0L, 0L, null, null, 16777211),
                    interpolate, 48, 0, 65532
                )

                val reasonLabel = si.o_2.Z0(interpolate, R.string.report_dialog_reason_label)
                val builder = a1.d_2()
                builder.e(reasonLabel)
                // The label is appended first, then " *" is appended between h and g, so the style
                // passed to h covers only the asterisk. g runs in finally, so the index that h
                // returned is closed even when the append throws.
                val styleIndex = builder.h(
                    a1.O_2(
                        y0.q_2.f, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, 65534
                    )
                )
                try {
                    builder.e(" *")
                } finally {
                    builder.g(styleIndex)
                }
                V3_2.c(
                    builder.i(), a_2.p(modifier, largeSpacing, 0.0f, largeSpacing, mediumSpacing, 2), 0L, 0L, 0L,
                    0L, 0, false, 0, 0, null, null, AppTypography.label, interpolate, 48, 12582912, 131068
                )

                // The order here must match R.array.report_reasons, because each row's text is
                // taken by index. An array with fewer than four entries would throw at
                // reasons[index].
                val list = listOf(
                    ReportReason.ILLEGAL_CONTENT,
                    ReportReason.INAPPROPRIATE_CONTENT,
                    ReportReason.BULLYING_HARASSMENT,
                    ReportReason.OTHER
                )

                // Remembered selected reason
                composerImpl.Z(1634566839)
                // Remembered with no key, so the selection holder is created once with null and
                // survives recompositions; a null value means no reason is picked yet.
                var selectedState = composerImpl.L()
                val empty = Composer.Empty
                if (selectedState === empty) {
                    selectedState = e0.w_2.u(null)
                    composerImpl.k0(selectedState)
                }
                val selectedReason = selectedState as e0.c0_2<Any?>
                composerImpl.p(false)

                // Row labels come from a string array that is read on every composition and
                // indexed in step with list.
                val reasons = qj.a_2.c0(interpolate).getStringArray(R.array.report_reasons)

                val listModifier = a_2.p(mv.d_2.Q(modifier), 0.0f, 0.0f, 0.0f, largeSpacing, 7)
                val listPolicy = G.A_2.a(G.m_2.g(mediumSpacing), horizontalAlignment, interpolate, 6)
                val listKeyHash = composerImpl.P
                val listLocalMap = composerImpl.l()
                val listMaterialized = r0.a_2.d(interpolate, listModifier)
                // Column node holding the reason rows
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(constructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(setMeasurePolicy, interpolate, listPolicy)
                e0.w_2.B(setLocals, interpolate, listLocalMap)
                if (composerImpl.O || composerImpl.L() != listKeyHash) {
                    q7.s_2.x(listKeyHash, composerImpl, listKeyHash, setKeyHash)
                }
                e0.w_2.B(setModifier, interpolate, listMaterialized)
                // Opens a group around the whole forEachIndexed loop; p(false) after the loop
                // closes it, and p(true) then closes the list column node.
                composerImpl.Z(1086848074)

                list.forEachIndexed { index, reason ->
                    val rowModifier = c_2.e(a_2.p(modifier, 48f, 0.0f, 0.0f, 0.0f, 14), 1.0f)
                    val verticalAlignment = r0.d_2.L
                    val rowPolicy = G.E0_2.a(G.m_2.a, verticalAlignment, interpolate, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.l()
                    val rowMaterialized = r0.a_2.d(interpolate, rowModifier)
                    val rowConstructor = P0.k_2.b
                    // Row node for one reason
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.k(rowConstructor)
                    } else {
                        composerImpl.n0()
                    }
                    e0.w_2.B(P0.k_2.f, interpolate, rowPolicy)
                    e0.w_2.B(P0.k_2.e, interpolate, rowLocalMap)
                    val rowSetKeyHash = P0.k_2.g
                    if (composerImpl.O || composerImpl.L() != rowKeyHash) {
                        q7.s_2.x(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                    }
                    e0.w_2.B(P0.k_2.d, interpolate, rowMaterialized)

                    // The holder keeps one value and rows compare against it with ==, so at most
                    // one row reads as selected.
                    val isSelected = selectedReason.value == reason

                    composerImpl.Z(-486564091)
                    // Each row keeps its own remembered callback, rebuilt only when that row's
                    // reason changes. The callback holds the reason and the shared selection
                    // holder, so selecting a row updates the state that every row and the submit
                    // call read.
                    val reasonChanged = composerImpl.f(reason)
                    var onSelect = composerImpl.L()
                    if (reasonChanged || onSelect === empty) {
                        onSelect = StateUpdateAction(11, reason, selectedReason)
                        composerImpl.k0(onSelect)
                    }
                    composerImpl.p(false)

                    com.google.android.gms.internal.measurement.w1_2.a(
                        isSelected,
                        onSelect as Function1<*, *>,
                        null, null,
                        ColorProvider(6, y0.q_2.b(0.1f, BrandColors.primary)),
                        interpolate, 0, 12
                    )

                    // Index matches the position in list, e.g. index 2 pairs BULLYING_HARASSMENT
                    // with the third array entry.
                    val reasonText = reasons[index]
                    val bodyStyle = AppTypography.body
                    V3_2.b(
                        reasonText, a_2.p(modifier, mediumSpacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, bodyStyle, interpolate, 48, 1572864, 65532
                    )
                    // Closes this row's node inside the loop, keeping each d0 paired with a
                    // p(true).
                    composerImpl.p(true)
                }
                composerImpl.p(false)
                composerImpl.p(true)

                // Remembered additional info text
                composerImpl.Z(1634618662)
                var textState = composerImpl.L()
                if (textState === empty) {
                    // The text holder starts as an empty string, so the counter first shows
                    // "0/1000".
                    textState = e0.w_2.u("")
                    composerImpl.k0(textState)
                }
                val text = textState as e0.c0_2<Any?>
                composerImpl.p(false)

                val headerModifier = a_2.n(c_2.e(modifier, 1.0f), largeSpacing, 0.0f, 2)
                val headerPolicy = G.E0_2.a(G.m_2.g, r0.d_2.K, interpolate, 6)
                val headerKeyHash = composerImpl.P
                val headerLocalMap = composerImpl.l()
                val headerMaterialized = r0.a_2.d(interpolate, headerModifier)
                val headerConstructor = P0.k_2.b
                // Row node with the label and the character counter
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.k(headerConstructor)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, interpolate, headerPolicy)
                e0.w_2.B(P0.k_2.e, interpolate, headerLocalMap)
                val headerSetKeyHash = P0.k_2.g
                if (composerImpl.O || composerImpl.L() != headerKeyHash) {
                    q7.s_2.x(headerKeyHash, composerImpl, headerKeyHash, headerSetKeyHash)
                }
                e0.w_2.B(P0.k_2.d, interpolate, headerMaterialized)

                val additionalInfo = si.o_2.Z0(interpolate, R.string.common_dialog_additional_info)
                val labelStyle = AppTypography.label
                V3_2.b(
                    additionalInfo, null, ThemeValues.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    labelStyle, interpolate, 384, 1572864, 65530
                )
                // Built from the current text length on each composition, e.g. 42 typed characters
                // show as "42/1000".
                val counter = "${(text.value as String).length}/1000"
                val captionStyle = AppTypography.caption
                V3_2.b(
                    counter, null, ThemeValues.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    captionStyle, interpolate, 384, 1572864, 65530
                )
                composerImpl.p(true)

                val smallSpacing = 8f
                G.d_2.b(interpolate, c_2.f(modifier, smallSpacing))

                val fieldModifier = a_2.p(
                    c_2.e(c_2.f(modifier, 160f), 1.0f), largeSpacing, 0.0f, largeSpacing, 40f, 2
                )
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

                composerImpl.Z(1634674248)
                // Remembered with no key, because the text holder it wraps is itself remembered
                // once and keeps the same identity.
                var onValueChange = composerImpl.L()
                if (onValueChange === empty) {
                    onValueChange = TextChangeAction(16, text)
                    composerImpl.k0(onValueChange)
                }
                composerImpl.p(false)

                Q3_2.a(
                    currentText, onValueChange as Function1<*, *>, fieldModifier, false, false, null,
                    ReportSheetLambdas.textFieldHint, null, null, null, keyboardOptions, null, false, 0, 0,
                    shape, colors, interpolate, 12583344, 196608, 0, 2064248
                )

                val buttonModifier = a_2.p(c_2.e(modifier, 1.0f), mediumSpacing, 0.0f, mediumSpacing, mediumSpacing, 2)
                val submitText = si.o_2.Z0(interpolate, R.string.common_dialog_submit)
                // False until a row sets the selection holder; the value goes to the submit call
                // in the same position as buttonModifier's neighbour argument.
                val hasReason = selectedReason.value != null
                val button = si.o_2.Z0(interpolate, R.string.report_dialog_button)

                composerImpl.Z(1634705387)
                val onSubmit = payload as Function2<*, *, *>
                // The submit action is rebuilt only when onSubmit changes. It receives the
                // selection and text holders themselves rather than their current values, so a new
                // selection or new text does not force it to be recreated.
                val submitChanged = composerImpl.f(onSubmit)
                var submitAction = composerImpl.L()
                if (submitChanged || submitAction === empty) {
                    submitAction = SubmitAction(17, selectedReason, onSubmit, text, false)
                    composerImpl.k0(submitAction)
                }
                composerImpl.p(false)

                // loading is passed straight through from the constructor; in ModalSheetContent
                // variant 0 it carries that sheet's show flag.
                com.bumptech.glide.c_2.j(
                    submitText, submitAction as Function0<*>, buttonModifier, hasReason, loading, button,
                    interpolate, 384
                )
                composerImpl.p(true)
            }
            else -> {
                // Variant 1 returns early under the same skip test as variant 0 before choosing a
                // message.
                composable as RowScope
                if ((variables and 0x11) == 16) {
                    val skippingComposer = interpolate
                    if (skippingComposer.A()) {
                        skippingComposer.T()
                        return
                    }
                }
                val string: String
                // When loading is true, error_network is chosen without reading the assignment.
                if (loading) {
                    val composerImpl = interpolate
                    string = Kg.e_2.k(composerImpl, 1587047402, R.string.error_network, composerImpl, false)
                } else {
                    val composerImpl = interpolate
                    composerImpl.Z(1587157731)
                    val assessment = payload as AssignmentUI2
                    // A past-due assignment also gets error_network, but under its own group key,
                    // so each branch keeps distinct composition slots.
                    if (assessment.isPastDue()) {
                        string = Kg.e_2.k(composerImpl, 1587169666, R.string.error_network, composerImpl, false)
                    } else {
                        composerImpl.Z(1587283312)
                        // Depends on the enum's declaration order: ordinal 0 maps to
                        // error_network, 1 maps to error_network2, and any other ordinal maps to a
                        // literal resource id. Reordering the status enum would change which
                        // message is shown.
                        val ordinal = assessment.submission.status.ordinal
                        string = when (ordinal) {
                            0 -> Kg.e_2.k(composerImpl, 1587393362, R.string.error_network, composerImpl, false)
                            1 -> Kg.e_2.k(composerImpl, 1587584632, R.string.error_network2, composerImpl, false)
                            else -> Kg.e_2.k(composerImpl, -1472802064, 2132018473, composerImpl, false)
                        }
                        // The inner group closes before the outer one, keeping nested Z and
                        // p(false) calls balanced.
                        composerImpl.p(false)
                    }
                    composerImpl.p(false)
                }
                val localTypography = J2_2.b
                // The text style is read from the current value of J2_2.b on each composition, not
                // fixed here.
                H2_2.b(
                    string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (interpolate.j(localTypography) as I2_2).j,
                    interpolate, 0, 0, 65534
                )
            }
        }
    }
}
