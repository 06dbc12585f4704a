// Stand-in for the sign-in SDK io.melrozo.mobilesdk (AuthorizationException): a failed authorization or token exchange.
package io.melrozo.mobilesdk.exceptions

class AuthorizationException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
