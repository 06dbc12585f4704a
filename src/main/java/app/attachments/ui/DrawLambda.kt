/*
 * Draw blocks merged under one name, [kind] picking the body (app.chat.organization.ComposeTextUtils builds kind 4).
 * Kind 4: an auto-sized text draws its content only once [state] (its ready-to-draw flag) is true.
 */
package app.attachments.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class DrawLambda(private val kind: Int, private val state: Any?) : bt.l_2<ContentDrawScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ContentDrawScope) {
        when (kind) {
            4 -> if ((state as State<Boolean>).value) scope.drawContent()
        }
    }
}
