/*
 * Click actions on a coroutine scope and a tooltip state (Xp.q_2). Kind 22: the rewards tooltip's option
 * (ComposableContentLambda kind 13) closes the tooltip on the screen's scope.
 */
package Xp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class q_2(private val kind: Int, private val scope: CoroutineScope, private val state: TooltipState) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> scope.launch { state.dismiss() }
            else -> throw IllegalStateException("q_2 kind $kind")
        }
    }
}
