package repository

/** The auth service's calls for the signed-in user, under the name UserRepositoryImpl implements. */
typealias UserRepository = app.auth.data.UserRemoteSource
