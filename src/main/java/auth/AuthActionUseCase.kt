// One step of the sign-in flow (signing in or out), run on the flow's dispatchers.
package auth

fun interface AuthActionUseCase {
    suspend fun run()
}
