// Compose's rememberSaveable under its shrunk holder name (ke.k_2): l keeps [init]'s value across recreation, saved
// with the default saver, with the caller's composer.
package ke

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable

object k_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun l(inputs: Array<Any?>, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any {
        var value: Any? = null
        val body: @Composable () -> Unit = { value = rememberSaveable(*inputs, key = key) { init() as Any } }
        (body as (Composer, Int) -> Unit)(composer, 0)
        return value!!
    }
}
