/*
 * States of a chat message that app/chat/util3/ChatUtilsKt.kt's sync retry checks: an error message the server sent
 * back (type "error"), a deletion not yet synced (deleted here, its sync pending), and a message the moderation
 * rejected (an error message carrying a moderation verdict).
 */
package messagechecks

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

fun Message.isFailed(): Boolean = type == "error"

fun Message.isLocallyDeleted(): Boolean = deletedAt != null && syncStatus != SyncStatus.COMPLETED

fun Message.isModerationFailed(): Boolean = type == "error" && moderation != null
