package app.documents.detail

import app.chat.ui4.ChatUiUtils

/**
 * Two instances are equal only when both roomId and buildingId match.
 */
data class InitializeClass(
    val roomId: String,
    val buildingId: String,
) : ChatUiUtils()
