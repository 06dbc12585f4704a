@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Compose foundation's WindowInsetsHolder.Companion under its shrunk name (G.c_2): the insets of the current view,
// handed on as ViewInsets (the holder itself is internal to the library): e the caption bar's, f the system bars',
// navigationBars the navigation bar's, c the IME's.
package G

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun e(composer: Composer): ViewInsets {
        val body: @Composable () -> ViewInsets = {
            val holder = WindowInsetsHolder.current()
            ViewInsets(holder.captionBar, holder.systemBars, holder.navigationBars, holder.ime)
        }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Composer, Int, ViewInsets>).invoke(composer, 0)
    }
}

/** The current view's insets as the decompiled composables read them off WindowInsetsHolder's shrunk fields. */
class ViewInsets(@JvmField val e: WindowInsets, @JvmField val f: WindowInsets, val navigationBars: WindowInsets, @JvmField val c: WindowInsets)
