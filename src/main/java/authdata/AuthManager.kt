/*
 * The sign-in SDK's session manager as the app graph holds it (binding id 12): the token
 * authenticator, the auth-info step and logout all read the one instance.
 */
package authdata

class AuthManager
