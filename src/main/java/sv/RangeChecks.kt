package sv

/** Bounds checks of byte ranges. */
object RangeChecks {
    /** Throws when [offset] and [byteCount] don't describe a range inside [size] bytes. */
    @JvmStatic
    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }
}
