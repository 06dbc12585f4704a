/*
 * Courses of the signed-in user (or the current ward), from the profile inputs and the accounts
 * repository.
 */
package schedules

import profiles.ProfileUseCase
import remotes.RemoteBackedRepository

class CoursesRepository(@JvmField val profile: ProfileUseCase, @JvmField val remote: RemoteBackedRepository)
