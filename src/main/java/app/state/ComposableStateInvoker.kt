/*
 * Captures the arguments of one of two composable calls, a context-menu target for kind 0 or a
 * button for kind 1, and replays them with a Composer when invoked. The private constructor keeps
 * typed slots for the click action, the boolean and the content lambda, plus untyped slots whose
 * meaning depends on kind. Each public constructor fixes kind and maps its parameters into those
 * slots, and invoke casts them back.
 */
package app.state

import column.ColumnHelpers
import composable.ComposableLambda
import app.gesture.Content
import material.ButtonColors
import material.ButtonElevation
import material.MaterialComponents
import runtime.Composer
import runtime.updateChangedFlags
import shape.Shape
import ui.Modifier2
import ui.ModifierCompanion

@Suppress("UNCHECKED_CAST")
class ComposableStateInvoker private constructor(
    // Selects which composable this invoker calls.
    private val kind: Int,
    private val first: Any?,
    private val action: () -> Unit,
    private val third: Any?,
    private val fourth: Any?,
    private val flag: Boolean,
    private val fifth: Any?,
    private val content: ComposableLambda,
    private val changed: Int
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0 puts onDismiss in the typed action slot, the modifier in fourth and onLongPress in
     * fifth.
     */
    constructor(
        state: ContextMenuState,
        onDismiss: () -> Unit,
        menuContent: Content,
        modifier: ModifierCompanion,
        enabled: Boolean,
        onLongPress: () -> Unit,
        content: ComposableLambda,
        changed: Int
    ) : this(0, state, onDismiss, menuContent, modifier, enabled, onLongPress, content, changed)

    /**
     * Kind 1 reorders: modifier into first, colors into third, elevation into fourth and shape
     * into fifth, matching the casts in the else branch.
     */
    constructor(
        onClick: () -> Unit,
        modifier: Modifier2,
        enabled: Boolean,
        shape: Shape,
        colors: ButtonColors,
        elevation: ButtonElevation,
        content: ComposableLambda,
        changed: Int
    ) : this(1, modifier, onClick, colors, elevation, enabled, shape, content, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Bit 0 is set on changed before updateChangedFlags, the same as in the button
                // branch.
                val flags = updateChangedFlags(changed or 1)
                val menuContent = third as Content
                val modifier = fourth as ModifierCompanion
                ColumnHelpers.menuTarget(
                    first as ContextMenuState,
                    action,
                    menuContent,
                    modifier,
                    flag,
                    fifth as () -> Unit,
                    content,
                    composer,
                    flags
                )
            }
            else -> {
                // Any kind other than 0 lands here; of the public constructors, only the button
                // one produces such a kind.
                val flags = updateChangedFlags(changed or 1)
                val colors = third as ButtonColors
                val elevation = fourth as ButtonElevation
                MaterialComponents.button(
                    action,
                    first as Modifier2,
                    flag,
                    fifth as Shape,
                    colors,
                    elevation,
                    content,
                    composer,
                    flags
                )
            }
        }
        return Unit
    }
}
