/*
 * Adapts either a SeekableSource or an in-memory ByteBuffer to Android's MediaDataSource so that
 * the media framework can read from it. The private constructor stores the source untyped, and
 * every method branches on its runtime type. Close, size and reads delegate to the seekable
 * source, while the buffer path reports its limit as the size and reads by moving the buffer's
 * position.
 */
package app.media.source

import android.media.MediaDataSource
import seekable.SeekableSource
import java.io.IOException
import java.nio.ByteBuffer

class SourceMediaDataSource private constructor(
    private val source: Any,
) : MediaDataSource() {

    constructor(fileSource: SeekableSource) : this(source = fileSource)

    constructor(buffer: ByteBuffer) : this(source = buffer)

    private fun clearState() {

    }

    override fun close() {
        when (source) {
            is SeekableSource -> source.close()
            is ByteBuffer -> Unit
        }
    }

    @Throws(IOException::class)
    override fun getSize(): Long = when (source) {
        is SeekableSource -> source.size()
        else -> (source as ByteBuffer).limit().toLong()
    }

    /**
     * A read from a seekable source that is already closed fails with IllegalStateException before
     * any bytes are requested.
     */
    override fun readAt(position: Long, buffer: ByteArray?, offset: Int, size: Int): Int {
        return when (source) {
            is SeekableSource -> {
                // the closed flag is guarded by the source's lock
                val lock = source.lock
                lock.lock()
                try {
                    check(source.closed.not()) { "closed" }
                } finally {
                    lock.unlock()
                }
                source.readAt(position, buffer, offset, size)
            }
            else -> {
                source as ByteBuffer
                // A position at or past the limit returns -1, the end-of-stream value for
                // MediaDataSource. Otherwise at most size bytes are copied: with limit 100,
                // position 90 and size 32, the read returns 10.
                if (position >= source.limit()) {
                    -1
                } else {
                    source.position(position.toInt())
                    val bytesToRead = minOf(size, source.remaining())
                    source.get(buffer, offset, bytesToRead)
                    return bytesToRead
                }
            }
        }
    }
}
