/*
 * On each draw, z0 uses strokePath when shape is the y0.m_2.a value and perimeterPath otherwise,
 * then calls scope.a(). perimeterPath keeps one outline across draws, keyed on size, layout
 * direction and shape. When that key changes, SwitchedLambda case 0 computes a new outline into
 * pendingOutline. f0 clears the key so the next draw rebuilds the outline.
 */
package app.border

import kotlin.NoWhenBranchMatchedException

/**
 * Draws a fill and an optional brush over the node's shape, caching the shape's outline between draws.
 */
class BorderModifierNode : r0.r_2(),
    P0.s_2,
    P0.t0_2 {

    var width = 0L
    var color: y0.m_2? = null
    var brush = 0.0f
    var shape: y0.J_2? = null

    /*
     * Size, layout direction and shape the cached outline was created for, so it is only
     * recalculated when one of them changes.
     */
    var cachedSize = 0L
    var cachedLayoutDirection: s1.m_2? = null
    var cachedOutline: y0.m_2? = null
    var cachedShape: y0.J_2? = null

    /*
     * Outline created by the observed read in [perimeterPath].
     */
    var pendingOutline: y0.m_2? = null

    /**
     * cachedShape becomes null, so the next perimeterPath check fails whenever shape is non-null
     * and a fresh outline is computed. P0.q_2.i(this) is called only after the reset.
     */
    override fun f0() {
        cachedSize = 9205357640488583168L
        cachedLayoutDirection = null
        cachedOutline = null
        cachedShape = null
        P0.q_2.i(this)
    }

    override fun z0(scope: P0.O_2) {
        when {
            shape === y0.m_2.a -> strokePath(scope)
            else -> perimeterPath(scope)
        }
        scope.a()
    }

    private fun perimeterPath(scope: P0.O_2) {
        val drawScope = scope.B
        val outlineValue: y0.m_2?
        if (x0.f_2.a(drawScope.b(), cachedSize) && scope.layoutDirection == cachedLayoutDirection && cachedShape == shape) {
            outlineValue = cachedOutline!!
        } else {
            // SwitchedLambda case 0 fills pendingOutline, which is read and cleared here right
            // after the call, so no outline carries over to a later miss.
            P0.q_2.p(this, SwitchedLambda(0, this, scope))
            outlineValue = pendingOutline
            pendingOutline = null
        }
        // The key is stored on both paths, so the next comparison always uses this draw's inputs.
        cachedOutline = outlineValue
        cachedSize = drawScope.b()
        cachedLayoutDirection = scope.layoutDirection
        cachedShape = shape
        val outline = outlineValue!!

        if (!y0.q_2.c(width, y0.q_2.j)) {
            y0.m_2.n(scope, outline, width)
        }

        color?.let { color ->
            val alpha = brush
            val style = A0.g_2.b

            // Three outline kinds are handled. y0.C_2 draws from its rect, y0.D_2 from its rounded
            // rect or its path, and y0.B_2 from its path. Any other kind throws
            // NoWhenBranchMatchedException.
            if (outline is y0.C_2) {
                val rect = outline.e
                // packFloats(1f, 2f) gives 0x3F80000040000000. The low half is masked, so a
                // negative second float cannot set the high bits.
                scope.d(color, packFloats(rect.a, rect.b), y0.m_2.B(rect), alpha, style)
            } else if (outline is y0.D_2) {
                val path = outline.f
                if (path == null) {
                    val roundRect = outline.e
                    // The radius is the float in the upper 32 bits of roundRect.h, and it is used
                    // for both components of the packed corner radius.
                    val radius = java.lang.Float.intBitsToFloat((roundRect.h shr 32).toInt())
                    scope.e(
                        color,
                        packFloats(roundRect.a, roundRect.b),
                        packFloats(roundRect.b(), roundRect.a()),
                        packFloats(radius, radius),
                        alpha,
                        style
                    )
                } else {
                    scope.r(path, color, alpha, style, 3)
                }
            } else {
                if (outline !is y0.B_2) {
                    throw NoWhenBranchMatchedException()
                }
                scope.r(outline.e, color, alpha, style, 3)
            }
        }
    }

    /**
     * Uses the same width test and the same brush alpha as perimeterPath, but draws without any
     * outline.
     */
    private fun strokePath(scope: P0.O_2) {
        if (!y0.q_2.c(width, y0.q_2.j)) {
            A0.e_2.q0(scope, width, 0L, 0L, 0.0f, null, 126)
        }

        color?.let { color ->
            val alpha = brush

            A0.e_2.K(scope, color, 0L, 0L, alpha, null, 118)
        }
    }

    /** Packs two floats into one long, the first in the high 32 bits. */
    private fun packFloats(first: Float, second: Float): Long =
        (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)
}
