/*
 * Holds one reusable property reference to User.id for reading user ids.
 */
package app.chat.composer

import io.getstream.chat.android.models.User

object UserIdProperty {
    val idProperty = User::id
}
