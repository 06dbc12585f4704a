/*
 * Dispose handlers of several effects, merged under one shrunk name; [kind] picks what [target] is.
 * Kind 7: the exposed dropdown menu's soft keyboard listener, which stops listening.
 */
package K

import androidx.compose.runtime.DisposableEffectResult
import app.chat.navigation.b1_2

class I_2(private val target: Any?, @JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> (target as b1_2).dispose()
        }
    }
}
