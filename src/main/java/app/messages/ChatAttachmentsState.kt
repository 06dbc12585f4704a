package app.messages

import com.branelor.global.messages.ui.models.BranelorAttachment

/** A chat's attachment list (MoreItemsContent kind 2): whether rows are being picked, and those picked. */
data class ChatAttachmentsState(
    val isSelecting: Boolean = false,
    val selection: List<BranelorAttachment> = emptyList(),
)
