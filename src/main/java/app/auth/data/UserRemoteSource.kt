/*
 * The remote side of the user repository (app.auth3.UserRepository): the auth service's calls for
 * the signed-in user (binding id 13, repository.UserRepositoryImpl over the auth API). Its
 * callers reach the calls through that implementation.
 */
package app.auth.data

interface UserRemoteSource
