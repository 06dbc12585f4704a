/*
 * Compose Material 3's BadgedBox in the compiled call form the decompiled composables use (shrunk to U.M_2.b): the
 * badge and the content come as composable lambda objects (BoxScope, composer, changed), the modifier may be null,
 * and a null badge draws none.
 */
package U

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object M_2 {
    @JvmStatic
    fun b(badge: Any?, modifier: Modifier?, content: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val badgeBody = badge as (@Composable BoxScope.() -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val contentBody = content as @Composable BoxScope.() -> Unit
        val body: @Composable () -> Unit = {
            BadgedBox(badge = badgeBody ?: {}, modifier = modifier ?: Modifier, content = contentBody)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
