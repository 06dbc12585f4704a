/*
 * Flag state of a message as the thread screen shows it: status, the flag's id, who reported it
 * and how and when it was resolved. The defaults describe an unflagged message.
 */
package com.branelor.chat.ui.models

import androidx.annotation.Keep
import app.chat.models.FlagStatus
import app.chat.models.ResolutionType

@Keep
data class FlagDetailsUI(
    val status: FlagStatus = FlagStatus.MESSAGE_FLAG_STATUS_UNSPECIFIED,
    val messageFlagId: String = "",
    val reportedBy: ReporterUI = ReporterUI(),
    val resolvedAt: String = "",
    val resolutionType: ResolutionType = ResolutionType.RESOLUTION_TYPE_UNSPECIFIED,
)
