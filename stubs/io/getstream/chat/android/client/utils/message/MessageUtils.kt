// Stand-in for the chat SDK's message helpers: what kind of message a Message is.
package io.getstream.chat.android.client.utils.message

import io.getstream.chat.android.models.Message

/** A message the server posted itself (joins, renames), not one a user wrote. */
fun Message.isSystem(): Boolean = type == "system"

/** A message that was deleted; it stays in the list with its deletion time. */
fun Message.isDeleted(): Boolean = deletedAt != null
