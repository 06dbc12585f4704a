package geometry

/** Compose's screen density under the name Java callers convert dp with (app.actions.AspectFitSize). */
class Density(@JvmField val density: androidx.compose.ui.unit.Density) {
    /** [dp] in pixels. */
    fun toPx(dp: Float): Float = dp * density.density
}
