/*
 * The signed-in user's time zone, as MainActivity holds it: the user's stored zone and the zones
 * to choose from (both read through the user repository), with the signed-in user they belong to.
 * The file sits beside the preference use cases it is built from; its package is the one
 * MainActivity and its injector import.
 */
package app.timezone

import app.auth.GetAuthUserUseCase
import app.auth3.UserRepository
import usecase.PreferenceUseCase

class TimeZoneUseCase(
    val getUserTimeZone: PreferenceUseCase,
    val getTimeZones: PreferenceUseCase,
    val getAuthUser: GetAuthUserUseCase,
    val userRepository: UserRepository,
)
