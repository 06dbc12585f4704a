/*
 * The room picker's state as its title slot reads it (app.settings.DialogContentLambda): the selection and the
 * rooms by owner. The selection is none yet (SkipMarker), a message to people (NamedUserTag) or one room (UserTag).
 */
package app.chat.flow2

data class ChatUiSnapshot(val selection: ChatSelection, val rooms: Map<String, List<ChatRoom>>)

/** A room the picker lists: its id and the name its title shows. */
data class ChatRoom(val id: String, val name: String)

sealed interface ChatSelection

data object SkipMarker : ChatSelection

data class NamedUserTag(val name: String) : ChatSelection

data class UserTag(val roomId: String) : ChatSelection
