/*
 * Stores four untyped arguments, a changed value and a kind code, and when invoked casts its first
 * parameter to Composer and forwards the stored arguments to one of nine composable calls picked
 * by kind. The secondary constructors fix kind and sometimes put their parameters into slots out
 * of parameter order. The matching branch in invoke casts each slot back to the type that call
 * expects. Every call receives the composer and a flags value derived from changed, the second
 * invocation parameter is ignored, and Unit is returned.
 */
package app.state

import callback.SheetCallbacks
import column.ColumnHelpers
import composable.ComposableLambda
import app.gesture.Content
import graphics.IconStyle
import material.MaterialButtons
import material.MaterialComponents
import material.MenuColors
import material.SheetState
import material.SheetValue
import material.ThemeColors
import material.ThemeProvider
import material.ThemeShapes
import material.ThemeTypography
import measure.MeasureLayouts
import measure.MeasureState
import runtime.Composer
import runtime.updateChangedFlags
import sheet.SheetLayouts
import spacing.PaddingSpec
import ui.Modifier2

/**
 * A kind that matches no branch, including 8 from the measure constructor, runs the else branch. A
 * slot holding the wrong type is only detected as a ClassCastException when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposableActionInvoker(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    // Selects which composable this invoker calls.
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 1 keeps constructor order, so invoke reads the menu from first and the content from
     * fourth.
     */
    constructor(menu: EmailViewHolder, onDismiss: () -> Unit, style: Text, content: Content, changed: Int) :
        this(menu, onDismiss, style, content, changed, 1)

    /**
     * Kind 5 also keeps order: state, header, sheet value, then content.
     */
    constructor(state: SheetState, header: ComposableLambda, value: SheetValue, content: ComposableLambda, changed: Int) :
        this(state, header, value, content, changed, 5)

    /**
     * Kind 4 stores colors in first and onClick in second, swapped against the parameter list; the
     * kind 4 branch reads them back in that swapped order.
     */
    constructor(onClick: () -> Unit, colors: MenuColors, padding: PaddingSpec, content: ComposableLambda, changed: Int) :
        this(colors, onClick, padding, content, changed, 4)

    /**
     * Kind 2 stores the icon style in first, ahead of onClick and modifier, and the branch moves
     * it back to third position in the iconButton call.
     */
    constructor(onClick: () -> Unit, modifier: Modifier2, style: IconStyle, content: ComposableLambda, changed: Int) :
        this(style, onClick, modifier, content, changed, 2)

    /**
     * Kind 8 puts state in second and modifier in third, and the else branch casts them
     * accordingly before passing modifier ahead of state.
     */
    constructor(
        content: (Any?, Composer, Int) -> Unit,
        modifier: Modifier2,
        state: MeasureState,
        onMeasure: (Any?) -> Unit,
        changed: Int
    ) : this(content, state, modifier, onMeasure, changed, 8)

    /**
     * p1 must be a Composer or the cast throws before any branch runs; p2 is never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Bit 0 is set on changed before updateChangedFlags sees it: with changed 4 the
                // input is 5. Every branch except kind 7 follows this order.
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as Content
                ColumnHelpers.menuArea(
                    first as ContextMenuState,
                    second as () -> Unit,
                    third as Modifier2,
                    content,
                    composer,
                    flags
                )
            }
            1 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as Content
                GetNotificationsUseCase.styledMenu(
                    first as EmailViewHolder,
                    second as () -> Unit,
                    third as Text,
                    content,
                    composer,
                    flags
                )
            }
            2 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as ComposableLambda
                MaterialButtons.iconButton(
                    second as () -> Unit,
                    third as Modifier2,
                    first as IconStyle,
                    content,
                    composer,
                    flags
                )
            }
            3 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as ComposableLambda
                ThemeProvider.theme(
                    first as ThemeColors,
                    second as ThemeShapes,
                    third as ThemeTypography,
                    content,
                    composer,
                    flags
                )
            }
            4 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as ComposableLambda
                MaterialComponents.menuButton(
                    second as () -> Unit,
                    first as MenuColors,
                    third as PaddingSpec,
                    content,
                    composer,
                    flags
                )
            }
            5 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as ComposableLambda
                val header = second as ComposableLambda
                val value = third as SheetValue
                SheetLayouts.headedSheet(
                    first as SheetState,
                    header,
                    value,
                    content,
                    composer,
                    flags
                )
            }
            6 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = fourth as ComposableLambda
                val callbacks = third as SheetCallbacks
                SheetLayouts.callbackSheet(
                    first as SheetState,
                    second as SheetValue,
                    callbacks,
                    content,
                    composer,
                    flags
                )
            }
            7 -> {
                // Here bit 0 is set on the result of updateChangedFlags rather than its input, so
                // the flags passed on always have bit 0 set whatever that call returns.
                val flags = updateChangedFlags(changed) or 1
                // The third and fourth slots pass through uncast as the lambda's second and third
                // arguments; only first must be a ComposableLambda.
                val secondArgument = third
                val thirdArgument = fourth
                (first as ComposableLambda).invokeWithThree(second, secondArgument, thirdArgument, composer, flags)
            }
            else -> {
                // Reached for kind 8 and for any value outside 0 to 7.
                val flags = updateChangedFlags(changed or 1)
                MeasureLayouts.statefulLayout(
                    first as (Any?, Composer, Int) -> Unit,
                    third as Modifier2,
                    second as MeasureState,
                    fourth as (Any?) -> Unit,
                    composer,
                    flags
                )
            }
        }
        // The result is Unit whichever branch ran.
        return Unit
    }
}
