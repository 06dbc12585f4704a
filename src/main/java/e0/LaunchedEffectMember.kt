// Compose's LaunchedEffect under its shrunk name (e0.w_2.f), with the caller's composer: runs [block], a suspend
// lambda over the effect's scope, again each time [key] changes.
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
fun w_2.f(block: Function2<*, *, *>, composer: Composer, key: Any?) {
    val body: @Composable () -> Unit = {
        LaunchedEffect(key) {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (block as (Any?, Any?) -> Any?)(scope, continuation) }
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
