/*
 * Runs AnimatedVisibility for callers that pass their own Composer. animatedContent casts its
 * untyped arguments to their Compose types inside a composable lambda, then invokes that lambda
 * with the caller's composer and 0.
 */
package transitions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Animations for callers that pass their composer themselves. */
object Transitions {
    /**
     * Shows [content] while [visibleState] targets true, entering with [enter] and leaving with
     * [exit] (fades when null).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun animatedContent(
        visibleState: MutableTransitionState<*>, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?,
        label: String?, content: Any, composer: Composer, changed: Int,
    ) {
        // visibleState must hold a Boolean and content must be an AnimatedVisibilityScope lambda.
        // A null modifier, enter, exit or label falls back to Modifier, fadeIn, fadeOut and
        // "AnimatedVisibility".
        val animated: @Composable () -> Unit = {
            AnimatedVisibility(
                visibleState as MutableTransitionState<Boolean>, modifier ?: Modifier, enter ?: fadeIn(), exit ?: fadeOut(),
                label ?: "AnimatedVisibility", content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
        (animated as (Composer, Int) -> Unit)(composer, 0)
    }
}
