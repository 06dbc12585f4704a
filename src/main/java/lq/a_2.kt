/*
 * Compose animation's AnimatedVisibility in the compiled call form the decompiled composables use (shrunk to
 * lq.a_2.c): visible, modifier, enter, exit, label and content; [defaults] has one bit per parameter in that order.
 * f is the channel settings screen.
 */
package lq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enter = if (given(2) && enter != null) enter else fadeIn() + expandIn(),
                exit = if (given(3) && exit != null) exit else shrinkOut() + fadeOut(),
                label = if (given(4) && label != null) label else "AnimatedVisibility",
                // A checked cast to a composable AnimatedVisibilityScope.() -> Unit fails on a ComposableLambdaImpl (its
                // arity reads as 2), so the compiled content is called through its three-argument invoke.
                content = { content.invoke(this, currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * The channel settings screen (oblevel.ObleVelScreen) of the fragment shown, in the compiled call form:
     * back, modifier ([defaults] bit 1), the view model (bit 2: the fragment's).
     */
    @JvmStatic
    fun f(onNavigateBack: Any, modifier: Modifier?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            oblevel.ObleVelScreen(onNavigateBack as () -> Unit, if (defaults and 2 == 0 && modifier != null) modifier else Modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
