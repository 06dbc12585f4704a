// Stand-in for the sign-in SDK io.melrozo.mobilesdk (OAuthAuthorizeOptions): what an authorization request asks for.
package io.melrozo.mobilesdk

/** [redirectUri] is where the server sends the code back; [loginHint] picks the account (an email). */
data class OAuthAuthorizeOptions(
    val redirectUri: String,
    val loginHint: String? = null,
    val state: String? = null,
)
