package app.attachments

import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator

/** The chat SDK's attachment download-URI generator under the name the app gives it. */
typealias AttachmentDownloadUriProvider = DownloadAttachmentUriGenerator
