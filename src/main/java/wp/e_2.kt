// The chat SDK's MediaGalleryPreviewResult under its shrunk name (wp.e_2, beside the gallery's activity state wp.c_2):
// what the media gallery hands back, null when the user did nothing; SwitchLambda's kind 26 is the message list's no-op
// handler of it (MessageListContent2 hands kind 26 to the message list).
package wp

typealias e_2 = io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewResult
