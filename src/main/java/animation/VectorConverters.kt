// Compose's vector converters under the name the merged animation code reads.
package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter

object VectorConverters {
    /** Float to and from a one-dimensional vector. */
    val FLOAT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}
