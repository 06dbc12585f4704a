/*
 * Draws a timed cross-fade between two painters: the target fades in over duration and, when
 * reverse is set, the source fades out at the same rate. Progress is measured from a monotonic
 * mark taken on the first draw, so the fade starts when the painter is first drawn, not when it is
 * built. Each unfinished frame bumps a snapshot-state counter inside onDraw, which makes Compose
 * schedule another draw. Once progress reaches 1 the source is dropped and only the target is
 * drawn, with the stored alpha and color filter applied to every painter drawn.
 */
package app.crossfade

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max
import kotlin.time.Duration
import kotlin.time.TimeSource

class CrossfadePainter(
    private var fromPainter: Painter?,
    private val toPainter: Painter?,
    private val scale: ContentScale,
    private val duration: Duration,
    private val reverse: Boolean,
) : Painter() {

    private val timeSource = TimeSource.Monotonic

    private var colorFilter: ColorFilter? = null
    private var alpha: Float = 1f
    /**
     * Set by the first frame whose progress reaches 1 and never cleared, so the fade runs once per
     * painter instance.
     */
    private var finished = false
    /**
     * Null until the first draw, then kept so that every later frame measures elapsed time from
     * the same instant.
     */
    private var startMark: TimeSource.Monotonic.ValueTimeMark? = null

    /**
     * An integer counter that is read and incremented on every frame until the cross-fade
     * finishes, so that another draw is triggered.
     */
    private val counter = mutableIntStateOf(0)

    /**
     * A missing painter counts as Size.Zero, so the result takes the larger value in each
     * dimension; if either side is unspecified the whole size is unspecified. For example, 100x50
     * and 80x120 give 100x120.
     */
    override val intrinsicSize: Size
        get() {
            val fromSize = fromPainter?.intrinsicSize ?: Size.Zero
            val toSize = toPainter?.intrinsicSize ?: Size.Zero
            return when {
                fromSize.isUnspecified || toSize.isUnspecified -> Size.Unspecified
                else -> Size(
                    width = max(fromSize.width, toSize.width),
                    height = max(fromSize.height, toSize.height),
                )
            }
        }

    /**
     * Returning true tells Compose that the painter applies the alpha itself in drawPainter, so no
     * separate layer is needed.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    /**
     * Returning true means the filter is applied here, passed on to each painter's draw call.
     */
    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        if (finished) {
            drawPainter(this, toPainter, alpha)
            return
        }
        val startedAt = startMark ?: timeSource.markNow().also { startMark = it }

        // Calculate the alpha for each image.
        val elapsed = startedAt.elapsedNow()
        // Example: 150 ms into a 300 ms fade gives 0.5, so with alpha 1 the target draws at 0.5.
        // With reverse the source also draws at 0.5; otherwise it stays at full alpha. Clamping
        // makes late frames give exactly 1.
        val progress = (elapsed.inWholeMilliseconds / duration.inWholeMilliseconds.toFloat()).coerceIn(0f, 1f)
        val fromAlpha = if (reverse) alpha - progress * alpha else alpha
        val toAlpha = progress * alpha
        finished = progress >= 1f

        drawPainter(this, fromPainter,fromAlpha)
        drawPainter(this, toPainter,toAlpha)

        // As we've finished we can clear out our reference to make sure we don't draw
        // the fromPainter ever again.
        if (finished) {
            fromPainter = null
        } else {
            // We're still running, increment the counter.
            counter.intValue++
        }
    }

    /**
     * Scales the painter's intrinsic size with the content scale and centers the result in the
     * draw area by insetting. With no usable intrinsic size, the painter fills the whole area.
     */
    fun drawPainter(scope: DrawScope, painter: Painter?, alpha: Float) {
        // Draw the drawable if the current alpha is > 0f. The painter will be null when the
        // drawable has finished transitioning.
        if (painter == null || alpha <= 0f) {
            return
        }

        // Map the size of the painter using the specified content scale.
        val intrinsicSize = painter.intrinsicSize
        val size = scope.size
        // Example: intrinsic 200x100 drawn into 100x100 with ContentScale.Fit gives factor 0.5 and
        // so 100x50, which is then inset 0 horizontally and 25 vertically.
        val scaledSize = if (intrinsicSize.isUnspecified || intrinsicSize.isEmpty() ||
            size.isUnspecified || size.isEmpty()) size else intrinsicSize * scale.computeScaleFactor(intrinsicSize, size)

        // When the draw area has no usable size there is nothing to center against, so the painter
        // is drawn at that size with no inset.
        if(size.isUnspecified || size.isEmpty()) {
            with(painter) { scope.draw(scaledSize, alpha, colorFilter) }
        }else{
            // Inset the canvas to center the scaled painter within the draw size.
            val overlayX = (size.width - scaledSize.width) / 2f
            val overlayY = (size.height - scaledSize.height) / 2f
            scope.inset(overlayX, overlayY) {
                with(painter) { draw(scaledSize, alpha, colorFilter) }
            }
        }

    }

}
