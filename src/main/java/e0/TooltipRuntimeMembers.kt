/*
 * Two more runtime helpers of e0.w_2 under their shrunk names, as the rewards screen (app.chat.organization's
 * RewardsScreen and showTooltipPopup) and util's ConsumeEvent call them with its composer: A (rememberUpdatedState, the latest value of a
 * callback a long-lived effect reads) and t (movableContentOf, content that keeps its state where it moves).
 */
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.rememberUpdatedState

@Suppress("UNCHECKED_CAST")
fun <T> w_2.A(value: T, composer: Composer): State<T> {
    val body: @Composable () -> State<T> = { rememberUpdatedState(value) }
    return (body as (Composer, Int) -> State<T>).invoke(composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun w_2.t(content: Any?): bt.p_2<Any?, Any?, Any?> {
    val slot = content as (Composer, Int) -> Unit
    val movable = movableContentOf { slot(currentComposer, 0) } as (Composer, Int) -> Unit
    return object : bt.p_2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = movable(composer as Composer, (changed as Number).toInt())
    }
}
