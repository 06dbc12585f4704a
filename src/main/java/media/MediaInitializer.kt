package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points a media extractor or a metadata retriever at a source (an asset file descriptor). */
interface MediaInitializer {
    fun setExtractorSource(extractor: MediaExtractor, source: Any)
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)
}
