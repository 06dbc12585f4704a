/*
 * View model for a language preference screen. Bus events for the received language list, a
 * language click, a save and a language request each go to their own handler. At construction it
 * combines the supported locales with the observed current locale, so a change in either one calls
 * getAppLocales again. The combined flow runs in viewModelScope.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.eventbus.EventViewModel
import app.intents.LiveFeedMapper
import app.locale2.Locale2
import app.locale3.LocaleManager
import app.locale3.LocaleSource
import app.locale3.LocaleUseCase
import app.model.Language
import app.trigger.EmptyFilter
import app.trigger.ShowEvent
import app.viewmodel.ViewModelLazy
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import java.util.Locale
import result.Success

class MessageListener(
    getSupportedLocales: LocaleUseCase,
    getCurrentLocale: LocaleManager,
    private val localeAnalytics: AnalyticsTracker,
    private val setPreferredLanguageUseCase: ViewModelLazy,
    private val setApplicationLocaleUseCase: LocaleUseCase,
    private val mapper: LiveFeedMapper
) : EventViewModel<LanguagePreferenceScreenState, Any>() {

    // The last list the locales gave, kept so a list request can show it again (declared before init,
    // whose collection may deliver a list at once).
    private var lastList: LanguageListReceived? = null

    init {
        subscribe<LanguageListReceived> { handleLanguageListReceived(it.result) }
        subscribe<ClickedLanguage> { handleOnClickLanguage(it.language) }
        subscribe<SaveLanguage> { saveLanguage(it.language) }
        subscribe<ChatViewModel2> { handleRequestLanguages(0) }
        // The cast requires the use case's repository source to be a LocaleSource, or construction
        // throws ClassCastException; combine emits only after both flows have emitted once.
        combine(
            (getSupportedLocales.repository.source as LocaleSource).supportedLocales,
            getCurrentLocale.observeLocales()
        ) { list, locale -> getAppLocales(list, locale) }
            .launchIn(viewModelScope)
    }


    override fun createInitialState() = LanguagePreferenceScreenState()

    /**
     * The app's locales as languages, with the locale in use as the current one: the listed language
     * of the same code (whatever the case), else one made from the locale itself.
     */
    private fun getAppLocales(locales: List<Locale2>, current: Locale2) {
        val languages = locales.map { Language(it.displayName, it.code) }
        val currentLanguage = languages.firstOrNull { it.code.equals(current.code, ignoreCase = true) }
            ?: Language(current.displayName, current.code)
        val received = LanguageListReceived(ArrayList(languages), currentLanguage)
        lastList = received
        add(received)
    }

    private fun handleLanguageListReceived(result: Pair<List<Language>, Language>?) {
        if (result == null) return
        updateState { copy(languages = result.first, currentLanguage = result.second) }
    }

    /** A tap marks the language; it is the app's language only once saved. */
    private fun handleOnClickLanguage(language: Language) {
        updateState { copy(currentLanguage = language) }
    }

    /**
     * Makes [language] the app's language, then the signed-in user's preferred one on the platform
     * (signed out, or refused there, the app's language stays set). The screen closes once the app
     * took it; a locale the app can't apply leaves the screen open.
     */
    private suspend fun saveLanguage(language: Language) {
        val locale = Locale.forLanguageTag(language.code)
        if (setApplicationLocaleUseCase.setApplicationLocale(locale) !is Success) return
        setPreferredLanguageUseCase(locale)
        localeAnalytics.trackLanguageChanged(language.code.lowercase())
        updateState { copy(currentLanguage = language, closeLanguagePreference = ShowEvent) }
    }

    private fun handleRequestLanguages(page: Int) {
        if (page == 0) lastList?.let { add(it) }
    }

    /** The screen went back on closeLanguagePreference; the event rests again. */
    fun consumeCloseLanguagePreference() {
        updateState { copy(closeLanguagePreference = EmptyFilter) }
    }
}

/** The received list with the current language, when both came. */
private val LanguageListReceived.result: Pair<List<Language>, Language>?
    get() = if (languages != null && currentLanguage != null) languages to currentLanguage else null
