// Stand-in for valentinilk compose-shimmer (Modifier.shimmer): a bright band that sweeps across the content, drawn with foundation.
package com.valentinilk.shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/** Masks the content with a sweeping band: full alpha in the band, half alpha elsewhere. */
fun Modifier.shimmer(durationMillis: Int = 1000): Modifier = composed {
    // This stub always sweeps across the element's own width with no pause between sweeps, unlike
    // the library's default theme, which waits between sweeps and sizes its sweep to the window.
    val transition = rememberInfiniteTransition(label = "shimmer")
    val progress = transition.animateFloat(
        initialValue = -1f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer-progress",
    )
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            val width = size.width
            val center = progress.value * width
            val band = width * 0.4f
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(Color.Black.copy(alpha = 0.5f), Color.Black, Color.Black.copy(alpha = 0.5f)),
                    start = Offset(center - band, 0f),
                    end = Offset(center + band, size.height),
                ),
                blendMode = BlendMode.DstIn,
            )
        }
}
