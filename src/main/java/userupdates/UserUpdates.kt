/*
 * The users a chat message names, collected and replaced by newer copies, under the names app/chat/util3/ChatUtilsKt.kt
 * imports them by: the first commit's app.chat.messages helpers (collectUsers, resolveUsersInMessages).
 */
package userupdates

import app.chat.messages.resolveUsersInMessages
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import app.chat.messages.collectUsers as collectMessageUsers

fun Message.collectUsers(): List<User> = collectMessageUsers()

/** Each message with every user found in [users] (by id) replaced by that copy. */
fun List<Message>.updateMessageUsers(users: Map<String, User>): List<Message> = resolveUsersInMessages(users)
