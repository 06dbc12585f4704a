package extractor

/** Tells how long a stream lasts, in microseconds (a negative value when it is not known). */
interface SeekIndex {
    fun getDurationUs(): Long
}
