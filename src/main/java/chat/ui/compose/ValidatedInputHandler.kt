package chat.ui.compose

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.KeyboardType

/**
 * Handle a change in validated user input. Store the change in the state managed by the caller,
 * (re)validate the user input against the item's limits, and report the change to the caller.
 *
 * @param stateList - List of validated inputs managed by the caller and used to display the input items.
 * @param index - index of the current change in the stateList.
 * @param item - the item that changed at index.
 * @param current - The input parameters of the changed item before the change.
 * @param onValueChange - invoke the caller's onItemValueChange method with the new item state.
 */
class ValidatedInputHandler(
    private val stateList : SnapshotStateList<ValidatedInputItem>,
    private val index: Int,
    private val item: ValidatedInputItem,
    private val current: ContactsSyncParams,
    private val context : Context,
    private val onValueChange: (SnapshotStateList<ValidatedInputItem>) -> Unit
) : (String)->Unit {

    override fun invoke(newInput : String) {

        // Passed positionally, so newInput replaces the first constructor parameter of the copied
        // params.
        val newCurrent = current.copy(newInput)

        // Stays null for blank input or other keyboard types, which clears any earlier error on
        // this item.
        var numExceeded: PollOptionNumberExceededError? = null

        if (newInput.isNotBlank()) {
            // Whole numbers are checked as Int, decimal input as Float; unparsable values count as -1.
            if(current.keyboardType == KeyboardType.Number) {
                // Text that is not a whole number also counts as -1, so it passes only when min is
                // -1 as well.
                val entered = newInput.toIntOrNull() ?: -1
                // A missing or unparsable min becomes -1; a missing or unparsable max sets no
                // upper limit. With min 1 and max 3, entering 5 reports the range 1 to 3.
                val minNumber = current.min?.toString()?.toIntOrNull() ?: -1
                val maxNumber = current.max?.toString()?.toIntOrNull() ?: Int.MAX_VALUE
                if (entered < minNumber || entered > maxNumber)
                    numExceeded =
                        PollOptionNumberExceededError(
                            context.getString(
                                R.string.selection_exceeds,
                                minNumber,
                                maxNumber
                            )
                        )
            } else if(current.keyboardType == KeyboardType.Decimal) {
                val entered = newInput.toFloatOrNull() ?: -1f
                val minNumber = current.min?.toString()?.toFloatOrNull() ?: -1f
                val maxNumber = current.max?.toString()?.toFloatOrNull() ?: Float.MAX_VALUE
                if (entered < minNumber || entered > maxNumber)
                    numExceeded =
                        PollOptionNumberExceededError(
                            context.getString(
                                R.string.selection_exceeds,
                                minNumber,
                                maxNumber
                            )
                        )
            }
        }

        val newItem = item.copy(
            params = newCurrent,
            exceededError = numExceeded
        )

        // Writing through the snapshot list notifies the composables reading it, so the row
        // recomposes with the new params and error.
        stateList[index] = newItem

        // The caller receives the same list instance, already holding the updated item.
        onValueChange(stateList)
    }
}
