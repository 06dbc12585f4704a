// A drawing modifier that the shrinker gathered under this borrowed name (nothing of kotlin-reflect's): b = clip.
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
