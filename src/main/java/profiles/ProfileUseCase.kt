/*
 * The profile inputs the view-model component's repositories share: the profile repository, the
 * current ward and the signed-in user.
 */
package profiles

class ProfileUseCase(@JvmField val profileRepository: Any, @JvmField val currentWard: Any, @JvmField val authUser: Any)
