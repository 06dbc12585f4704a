/*
 * Wraps material3's IconButton so that a caller holding a Composer and an int defaults mask,
 * instead of a composable context, can show an icon button.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Icon buttons for merged code that passes its composer as an argument. */
object IconButtons {
    /**
     * Only bit value 4 of defaults is read: it marks enabled as not given, so defaults 4 with
     * enabled false still gives an enabled button.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        onClick: Function0<Any?>,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The lambda runs in the caller's composer; the 0 passes no changed flags.
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = { onClick() },
                modifier = modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                interactionSource = interactionSource,
                content = { content(androidx.compose.runtime.currentComposer, 0) },
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
