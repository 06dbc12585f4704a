/*
 * Restart blocks merged under one name, [kind] picking the composable composed again on recomposition with the value
 * it captured and its changed flags (marked as coming from a restart). Kind 28: ComposeTextUtils.SkeletonPlaceholder.
 */
package composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.organization.ComposeTextUtils

class IndexedRestartLambda(private val changed: Int, private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            28 -> ComposeTextUtils.SkeletonPlaceholder(value as Modifier?, composer, e0.w_2.G(changed or 1))
        }
    }
}
