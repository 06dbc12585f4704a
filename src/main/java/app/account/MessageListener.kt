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
import app.locale3.LocaleManager
import app.locale3.LocaleSource
import app.locale3.LocaleUseCase
import app.viewmodel.ViewModelLazy
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class MessageListener(
    getSupportedLocales: LocaleUseCase,
    getCurrentLocale: LocaleManager,
    private val localeAnalytics: AnalyticsTracker,
    private val setPreferredLanguageUseCase: ViewModelLazy,
    private val setApplicationLocaleUseCase: LocaleUseCase,
    private val mapper: LiveFeedMapper
) : EventViewModel<LanguagePreferenceScreenState, Any>() {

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
}
