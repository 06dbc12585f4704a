// Works out the matrix that maps a view's local coordinates into its window.
package window

import android.view.View

interface WindowMatrixCalculator {
    /** [matrix] (a compose 4x4 matrix) is set to the view-to-window transform. */
    fun mapPointsToWindow(view: View, matrix: FloatArray)
}
