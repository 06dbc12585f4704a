@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Compose foundation's WindowInsetsHolder.Companion under its shrunk name (G.c_2): the insets of the current view.
package G

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun e(composer: Composer): WindowInsetsHolder {
        val body: @Composable () -> WindowInsetsHolder = { WindowInsetsHolder.current() }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, WindowInsetsHolder>).invoke(composer, 0)
    }
}
