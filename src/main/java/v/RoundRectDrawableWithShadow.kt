package v

import kotlin.math.cos

/** How far a card's content sits from its edges so that the shadow, and the corners when asked, fit. */
object RoundRectDrawableWithShadow {
    private val COS_45 = cos(Math.toRadians(45.0)).toFloat()

    /** The side padding for a shadow of [maxShadowSize]; with [addPaddingForCorners] the rounded corners are cleared too. */
    @JvmStatic
    fun a(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) maxShadowSize + (1 - COS_45) * cornerRadius else maxShadowSize

    /** The top and bottom padding: the shadow is 1.5 times deeper there. */
    @JvmStatic
    fun b(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius else maxShadowSize * 1.5f
}
