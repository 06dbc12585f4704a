/*
 * Flips the splash restart flag so its value changes on each call, then continues with logUserIn.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun MainViewModel.toggleSplashVisibility(scope: CoroutineScope) {
    state.update {
        it.copy(
            restartSplashAnimationBoolean = !it.restartSplashAnimationBoolean,
        )
    }
    logUserIn(scope)
}
