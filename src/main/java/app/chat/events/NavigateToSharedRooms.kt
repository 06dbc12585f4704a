// The shared-rooms click under the name app/documents/ui/CallbackAdapter.kt builds it by: the user and the rooms list.
package app.chat.events

import com.branelor.global.messages.ui.models.BranelorUserUI

@Suppress("UNCHECKED_CAST")
fun NavigateToSharedRooms(userUI: BranelorUserUI?, list: List<Any?>?): NavigateToSharedRoomsClick =
    NavigateToSharedRoomsClick(userUI, list as List<SharedConversationUI>?)
