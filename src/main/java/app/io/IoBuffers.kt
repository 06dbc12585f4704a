// okio buffering of a source.
package app.io

import okio.BufferedSource
import okio.Source
import okio.buffer

object IoBuffers {
    @JvmStatic
    fun buffered(source: Source): BufferedSource = source.buffer()
}
