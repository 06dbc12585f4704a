/*
 * Compose UI's stringResource in the compiled call form the decompiled composables use (shrunk to si.o_2.Z0): the
 * string [id] of the composition's resources; Y0 the same string formatted with [args].
 */
package si

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object o_2 {
    @JvmStatic
    fun Z0(composer: Composer, id: Int): String {
        var text = ""
        val body: @Composable () -> Unit = { text = stringResource(id) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return text
    }

    @JvmStatic
    fun Y0(id: Int, args: Array<Any?>, composer: Composer): String {
        var text = ""
        val body: @Composable () -> Unit = { text = stringResource(id, *args.map { it ?: "null" }.toTypedArray()) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return text
    }
}
