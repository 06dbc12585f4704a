// List helpers under the facade name the merged task calls: fileListOf lists a pair's two values in order.
package app.files

import app.core.Pair2

object FileListKt {
    @JvmStatic
    fun fileListOf(pair: Pair2): List<Any?> = listOf(pair.first, pair.second)
}
