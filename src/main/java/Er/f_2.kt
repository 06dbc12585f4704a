// The chat SDK's DownloadAttachmentUriGenerator under its shrunk name (Er.f_2).
package Er

typealias f_2 = io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
