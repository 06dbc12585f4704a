package foundation

import kotlin.math.ln

/** The constants of Android's fling spline. */
object FlingPhysics {
    const val FRICTION: Double = 0.015

    @JvmField
    val DECELERATION_RATE: Double = ln(0.78) / ln(0.9)

    @JvmField
    val DECELERATION_RATE_MINUS_ONE: Double = DECELERATION_RATE - 1.0
}
