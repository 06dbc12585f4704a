/*
 * The language sheet SuspendStepLambda kind 0 runs: a language picked (locally or saved remotely) is made the app's
 * language, tracked, and the sheet closed. No first-commit file holds its view model, event or state; they are written
 * from that caller, with only the members it uses.
 */
package app.account

import app.analytics.AnalyticsTracker
import app.core.outcome.Outcome
import app.language.Language
import app.locale3.LocaleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import result.Success
import java.util.Locale

/** A language picked on the sheet: [useRemote] saves it to the account instead of only the device. */
data class ThreadLoadingEvent(val language: Language, val useRemote: Boolean)

/** The sheet's state: [sheet] is what the sheet shows, app.sheet.SheetClosed once it is closed. */
data class LanguageSelectionState(val sheet: Any? = null)

/** Saves the account's language on the server. */
interface LanguageRemote {
    suspend fun updateLanguage(language: Language): Outcome<*>
}

class LanguageViewModel(
    val localeUseCase: LocaleUseCase,
    val languageRemote: LanguageRemote,
    val tracker: AnalyticsTracker,
) : androidx.lifecycle.ViewModel() {
    val state: StateFlow<LanguageSelectionState> = MutableStateFlow(LanguageSelectionState())
}

/** Makes [language] the app's language (its code as a language tag). */
suspend fun LocaleUseCase.setLocale(language: Language) = setApplicationLocale(Locale.forLanguageTag(language.code))

/** A success's value, under the name SuspendStepLambda reads. */
internal val <D> Success<D>.value: D
    get() = result
