// The chat SDK's media gallery launch input (MediaGalleryPreviewContract.Input) under its shrunk name (Dp.B_2).
package Dp

typealias B_2 = io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewContract.Input
