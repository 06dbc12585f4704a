package seeking

import extractor.SeekIndex
import extractor.SeekPosition

/** Answers a media reader's questions about where it can seek in a stream. */
interface StreamSeeker {
    /** The length of the data from [position] on, or -1 when it is not known. */
    fun contentLength(position: SeekPosition): Long

    fun createClock(): SeekIndex

    fun setTimeout(timeout: Long)
}
