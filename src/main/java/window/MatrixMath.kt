// Matrix products on the float arrays of compose 4x4 matrices.
package window

import androidx.compose.ui.graphics.Matrix

object MatrixMath {
    /** [matrix] becomes [other] times [matrix]: other's transform is applied first. */
    fun preTransform(matrix: FloatArray, other: FloatArray) {
        val product = Matrix(other.copyOf())
        product.timesAssign(Matrix(matrix))
        product.values.copyInto(matrix)
    }
}
