/*
 * Holds the selection sheet's mode flags, the working selection, pending message events and the
 * submitted result. Rows call toggleItem to edit the working list. The confirm button calls
 * setSelectedItems to publish it through submittedItems.
 */
package app.selection2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.hasSingleItem
import app.media.DataEvent
import app.model.NamedKey
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectionViewModel : ViewModel() {
    var singleSelect: Boolean = false

    var selectionRequired: Boolean = false

    /**
     * setSelectedItems sets this when a selection is required; while it is true, toggleItem leaves
     * the list unchanged.
     */
    var isLocked: Boolean = false

    var hasChanges: Boolean = false

    var keepOneSelected: Boolean = false

    val mutableSelectedItems: MutableStateFlow<MutableList<NamedKey>> = MutableStateFlow(ArrayList())

    val selectedItems: StateFlow<MutableList<NamedKey>> = mutableSelectedItems.asStateFlow()

    /**
     * Starts with a Pair(0, 0) event, which any collector receives first.
     */
    val mutableMessage: MutableStateFlow<DataEvent<*>> = MutableStateFlow(DataEvent(Pair(0, 0), false))

    val message: StateFlow<DataEvent<*>> = mutableMessage

    val mutableSubmittedItems: MutableLiveData<List<NamedKey>> = MutableLiveData()

    val submittedItems: LiveData<List<NamedKey>> = mutableSubmittedItems

    fun setSelectedItems(selectedItems: List<NamedKey>) {
        mutableSubmittedItems.value = selectedItems
        isLocked = selectionRequired
    }

    fun toggleItem(
        singleSelect: Boolean,
        keepOneSelected: Boolean,
        item: NamedKey
    ) {
        // The current list is edited in place and then assigned back. With singleSelect, tapping B
        // on [A] clears the list and gives [B]. Tapping B again removes it, unless keepOneSelected
        // is set and hasSingleItem(list) is true.
        val list = mutableSelectedItems.value
        if (!isLocked) {
            if (!list.contains(item)) {
                if (singleSelect) {
                    list.clear()
                }

                list.add(item)
            } else if (list.contains(item) && (!keepOneSelected || keepOneSelected && !hasSingleItem(list))) {
                list.remove(item)
            }
        }

        mutableSelectedItems.value = list
    }
}
