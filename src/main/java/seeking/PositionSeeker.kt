package seeking

/** One step of a binary search for a timestamp in a program stream, and the reset after a seek. */
interface PositionSeeker {
    fun readPsFrame(input: SeekInput, targetTimestamp: Long): SeekResult

    fun writeHeader()
}
