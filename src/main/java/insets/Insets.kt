package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Insets {
    /** The window insets a screen's scaffold keeps its content out of. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun current(composer: Composer): WindowInsets {
        val body: @Composable () -> WindowInsets = { ScaffoldDefaults.contentWindowInsets }
        return (body as (Composer, Int) -> WindowInsets)(composer, 0)
    }
}
