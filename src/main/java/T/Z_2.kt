@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

/*
 * Compose's TextFieldSelectionManager as a text field's mouse selection drives it, under its shrunk
 * package (T): a moves the selection to a dragged position and answers the new range, o shows the
 * handles of a state. Both members are private in foundation, so they are reached by reflection.
 */
package T

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class Z_2(@JvmField val manager: TextFieldSelectionManager) {

    /** Shows the handles of [state]: none, the selection's two, or the cursor's one. */
    fun o(state: P.Z_2) {
        val handleState = Class.forName("androidx.compose.foundation.text.HandleState")
        val value = handleState.enumConstants.first { (it as Enum<*>).name == state.name }
        TextFieldSelectionManager::class.java.getDeclaredMethod("setHandleState", handleState)
            .also { it.isAccessible = true }
            .invoke(manager, value)
    }

    companion object {
        /** The selection of [value] after a drag to [position] (a packed Offset), as the manager sets it. */
        @JvmStatic
        fun a(
            selection: Z_2,
            value: TextFieldValue,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: SelectionAdjustment,
            isTouchBasedSelection: Boolean,
        ): TextRange {
            val bool = java.lang.Boolean.TYPE
            val packed = TextFieldSelectionManager::class.java.getDeclaredMethod(
                "updateSelection-8UEBfa8",
                TextFieldValue::class.java, java.lang.Long.TYPE, bool, bool, SelectionAdjustment::class.java, bool,
            ).also { it.isAccessible = true }
                .invoke(selection.manager, value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection) as Long
            // A TextRange packs its start in the high 32 bits and its end in the low ones.
            return TextRange((packed shr 32).toInt(), packed.toInt())
        }
    }
}
