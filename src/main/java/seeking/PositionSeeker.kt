package seeking

import androidx.media3.extractor.ExtractorInput

/** One step of a binary search for a timestamp in a program stream, and the reset after a seek. */
interface PositionSeeker {
    fun readPsFrame(input: ExtractorInput, targetTimestamp: Long): SeekResult

    fun writeHeader()
}
