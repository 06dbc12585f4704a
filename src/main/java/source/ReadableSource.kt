package source

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points a platform media reader at the data of a source (a file descriptor). */
interface ReadableSource {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, source: Any)

    fun setDataSource(extractor: MediaExtractor, source: Any)
}
