package attachments

/** The chat SDK's attachment download-URI generator under the name the app gives it. */
typealias AttachmentDownloadUriProvider = io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
