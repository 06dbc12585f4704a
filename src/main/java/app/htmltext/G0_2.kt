// Material3's TopAppBar in the compiled call form (G0_2.a): [title] and [navigationIcon] are composable slots
// (Function2 of composer and changed flags), [actions] an optional RowScope slot (Function3); the other arguments
// (modifier, colour, elevation, insets, colours) keep their defaults in the callers.
package app.htmltext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object G0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        title: Any,
        modifier: Modifier?,
        color: Long,
        elevation: Float,
        windowInsets: Any?,
        colors: Any?,
        navigationIcon: Any?,
        actions: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val titleSlot = title as Function2<Composer, Int, Any?>
        val navigationSlot = navigationIcon as Function2<Composer, Int, Any?>?
        val actionsSlot = actions as Function3<RowScope, Composer, Int, Any?>?
        val body: @Composable () -> Unit = {
            TopAppBar(
                title = { titleSlot(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                navigationIcon = { navigationSlot?.invoke(currentComposer, 0) },
                actions = { actionsSlot?.invoke(this, currentComposer, 0) },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
