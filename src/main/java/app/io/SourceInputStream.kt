/*
 * An input stream over a buffered source, for readers that take streams (BitmapFactory, the EXIF
 * reader). kind is the merged stream class's tag; every kind reads the source the same way.
 */
package app.io

import okio.BufferedSource
import java.io.InputStream

class SourceInputStream(private val source: BufferedSource, @JvmField val kind: Int) : InputStream() {
    private val stream = source.inputStream()

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() = source.close()
}
