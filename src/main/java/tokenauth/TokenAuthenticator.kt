/*
 * Authenticates with the sign-in session's token.
 */
package tokenauth

import authdata.AuthManager

class TokenAuthenticator(
    @JvmField val authManager: AuthManager,
)
