// Copies an android.graphics.Matrix into the float array of a compose 4x4 matrix.
package graphics

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

object MatrixConverter {
    fun setFrom(source: android.graphics.Matrix, target: FloatArray) = Matrix(target).setFrom(source)
}
