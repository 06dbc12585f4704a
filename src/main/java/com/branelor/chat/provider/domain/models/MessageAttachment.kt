package com.branelor.chat.provider.domain.models

/** A file attached to a class chat message; hlsUrl is the streaming address of a video. */
data class MessageAttachment(
    val id: String = "",
    val fileName: String = "",
    val url: String = "",
    val hlsUrl: String = "",
    val mimeType: String = "",
    val isFlagged: Boolean = false,
    val thumbnail: String = "",
)
