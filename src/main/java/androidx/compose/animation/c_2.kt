/*
 * Compose animation's enter and exit transitions under the shrunk holder name the compiled callers use
 * (c_2; nothing else of the library's): e fadeIn, f fadeOut, c expandVertically, h shrinkVertically, each in its
 * defaults-mask form (a set bit of [defaults] leaves that parameter to its default).
 */
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

object c_2 {
    /** fadeIn(animationSpec, initialAlpha 0); bit 1 default spec. */
    @JvmStatic
    fun e(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (defaults and 1 == 0 && animationSpec != null) fadeIn(animationSpec) else fadeIn()

    /** fadeOut(animationSpec, targetAlpha 0); bit 1 default spec. */
    @JvmStatic
    fun f(animationSpec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (defaults and 1 == 0 && animationSpec != null) fadeOut(animationSpec) else fadeOut()

    /** expandVertically from the bottom with the default spec and clip, starting at [initialHeight] of the full height. */
    @JvmStatic
    fun c(defaults: Int, initialHeight: (Int) -> Int): EnterTransition =
        expandVertically(initialHeight = initialHeight)

    /** shrinkVertically towards the bottom with the default spec and clip; [targetHeight] null means 0. */
    @JvmStatic
    fun h(defaults: Int, targetHeight: ((Int) -> Int)?): ExitTransition =
        if (defaults and 8 == 0 && targetHeight != null) shrinkVertically(targetHeight = targetHeight) else shrinkVertically()
}
