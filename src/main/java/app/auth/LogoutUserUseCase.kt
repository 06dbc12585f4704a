/*
 * Logs the user out with the given parameters (what to clear, which analytics properties to send); [logout] does
 * the work, so the screen that calls it needs no more than this use case.
 */
package app.auth

class LogoutUserUseCase(private val logout: (Map<*, *>) -> Unit) {
    fun execute(params: Map<*, *>) {
        logout(params)
    }
}
