/*
 * The chat screen's sheet and dialog state as its callbacks (ToggleStateAction) set it: whether the sheet and the
 * dialog show, and the item picked.
 */
package app.chat.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class ChatViewModel : ViewModel() {
    @JvmField val showSheet: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val selectedItem: MutableState<Any?> = mutableStateOf(null)
    @JvmField val showDialog: MutableState<Boolean> = mutableStateOf(false)
}
