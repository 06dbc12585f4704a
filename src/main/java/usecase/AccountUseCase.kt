package usecase

import kotlinx.coroutines.flow.first

import common.MappedFlow
import mapping.toDisplayModel
import repository.UserRepositoryImpl
import app.auth3.UserRepository
import app.auth3.observeAuthInfo

class AccountUseCase internal constructor(
    private val kind: Int,
    private val repository: UserRepository,
    private val accountId: Int
) {

    /**
     * A new MappedFlow is built on every read of this property; nothing is kept between reads.
     */
    val flow
        get() = MappedFlow(repository.observeAuthInfo(kind), 4)

    // 0 fetches the mobile settings, any other value reads from [flow]
    internal suspend operator fun invoke() = when (accountId) {
        // Requires remote to be a UserRepositoryImpl; the cast throws otherwise.
        0 -> (repository.remote as UserRepositoryImpl).getMobileSettings(kind)
            .toDisplayModel()

        else -> flow.first()
    }

    /** [invoke] under the name the account settings screen calls it by. */
    suspend fun load() = invoke()

}
