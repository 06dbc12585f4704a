/*
 * Resumes authentication by running logUserIn in the given scope.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope

suspend fun MainViewModel.resumeAuth(scope: CoroutineScope) {
    logUserIn(scope)
}
