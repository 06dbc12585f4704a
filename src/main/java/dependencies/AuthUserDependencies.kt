// What an AuthUserUseCase is made from (see RemoteSource.create, kind 9).
package dependencies

class AuthUserDependencies(@JvmField val userRepository: Any?, @JvmField val dispatchers: Any?)
