package mpeg

/** Reads the big-endian start code at [position] of a program-stream buffer. */
object PackHeaders {
    @JvmStatic
    fun peekInt(data: ByteArray, position: Int): Int =
        ((data[position].toInt() and 0xff) shl 24) or ((data[position + 1].toInt() and 0xff) shl 16) or
            ((data[position + 2].toInt() and 0xff) shl 8) or (data[position + 3].toInt() and 0xff)
}
