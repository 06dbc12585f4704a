package media

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media data read from a buffer in memory, from its position to its limit. */
class ConnectivityChanged(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, data: ByteArray, offset: Int, size: Int): Int {
        val available = buffer.remaining() - position
        if (available <= 0) return -1
        val count = minOf(size.toLong(), available).toInt()
        // A duplicate reads without moving the shared buffer's position.
        val view = buffer.duplicate()
        view.position(buffer.position() + position.toInt())
        view.get(data, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.remaining().toLong()

    override fun close() {}
}
