/*
 * What a chat list's file rows download through (app.actions2.ActionDispatcher, kind 18): a tapped row's attachment,
 * unless flagged, goes to its downloader.
 */
package app.chat.list

import com.branelor.attachments.ui.models.AttachmentUI

class ChatListHolder(val downloader: Downloader) {

    fun interface Downloader {
        fun download(attachment: AttachmentUI)
    }
}
