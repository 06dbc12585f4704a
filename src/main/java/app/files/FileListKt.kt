// Helpers under the facade name the decompiled callers call: fileListOf lists a pair's two values in order; stringResource reads a string.
package app.files

import androidx.compose.runtime.Composer

object FileListKt {
    @JvmStatic
    fun fileListOf(pair: Pair<*, *>): List<Any?> = listOf(pair.first, pair.second)

    /** stringResource(id) in its compiled call form, for callers that pass their composer first. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = androidx.compose.ui.res.stringResource(id, composer, 0)
}
