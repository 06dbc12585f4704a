/*
 * A file that is read at any position, as app.media.source.SourceMediaDataSource reads it for the
 * media framework: reads, size and close share one lock, and a closed source refuses reads.
 */
package seekable

import java.io.Closeable
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SeekableSource(file: File) : Closeable {

    private val file = RandomAccessFile(file, "r")

    val lock: Lock = ReentrantLock()

    /** Set once by close; read under lock. */
    var closed = false
        private set

    fun size(): Long = lock.withLock { file.length() }

    /** Reads up to size bytes from position into buffer at offset; -1 at the end of the file. */
    fun readAt(position: Long, buffer: ByteArray?, offset: Int, size: Int): Int = lock.withLock {
        check(!closed) { "closed" }
        file.seek(position)
        file.read(buffer, offset, size)
    }

    override fun close() = lock.withLock {
        if (!closed) {
            closed = true
            file.close()
        }
    }
}
