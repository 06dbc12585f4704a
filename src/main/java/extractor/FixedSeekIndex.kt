package extractor

/** A seek index whose duration is fixed when it is made. */
class FixedSeekIndex(private val durationUs: Long) : SeekIndex {
    override fun getDurationUs(): Long = durationUs
}
