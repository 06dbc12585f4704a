/*
 * Holds a VersionStore as authV2KeyStore and has no behavior of its own.
 */
package auth

import app.auth.VersionStore

class AuthKeyStoreHolder(val authV2KeyStore: VersionStore)
