package com.branelor.notification.center.ui.models

import androidx.annotation.Keep
import stream.ui.AnnouncementUI2

/**
 * One announcement of the notification center. seen is a var, so opening an item can mark it
 * as seen in place.
 */
@Keep
data class AnnouncementUI(
    val id: String = "",
    val classId: String = "",
    val className: String = "",
    val content: String = "",
    val author: AuthorUI = AuthorUI(),
    val wards: List<WardUI> = emptyList(),
    var seen: Boolean = false,
    val attachmentCount: Int = 0,
    val publishedAt: String = "",
    /** The content in the reader's language; empty when the server sent no translation. */
    val translatedContent: String = "",
    /** Its class stream item, with its files and links, where the details have read it. */
    val post: AnnouncementUI2? = null,
)
