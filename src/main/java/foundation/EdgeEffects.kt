package foundation

import android.widget.EdgeEffect
import androidx.core.widget.EdgeEffectCompat

object EdgeEffects {
    /** How far the edge effect is stretched, 0 when it is not. */
    @JvmStatic
    fun distance(effect: EdgeEffect): Float = EdgeEffectCompat.getDistance(effect)
}
