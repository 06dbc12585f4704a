/*
 * Draw blocks merged under one shrunk name (e0): the block [target] runs with the content draw
 * scope. Kind 21: the outline drawn behind the content (material3's cached outline drawing).
 */
package e0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class P0_2(private val target: (Any?) -> Any?, @JvmField val kind: Int) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        target(scope)
    }
}
