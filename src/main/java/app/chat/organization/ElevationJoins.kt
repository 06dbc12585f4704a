/*
 * The elevation drawable's members under the names InterpolatingCurve.updateScrollOffset reads: its border (the
 * drawable's elevation state: the elevation overlay as its shadow, the parent's absolute elevation as its offset) and
 * the shadow's update.
 */
package app.chat.organization

import com.google.android.material.shape.MaterialShapeDrawable

/** The drawable's elevation state. */
val MaterialShapeDrawable.border: ElevationBorder get() = ElevationBorder(this)

/** The state's parts: the elevation overlay (the shadow; none until initialized) and the parent's elevation. */
class ElevationBorder(private val drawable: MaterialShapeDrawable) {
    val shadow: ElevationShadow? get() = if (drawable.isElevationOverlayInitialized) ElevationShadow(drawable) else null

    var offset: Float
        get() = drawable.parentAbsoluteElevation
        set(value) {
            drawable.parentAbsoluteElevation = value
        }
}

/** The elevation overlay, on while the theme's overlay is. */
class ElevationShadow(private val drawable: MaterialShapeDrawable) {
    val enabled: Boolean get() = drawable.isElevationOverlayEnabled
}

/** Redraws with the new elevation (setting the parent's elevation has updated the drawable's z already). */
fun MaterialShapeDrawable.updateShadow() = invalidateSelf()
