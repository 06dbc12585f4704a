/* Compose animation's spec type, spring and the Int visibility threshold under the names com/bumptech/glide/ChatUiHelpers.kt uses. */
package animation

import androidx.compose.animation.core.spring

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Float>

object SpringSpecs {
    /** A Float spring of [stiffness] and [dampingRatio]; [defaults] as the call gives them. */
    @JvmStatic
    fun spring(stiffness: Float, dampingRatio: Float, defaults: Int): AnimationSpec = spring(dampingRatio, stiffness)
}

object VisibilityThresholds {
    @JvmField
    val intThreshold: Int = 1
}
