package usecase

import di.LocaleDependencies

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.locale2.Locale2

import mapping.toDisplayModel

import result.Failure
import result.Success

import java.util.Locale

class UpdateLocaleAction internal constructor(
    private val mutex: Mutex,
    private val localeRequest: Locale2,
    private val dependencies: LocaleDependencies
) {

    /**
     * Invokes the locale update and returns a result.
     *
     * This function first acquires a lock, then updates the user's locale in the repository if it differs
     * from the stored one. After that it saves the language tag and applies the locale.
     * It returns [Success] if all operations succeed, or the first [Failure] otherwise.
     *
     * @return A result indicating the success or failure of the locale update operation.
     */
    internal suspend operator fun invoke() =
        mutex.withLock {
            // Both sides are compared as normalized language tags, so a code that differs only in
            // letter case counts as unchanged. Calls sharing this mutex run one at a time, so
            // fetch, update and apply never interleave.
            val localeUpdate = Locale.forLanguageTag(localeRequest.code)
            // A failed fetch is returned as is, and nothing is saved or applied.
            val repositoryLocaleResult = when (
                val callbackResult = dependencies.cache.fetch()) {
                is Failure -> callbackResult
                is Success ->
                    if (localeUpdate.toLanguageTag() == callbackResult.result.locale.toLanguageTag()) {
                        // The remote update is skipped when nothing changed, but the tag is still
                        // saved and applied below.
                        Success(Unit)
                    } else {
                        (dependencies.userRepository.updateLocale(
                            callbackResult.result.userId,
                            localeUpdate
                        ))
                            .toDisplayModel()
                    }
            }

            // Handle the result from the repository
            when (repositoryLocaleResult) {
                is Success -> {
                    // This runs only after the repository step succeeds.
                    dependencies.taggedHolder.updateUser(localeUpdate.toLanguageTag())
                    dependencies.localeUseCase.setLocale(localeRequest)
                    Success(Unit)
                }

                is Failure -> repositoryLocaleResult
            }
        }
}
