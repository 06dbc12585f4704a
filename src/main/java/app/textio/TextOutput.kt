package app.textio

import java.io.OutputStream
import java.nio.charset.Charset

object TextOutput {
    /** Writes [text] encoded with [charset]; the caller closes the stream. */
    fun writeText(output: OutputStream, text: String, charset: Charset) {
        output.write(text.toByteArray(charset))
    }
}
