/*
 * Bundles the inputs of a document preview screen and derives, once at construction, the
 * attachment kind from the document's MIME type and the URL to load, either the file's own URL or
 * the Google Docs viewer wrapping it.
 */
package app.preview

import app.trigger.OneShotEvent
import app.trigger.Trigger
import com.branelor.materials.documents.ui.models.DocumentOptions
import app.media.AttachmentKind
import android.net.Uri
import androidx.media3.common.Player as N_2

data class DocumentPreviewState(
    val document: DocumentOptions,
    val isDownloading: Boolean,
    val roomId: String,
    val buildingId: String,
    val isRooms: Boolean,
    val onNavigateBack: OneShotEvent,
    val onPausePlayer: OneShotEvent,
    val onViewDetails: Trigger,
    val player: N_2?
) {
    val documentType = AttachmentKind.fromMimeType(document.mimeType)

    // Some kinds open the file URL directly, the rest go through the Google Docs viewer.
    val previewUrl = when (documentType.ordinal) {
        0,
        10,
        -> document.url

        6 -> {
            // Matches only when mimeType is a case-sensitive substring of "image/tiff", e.g.
            // "image/tiff" goes to the viewer while "image/png" loads directly.
            if ("image/tiff".contains(document.mimeType, false)) {
                "https://docs.google.com/viewerng/viewer?url=%s&embedded=true".replace("%s", Uri.encode(document.url))
            } else {
                document.url
            }
        }

        else ->
            "https://docs.google.com/viewerng/viewer?url=%s&embedded=true"
                .replace("%s", Uri.encode(document.url))
    }
}
