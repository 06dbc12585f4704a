/*
 * Compose animation's Crossfade under the name the image lambdas call it with their composer
 * (app.actions.ChatComposeRenderer kind 0): [content] shows each state of an async image, fading from the last.
 * Bits 1-3 of [defaults] leave the modifier, the animation and the label at their defaults.
 */
package app.images

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ImageStates {
    @JvmStatic
    @Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun StateContent(
        targetState: Any?,
        modifier: Modifier?,
        animationSpec: FiniteAnimationSpec<Float>?,
        label: String?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            Crossfade(targetState, modifier ?: Modifier, animationSpec ?: tween(), label ?: "Crossfade") { state ->
                (content as Function3<Any?, Composer, Int, Unit>).invoke(state, currentComposer, 0)
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
