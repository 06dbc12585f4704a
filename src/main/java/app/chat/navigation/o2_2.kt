/*
 * The modal bottom sheet's predictive-back scale (material3 ModalBottomSheetKt, private there and
 * reached by reflection), under its shrunk holder: [d] the horizontal and [e] the vertical scale of
 * the sheet layer at back-gesture [progress].
 */
package app.chat.navigation

import androidx.compose.ui.graphics.GraphicsLayerScope

object o2_2 {
    private val sheetFile = Class.forName("androidx.compose.material3.ModalBottomSheetKt")

    private fun scale(name: String) = sheetFile
        .getDeclaredMethod(name, GraphicsLayerScope::class.java, Float::class.javaPrimitiveType)
        .also { it.isAccessible = true }

    private val scaleX = scale("calculatePredictiveBackScaleX")
    private val scaleY = scale("calculatePredictiveBackScaleY")

    @JvmStatic
    fun d(layer: GraphicsLayerScope, progress: Float): Float = scaleX.invoke(null, layer, progress) as Float

    @JvmStatic
    fun e(layer: GraphicsLayerScope, progress: Float): Float = scaleY.invoke(null, layer, progress) as Float
}
