/*
 * Applies a user result to view state: the guardian flag, the badge notifier connection, the
 * terms-of-use prompt and the language picker. A result with no value clears the flag and
 * disconnects the notifier, then returns before any prompt is considered.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.chat.organization.getOrNull
import de.palm.composestateevents.StateEvent.Triggered as ShowEvent
import app.util2.orFalse
import kotlinx.coroutines.flow.update
import app.model.ClassInfo
import result.Result
import java.util.Locale

suspend fun MainViewModel.syncUserLanguage(result: Result<ClassInfo?>){
        state.update {
            getOrNull(result)?.isRoomsUserGuardian().orFalse().let { isHead ->
                it.copy(
                    isRoomsUserGuardian = isHead,
                )
            }
        }

        // Connect or disconnect the badge notifier for the current user.
        val isTeacherOrHead = getOrNull(result)?.isTeacherOrHead.orFalse()
        if (isTeacherOrHead) {
            // The notifier is tied to viewModelScope, not the caller's scope.
            badgesNotifier.connect(viewModelScope)
        } else {
            badgesNotifier.disconnect()
        }

        val userPreferences = getOrNull(result) ?: return
        if (userPreferences.mustAcceptTermsOfUse){ // Show the terms of use
            state.update {
                it.copy(
                    showTermsOfUse = ShowEvent,
                )
            }
            // Terms of use take priority: the language check is skipped while they must be
            // accepted.
            return
        }
        if (!userPreferences.isTeacherOrHead) return
        // Offer the language picker when the preferred language differs from the current one
        val userPrefLang = userPreferences.locale.toLanguageTag().lowercase(Locale.ROOT)
        // The preference tag is lowercased, so en-US becomes en-us, and is compared exactly with
        // the current code.
        val currentLang = currentLocale.get().code
        if (userPrefLang != currentLang){
            state.update {
                it.copy(
                    showLanguagePicker = ShowEvent,
                )
            }
        }
    }
