package buffers

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object ByteBuffers {
    /** Writes the remaining bytes of [buffer] to [file], replacing its content. */
    @JvmStatic
    fun toFile(buffer: ByteBuffer, file: File) {
        buffer.position(0)
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(0)
            val channel = raf.channel
            while (buffer.hasRemaining()) channel.write(buffer)
            channel.force(false)
        }
    }
}
