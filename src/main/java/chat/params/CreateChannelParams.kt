/*
 * Holds members and extra data; userIds is mapped from members once, at construction.
 */
package chat.params

import io.getstream.chat.android.models.MemberData

data class CreateChannelParams(
    val members : ArrayList<MemberData>,
    val extraData : Map<String, Any>
) {

    val userIds = members.map{ it.userId }
}
