// Compose animation's animateDpAsState in the compiled call form (shrunk to z.i_2.a): target, spec, finishedListener.
package z

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object i_2 {
    /** [defaults] bit 1 = the default spring, bit 3 = no finished listener. */
    @JvmStatic
    fun a(
        target: Dp,
        spec: AnimationSpec<Dp>?,
        finishedListener: Function1<Any?, Any?>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<Dp> {
        val content: @Composable () -> State<Dp> = {
            animateDpAsState(
                target,
                if (defaults and 2 == 0 && spec != null) spec else spring(),
                label = "DpAnimation",
                finishedListener = if (defaults and 8 == 0 && finishedListener != null) { dp -> finishedListener.invoke(dp) } else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (content as Function2<Composer, Int, State<Dp>>).invoke(composer, changed)
    }
}
