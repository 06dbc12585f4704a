package extractor

/** A position in a media stream: the time in microseconds and the byte offset it starts at. */
data class SeekPosition(val timeUs: Long, val position: Long)
