package auth

import app.auth.VersionStore

/** The version store under the names app.repository2.DataRepository and app.repository.sync.RepositoryRefresher read it by. */
val AuthKeyStoreHolder.keyStore: VersionStore get() = authV2KeyStore

val AuthKeyStoreHolder.versionStore: VersionStore get() = authV2KeyStore
