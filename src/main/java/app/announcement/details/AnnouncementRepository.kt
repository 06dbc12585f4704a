/*
 * Event-driven view model for announcement details. Init binds each event class to a suspend
 * handler, then starts observing the current locale, so every locale change sends a FeedSettings
 * event back through ObserveLocaleChanges. State begins as an empty DetailsState and is read from
 * outside through the static getState.
 */
package app.announcement.details

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.analytics.AnalyticsTracker
import app.behavior.MultiActionSuspendLambda
import app.chat4.AdapterFactory
import app.eventbus.EventViewModel
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.misc.AppHelper
import chat.threadsync.ThreadSuspendLambda
import classes.usecases.GetCurrentClassUseCase
import scheduling.Chain
import androidx.lifecycle.viewModelScope

class AnnouncementRepository(
    val announcementDetailsUseCase: AdapterFactory,
    val mapper: AppHelper,
    getCurrentLocale: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    val getCurrentClass: GetCurrentClassUseCase,
    val analytics: AnalyticsTracker,
    val scheduleMarkAsSeen: Chain,
) : EventViewModel<DetailsState, Any>() {

    init {
        // Handlers are registered before locale observation starts, so FeedSettings already has a
        // handler when the locale callback sends one.
        EventViewModel.registerHandler(this, RetrieveAnnouncement::class.java, ThreadSuspendLambda(this, null, 5))
        EventViewModel.subscribe(this, FeedSettings::class.java, feedSettingsHandler(this))
        EventViewModel.subscribe(this, TranslateAnnouncement::class.java, translateAnnouncementHandler(this))
        EventViewModel.subscribe(this, MarkAnnouncementAsSeen::class.java, markAnnouncementAsSeenHandler(this))
        val locales = getCurrentLocale.observeLocales()
        val observeLocaleChanges = ObserveLocaleChanges(getDefaultLocaleUseCase, this)
        (locales.onEach({ locale -> observeLocaleChanges(locale) })).launchIn(this.viewModelScope)
    }

    override fun createInitialState(): DetailsState {
        // Starts with no announcement and translation hidden, and the translation-done flag is
        // null rather than false.
        return DetailsState(null, false, null)
    }

    companion object {
        @JvmStatic
        fun getState(viewModel: AnnouncementRepository): DetailsState {
            // The cast throws ClassCastException if state.value holds anything other than a
            // DetailsState.
            return viewModel.state.value as DetailsState
        }
    }
}
