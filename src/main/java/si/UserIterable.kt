// The one user a message points at (its pinner) as a list of users, under the name app/chat/messages/MessageUtilsKt.kt
// collects the message's users with (si.asUserIterable).
package si

import io.getstream.chat.android.models.User

fun asUserIterable(user: User): List<User> = listOf(user)
