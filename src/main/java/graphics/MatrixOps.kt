// Compose's 4x4 matrix operations on the float array that holds a matrix.
package graphics

import androidx.compose.ui.graphics.Matrix

object MatrixOps {
    fun reset(matrix: FloatArray) = Matrix(matrix).reset()

    fun translate(matrix: FloatArray, x: Float, y: Float) = Matrix(matrix).translate(x, y, 0f)
}
