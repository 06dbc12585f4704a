// A channel's watchers with their users replaced by newer copies (by id), under the shrunk holder member app/chat/util3/ChatUtilsKt.kt calls (w1_2.B).
package com.google.android.gms.internal.measurement

import io.getstream.chat.android.models.User

fun w1_2.B(watchers: List<User>, users: Map<String, User>): List<User> = watchers.map { users[it.id] ?: it }
