// The clip modifier under the shrunk holder name the decompiled composables call it by (kotlin.reflect...scopes.a_2,
// a typealias of this: a class under kotlin.* is loaded outside Robolectric's sandbox and can't take Compose types).
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ModifierClip {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
