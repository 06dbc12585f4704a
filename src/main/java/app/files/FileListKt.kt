// List helpers under the facade name the merged task calls: fileListOf lists a pair's two values in order.
package app.files

object FileListKt {
    @JvmStatic
    fun fileListOf(pair: Pair<*, *>): List<Any?> = listOf(pair.first, pair.second)
}
