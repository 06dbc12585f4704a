/*
 * Handles a tap on the text field. It first requests focus, or, when the field is already focused
 * and not single-line, shows the input controller. Then, if the field is focused and selectable,
 * the tap either places a collapsed cursor at the tapped offset or deselects at the tap position
 * when in selection mode.
 */
package app.editor

import app.focus.FocusTarget
import app.geometry.TapEvent
import app.input.OffsetMap
import app.platform.MutableStateHolderImpl
import app.text.RangeFactory
import app.textfield.Selectable
import kotlin.jvm.internal.Lambda

class TapSelectionLambda(
    val stateHolder: MessageThreadSnapshot,
    val focusManager: FocusTarget,
    val singleLine: Boolean,
    val selectable: Boolean,
    val selection: Selectable,
    val offset: OffsetMap,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        val tapEvent = (p as TapEvent).position

        // Without focus, focus is requested; with focus, the input controller is shown.
        val state = stateHolder
        if (!state.hasFocus()) {
            FocusTarget.requestFocus(focusManager)
        } else {
            if (!singleLine) {
                val onTap = state.inputController
                if (onTap != null) {
                    val onTap2 = onTap as MutableStateHolderImpl
                    onTap2.show()
                }
            }
        }

        // hasFocus is checked again rather than reused, so focus gained through the request above
        // is seen here.
        if (state.hasFocus() && selectable) {
            val currentMode = state.handleMode()
            if (currentMode != SizeMath.Selection) {
                val layoutResult = state.layoutProxy()
                if (layoutResult != null) {
                    val layoutOffset = layoutResult.offsetAt(true, tapEvent)
                    // The layout offset is mapped back through the OffsetMap, so the cursor is
                    // placed in the original text.
                    val newOffset = offset.toOriginal(layoutOffset)
                    val newTextFieldValue = state.processor.value.copy(
                        selection = RangeFactory.of(newOffset, newOffset),
                    )
                    state.onValueChange.invoke(newTextFieldValue)
                    val composition = state.textDelegate.text.content
                    val len = composition.length
                    // Cursor handle mode is set only when the displayed text is non-empty; a tap
                    // on an empty field moves the cursor but leaves the mode unchanged.
                    if (len > 0) {
                        state.handleModeState.value = SizeMath.Cursor
                    }
                }
            } else {
                // In selection mode the tap is passed to deselect and the cursor is not moved.
                val d4Event = TapEvent(tapEvent)
                selection.deselect(d4Event)
            }
        }
        return Unit
    }
}
