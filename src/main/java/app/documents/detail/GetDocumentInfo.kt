package app.documents.detail

import app.chat.ui4.ChatUiUtils

/**
 * Equality depends only on id, so two requests for one document match.
 */
data class GetDocumentInfo(
    val id: String,
) : ChatUiUtils()
