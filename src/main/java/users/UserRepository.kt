// The signed-in user's calls of the auth service.
package users

typealias UserRepository = repository.UserRepository
