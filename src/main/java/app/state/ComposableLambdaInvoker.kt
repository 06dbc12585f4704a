/*
 * Holds three untyped arguments with a changed value and a kind code, and when invoked casts its
 * first parameter to Composer and dispatches on kind to one of thirteen composable calls. Each
 * call gets the stored arguments, the composer and flags derived from changed. Secondary
 * constructors fix kind and place values into slots, in one case out of parameter order, and the
 * matching branch casts each slot back to the expected type. The second invocation parameter is
 * ignored and Unit is returned.
 */
package app.state

import app.account.UiHelpers
import anchor.MenuAnchor
import android.view.View
import chatmodel.ChatTarget
import app.chat.compose.ChatComposables
import app.chat.util2.ChatUtils
import column.ColumnHelpers
import composable.ComposableLambda
import editor.SingleChoiceViewHolder
import app.gesture.Content
import layout.LayoutStyle
import layout.ScheduleUpdateRequest
import app.ui.helpers.ComposeUtils
import app.shared.utils.ComposerMenuStyle
import material.DialogState
import material.MaterialComponents
import material.TooltipAnchor
import material.TooltipContent
import measure.MeasureLayouts
import measure.MeasureSpec
import app.ui2.ReceiptData
import runtime.Composer
import runtime.updateChangedFlags
import ui.Alignment
import ui.Modifier2
import ui.ModifierCompanion
import unit.Density

/**
 * Kinds above 11, or negative ones, fall to the else branch; a slot of the wrong type throws
 * ClassCastException only when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposableLambdaInvoker(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    // Selects which composable this invoker calls.
    private val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 2 keeps constructor order, and its branch passes no modifier to the menu call.
     */
    constructor(menu: EmailViewHolder, onDismiss: () -> Unit, content: Content, changed: Int) :
        this(menu, onDismiss, content, changed, 2)

    /**
     * Kind 0 stores no modifier; its branch supplies ModifierCompanion itself.
     */
    constructor(state: ContextMenuState, onDismiss: () -> Unit, content: Content, changed: Int) :
        this(state, onDismiss, content, changed, 0)

    // The last argument is not used; the tooltip call always passes 1 as its flags.
    constructor(anchor: TooltipAnchor, modifier: ModifierCompanion, tooltip: TooltipContent, changed: Int, flags: Int) :
        this(anchor as Any?, modifier as Any?, tooltip as Any?, changed, 10)

    /**
     * Kind 8 stores the callback in second and the density in third, swapped against the
     * parameters; the kind 8 branch reads them back that way.
     */
    constructor(view: View, density: Density, callback: () -> Unit, changed: Int) :
        this(view, callback, density, changed, 8)

    /**
     * Kind 1 stores label, style and click action in parameter order.
     */
    constructor(label: String, style: Text, onClick: () -> Unit, changed: Int) :
        this(label, style, onClick, changed, 1)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A non-Composer p1 fails this cast before any branch runs; p2 is unused.
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Bit 0 is set on changed before updateChangedFlags: for changed 2 the input is 3.
                // All branches except 10 and 11 do this.
                val flags = updateChangedFlags(changed or 1)
                val content = third as Content
                ColumnHelpers.defaultMenuArea(
                    first as ContextMenuState,
                    second as () -> Unit,
                    ModifierCompanion,
                    content,
                    composer,
                    flags
                )
            }
            1 -> {
                val flags = updateChangedFlags(changed or 1)
                val action = third as () -> Unit
                GetNotificationsUseCase.item(
                    first as String,
                    second as Text,
                    action,
                    composer,
                    flags
                )
            }
            2 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = third as Content
                GetNotificationsUseCase.menu(
                    first as EmailViewHolder,
                    second as () -> Unit,
                    content,
                    composer,
                    flags
                )
            }
            3 -> {
                val flags = updateChangedFlags(changed or 1)
                val content = third as (Composer, Int) -> Unit
                ScheduleUpdateRequest.styledLayout(
                    first as LayoutStyle,
                    second as Modifier2,
                    content,
                    composer,
                    flags
                )
            }
            4 -> {
                val flags = updateChangedFlags(changed or 1)
                val extension = second as String
                val modifier = third as Modifier2
                ChatComposables.FileIcon(
                    first as ChatTarget,
                    extension,
                    modifier,
                    composer,
                    flags
                )
            }
            5 -> {
                // second must be an Array of Any?, or the cast throws.
                val items = second as Array<Any?>
                // copyOf at the full length yields a new array with the same elements, so render
                // never receives the stored array and each invocation makes a fresh copy.
                val copy = items.copyOf(items.size)
                val flags = updateChangedFlags(changed or 1)
                (first as SingleChoiceViewHolder).render(copy, third as (Any?) -> Unit, composer, flags)
            }
            6 -> {
                val flags = updateChangedFlags(changed or 1)
                val alignment = second as Alignment
                val content = third as ComposableLambda
                ChatUtils.ScrollableMenu(
                    first as MenuAnchor,
                    alignment,
                    content,
                    composer,
                    flags
                )
            }
            7 -> {
                val flags = updateChangedFlags(changed or 1)
                UiHelpers.receipt(
                    first as ReceiptData,
                    second as Modifier2,
                    third as (Any?, Composer, Int) -> Unit,
                    composer,
                    flags
                )
            }
            8 -> {
                val flags = updateChangedFlags(changed or 1)
                val callback = second as () -> Unit
                ComposeUtils.viewHost(
                    first as View,
                    third as Density,
                    callback,
                    composer,
                    flags
                )
            }
            9 -> {
                val flags = updateChangedFlags(changed or 1)
                MaterialComponents.dialogHost(
                    first as DialogState,
                    second as Modifier2,
                    third as (Any?, Composer, Int) -> Unit,
                    composer,
                    flags
                )
            }
            10 -> {
                // The flags here ignore changed; the tooltip call takes changed as its own
                // argument ahead of the composer instead.
                val flags = updateChangedFlags(1)
                ComposerMenuStyle.TooltipBox(
                    first as TooltipAnchor,
                    second as ModifierCompanion,
                    third as TooltipContent,
                    changed,
                    composer,
                    flags
                )
            }
            11 -> {
                // Bit 0 is applied after updateChangedFlags, on its result, so the lambda always
                // sees bit 0 set.
                val flags = updateChangedFlags(changed) or 1
                // The second and third slots are passed to the lambda without casts.
                val argument = second
                val secondArgument = third
                (first as ComposableLambda).invokeWithTwo(argument, secondArgument, composer, flags)
            }
            else -> {
                // Handles 12 and any other unmatched kind; third must be a MeasureSpec.
                val flags = updateChangedFlags(changed or 1)
                val spec = third as MeasureSpec
                MeasureLayouts.measuredLayout(
                    first as (Any?, Composer, Int) -> Unit,
                    second as Modifier2,
                    spec,
                    composer,
                    flags
                )
            }
        }
        // Unit is returned on every path.
        return Unit
    }
}
