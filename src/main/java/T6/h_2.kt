// The Boolean state the file list (com.bumptech.glide.d_2.k) takes, app.attachments.list.BooleanState as the list's
// restart lambda AttachmentPreviewContent hands it on, under the shrunk name the class stream's cards hold it by
// (app/attachments/ui/AttachmentSectionContent.kt's requestOptions).
package T6

typealias h_2 = app.attachments.list.BooleanState
