package app.htmltext

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * How the scrollable tab row scrolls a selected tab into view: 250 ms, easing out.
 */
val scrollAnimationSpec: AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)
