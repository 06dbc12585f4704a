/*
 * Flag state of a message as the thread screen shows it: status, the flag's id, who reported it
 * and how and when it was resolved. The defaults describe an unflagged message.
 */
package com.branelor.chat.ui.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.chat.models.FlagStatus
import app.chat.models.ResolutionType

@Keep
@Parcelize
data class FlagDetailsUI(
    val status: FlagStatus = FlagStatus.MESSAGE_FLAG_STATUS_UNSPECIFIED,
    val messageFlagId: String = "",
    val reportedBy: ReporterUI = ReporterUI(),
    val resolvedAt: String = "",
    val resolutionType: ResolutionType = ResolutionType.RESOLUTION_TYPE_UNSPECIFIED,
) : Parcelable {
    /** The flag was reviewed and closed. */
    val isResolved: Boolean
        get() = status == FlagStatus.MESSAGE_FLAG_STATUS_CLOSED

    /** No review closed a flag (also true for a message never flagged). */
    val isUnresolved: Boolean
        get() = !isResolved

    /** The user with this id raised the flag. */
    fun isFlaggedByMe(userId: String): Boolean = userId.isNotEmpty() && reportedBy.userId == userId
}
