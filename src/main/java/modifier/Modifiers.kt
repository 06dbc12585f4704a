/*
 * Compose ui's modifier pieces under the names app.ui.theme.ContentLambda uses: the empty modifier
 * (ModifierCompanion) and the materializing of a modifier at the composer (ModifierMaterializer, r0.a_2.d).
 */
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias ModifierCompanion = Modifier.Companion

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = r0.a_2.d(composer, modifier)
}
