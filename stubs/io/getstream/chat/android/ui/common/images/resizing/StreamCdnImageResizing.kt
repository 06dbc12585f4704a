// Stand-in for the chat SDK's CDN image-resizing setting; the stand-in loads images at their own size.
package io.getstream.chat.android.ui.common.images.resizing

data class StreamCdnImageResizing(
    val imageResizingEnabled: Boolean,
    val resizedWidthPercentage: Float = 1f,
    val resizedHeightPercentage: Float = 1f,
) {
    companion object {
        fun defaultStreamCdnImageResizing(): StreamCdnImageResizing = StreamCdnImageResizing(imageResizingEnabled = false)
    }
}
