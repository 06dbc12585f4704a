/* The media gallery's pager (which item shows), as the gallery's option handler takes it (app/chat/ui2/AttachmentActionDispatcher.kt kind 0). */
package app.gallery

typealias MediaGalleryState = androidx.compose.foundation.pager.PagerState
