// Stand-in for the sign-in SDK io.melrozo.mobilesdk (TokenManager): keeps the signed-in user's tokens for the process.
package io.melrozo.mobilesdk

class TokenManager {
    @Volatile
    private var authState: MelroZoState? = null

    fun getAuthState(): MelroZoState? = authState

    fun saveAuthState(state: MelroZoState) {
        authState = state
    }

    fun clearAuthState() {
        authState = null
    }
}
