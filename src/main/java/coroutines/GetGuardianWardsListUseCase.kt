/*
 * The guardian's wards (the students a guardian follows): for each signed-in user, a guardian's are
 * asked of the Rooms user service (RoomsInfoApi.getWards), nobody else has any. The screens follow
 * them; the last list loaded stays at hand (lastLoaded) for picking a ward by its id.
 */
package coroutines

import app.auth.GetAuthUserUseCase
import app.chat3.Ward
import com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class GetGuardianWardsListUseCase(
    private val getAuthUser: GetAuthUserUseCase,
    private val api: RoomsInfoApi,
) {
    private val wards = MutableStateFlow<List<Ward>>(emptyList())

    /** The wards of each signed-in user, loaded when the user is; a failed call gives none. */
    operator fun invoke(): Flow<List<Ward>> = getAuthUser.userFlow().filterNotNull()
        .map { user -> if (user.isGuardian) load() else emptyList() }
        .onEach { wards.value = it }

    fun guardianWards(): Flow<List<Ward>> = invoke()

    /** The wards last loaded. */
    val lastLoaded: List<Ward> get() = wards.value

    private suspend fun load(): List<Ward> {
        val response = try {
            api.getWards()
        } catch (e: IOException) {
            return emptyList()
        }
        // A ward's initials take the first letter of both names, so a ward without both is left out.
        return response.body()?.wards.orEmpty()
            .filter { !it.firstName.isNullOrEmpty() && !it.lastName.isNullOrEmpty() }
            .map {
                Ward(it.userId.orEmpty(), it.id ?: 0, it.firstName!!, it.lastName!!, it.email.orEmpty(), it.avatarUrl.orEmpty(),
                    it.clientId?.toIntOrNull() ?: 0)
            }
    }
}
