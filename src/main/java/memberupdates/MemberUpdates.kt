/* Channel members with their users replaced by newer copies (by id), as app/chat/util3/ChatUtilsKt.kt refreshes a channel's users. */
package memberupdates

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.User

fun List<Member>.updateMemberUsers(users: Map<String, User>): List<Member> = map { member ->
    users[member.user.id]?.let { member.copy(user = it) } ?: member
}
