/*
 * Exposes a reference to User.id, usable as a getter over users.
 */
package ui.userlist

import io.getstream.chat.android.models.User

object UserIdProperty {
    val instance = User::id
}
