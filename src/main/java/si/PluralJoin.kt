// Compose UI's pluralStringResource under its shrunk holder (si.o_2.M0), with the caller's composer: plural [id] for
// [count], formatted with [args].
package si

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.pluralStringResource

fun o_2.M0(id: Int, count: Int, args: Array<out Any?>, composer: Composer): String {
    var text = ""
    val body: @Composable () -> Unit = { text = pluralStringResource(id, count, *args.map { it ?: "null" }.toTypedArray()) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
    return text
}
