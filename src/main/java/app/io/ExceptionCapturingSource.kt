// A source that keeps the exception its reads threw, so a decoder that swallows stream errors can rethrow it afterwards.
package app.io

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ExceptionCapturingSource(delegate: Source) : ForwardingSource(delegate) {
    /** The last exception a read threw, null while none did. */
    @JvmField
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        throw e
    }
}
