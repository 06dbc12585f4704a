// The chat SDK's media gallery option (an entry of the gallery's options menu) under its shrunk name (wp.d_2), as
// MessageContentRenderer kind 0 lists them.
package wp

typealias d_2 = io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewOption
