package chat.ui.compose

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Turns the switch of the row at [index] on or off: writes the changed [item] into [stateList] and
 * hands the list to [onValueChange].
 */
class CheckedChangeHandler(
    private val stateList: SnapshotStateList<ValidatedInputItem>,
    private val index: Int,
    private val item: ValidatedInputItem,
    private val onValueChange: (SnapshotStateList<ValidatedInputItem>) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Built from the captured item, so the entered number and its error stay with the row.
        stateList[index] = item.copy(checked = checked)
        onValueChange(stateList)
    }
}
