/*
 * Builds a suspend lambda that casts the config's state and both specs, then scrolls to the float
 * offset it receives.
 */
package app.htmltext

import app.chat.navigation.J4
import app.settle.SettleConfig
import kotlinx.coroutines.CoroutineScope
import z.n_2
import z.x_2

fun AnimateFloatLambda(
    scope: SettleConfig,
): suspend CoroutineScope.(Float) -> Unit = { value ->
    scrollToOffset(scope.state as J4, value, scope.animationSpec as x_2, scope.decaySpec as n_2)
}
