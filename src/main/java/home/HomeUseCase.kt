/*
 * The home screen's sections of the current school, read from the home repository.
 */
package home

import remotes.RemoteBackedRepository

class HomeUseCase(@JvmField val school: Any, @JvmField val repository: RemoteBackedRepository)
