/*
 * Logs in with the authorization result's token and user, then continues via logUserIn; missing
 * values skip both.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.melroZoSignIn(event: SurveyViewModel, scope: CoroutineScope) {
    val event = event as SignInWithMelroZo
    val idToken = event.authState.idToken ?: return
    val user = event.authState.user ?: return
    melroZoUseCase.login(idToken, user)
    logUserIn(scope)
}
