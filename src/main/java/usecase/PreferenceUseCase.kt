package usecase



import app.core.result.Failure
import api.NetworkFailure
import api.ServerFailure

import errors.NetworkErrorState
import errors.ServerErrorState
import errors.UnknownErrorState

import mapping.toDisplayModel

import model.ContactQuery
import model.NotificationPreference

import repository.UserRepositoryImpl

import storage.itemsTransform

import app.auth3.UserRepository

/**
 * UseCase for user preference operations.
 *
 * It leverages the [UserRepository] to perform data operations.
 *
 * @property repository The user repository instance responsible for data retrieval.
 * @property kind An integer selecting which operation [invoke] performs.
 */
class PreferenceUseCase internal constructor(private val repository: UserRepository, private val kind: Int) {

    /**
     * Flow built from the items of the local store.
     */
    internal val state
        get() = repository.local.store.itemsTransform()

    /** The notification preferences the repository keeps on the device, as they change. */
    val storedPreferences
        get() = repository.local.store.preferences

    /**
     * Executes a repository operation to fetch a specific type of preference data.
     *
     * @return A result containing the retrieved preference data or an error.
     */
    suspend fun invoke() = when (kind) {
        // Kinds 0 and 1 require remote to be a UserRepositoryImpl, or the cast throws. Any other
        // kind, including negatives, reads time zone info instead.
        0 -> (repository.remote as UserRepositoryImpl).getUserAccounts().toDisplayModel()

        1 -> (repository.remote as UserRepositoryImpl).getTermsOfUse().toDisplayModel()
        else -> repository.fetchTimeZoneInfos().toDisplayModel()
    }

    /** [invoke] under the name the view models call it by. */
    suspend fun run() = invoke()

    /**
     * Attempts to save or update user settings.
     *
     * @param request The [NotificationPreference] object containing the user settings to be saved.
     * @return A result indicating the success or failure of the save operation.
     */
    suspend fun updateSettings(request: NotificationPreference) =
        repository.updateDevicePreference(request).toDisplayModel()

    /**
     * Saves one channel's setting for one kind of notification (the contact verification sheet's
     * text-message opt-in).
     */
    suspend fun saveSettings(preference: app.messaging.NotificationPreference) =
        (repository.remote as UserRepositoryImpl).updateAppRate(
            preference.category,
            NotificationPreference(
                preference.channel.value,
                preference.enabled,
                preference.schedule?.type?.value,
                preference.schedule?.startTime?.toString(),
                preference.schedule?.endTime?.toString()
            )
        ).toDisplayModel()

    /**
     * Sends the given request to the repository and maps a failure reason to an error state.
     *
     * @param request The [ContactQuery] object passed to the repository.
     * @return The repository's success unchanged, or a failure holding the matching error state.
     */
    suspend fun observeSettings(request: ContactQuery) =
        when (val result = repository.performSmsContactLookup(request)) {
            is Failure -> Failure(
                when (result.failure) {
                    // These branches match by equality, so only these exact failure values get a
                    // specific state. Every other reason, including any added later, becomes
                    // UnknownErrorState. Successes pass through untouched.
                    NetworkFailure -> NetworkErrorState
                    ServerFailure -> ServerErrorState
                    else -> UnknownErrorState
                }
            )

            else -> result
        }
}
