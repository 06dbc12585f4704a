/* rememberSplineBasedDecay with the composer passed in, as com/bumptech/glide/ChatUiHelpers.kt calls it. */
package decay

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object DecayAnimations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSplineBasedDecay(composer: Composer): DecayAnimationSpec<Float> {
        // Wraps the library call in a composable lambda so that it can run inside the composer
        // passed in.
        val spec: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay() }
        // At run time a composable lambda with no parameters takes a composer and an Int of change
        // flags, so the cast lets it be called with the given composer and 0 flags.
        return (spec as (Composer, Int) -> DecayAnimationSpec<Float>)(composer, 0)
    }
}
