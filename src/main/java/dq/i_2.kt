/*
 * One-argument lambdas that the shrinker merged into one class (dq.i_2); [kind] picks the body. Kinds 14 and 29 are
 * the value-change callbacks of search fields that always show an empty query: the typed value is dropped. Kind 8
 * draws util.SectionDivider: a thin grey line across the middle of its canvas.
 */
package dq

class i_2(@JvmField val kind: Int) : (Any?) -> Any?, bt.l_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            14, 29 -> Unit
            8 -> {
                val scope = p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                val y = scope.size.height / 2f
                scope.drawLine(
                    androidx.compose.ui.graphics.Color.LightGray,
                    androidx.compose.ui.geometry.Offset(0f, y),
                    androidx.compose.ui.geometry.Offset(scope.size.width, y),
                    strokeWidth = 1f,
                )
                Unit
            }
            else -> throw IllegalStateException("dq.i_2 has no body of kind $kind")
        }
    }
}
