package media

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points the platform's media readers at data held in memory (a java.nio.ByteBuffer). */
interface ErrorDismissed {
    fun setDataSource(extractor: MediaExtractor, byteBuffer: Any?)

    fun setDataSource(retriever: MediaMetadataRetriever, byteBuffer: Any?)
}
