/*
 * The users picked on a selection screen, keyed by user id; the screen replaces the whole map on each change.
 */
package app.selection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectionViewModel : ViewModel() {
    private val _selectedUsers = MutableStateFlow<Map<Any?, Any?>>(emptyMap())
    val selectedUsers: StateFlow<Map<Any?, Any?>> = _selectedUsers.asStateFlow()

    /** Replaces the selection by [users] (a copy, so later changes to the caller's map don't leak in). */
    fun updateSelection(users: Map<*, *>) {
        _selectedUsers.value = LinkedHashMap<Any?, Any?>(users)
    }
}
