// A group of the participant picker's list (ThreadItemContent): the staff of one class, listed for one ward, under
// the class's name.
package app.chat.models

import app.chat.thread.UserProfileUI

data class MessageGroup(
    val name: String,
    val items: List<UserProfileUI>,
    val classRoomId: String?,
    val wardId: String?,
)
