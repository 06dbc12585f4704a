/*
 * A NavigationViewModel subclass constructed with announcement, locale, translation,
 * background-work, analytics and class repository collaborators; its only behavior of its own is
 * the init block.
 */
package app.announcement.details

import app.analytics.AnalyticsTracker
import androidx.work.WorkManager as BackgroundWorkManager
import app.chat4.AdapterFactory
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.misc.AppHelper
import app.ui4.NavigationViewModel
import rooms.classes.ClassRepositoryImpl
import androidx.lifecycle.MutableLiveData

class AnnouncementDetailsViewModelFactory(
    announcementDetailsUseCase: AdapterFactory,
    dispatchersProvider: AppHelper,
    mapper: AppHelper,
    dispatcher: AppHelper,
    workManager: BackgroundWorkManager,
    translatePostUseCase: AppHelper,
    getCurrentLocaleUseCase: LocaleManager,
    getDefaultLocaleUseCase: LanguageOptions,
    analytics: AnalyticsTracker,
    classRepository: ClassRepositoryImpl,
) : NavigationViewModel() {

    /** The analytics the details events are logged through. */
    val analytics: AnalyticsTracker = analytics

    /** The class repository the room of the shown announcement is read from. */
    val roomRepository: ClassRepositoryImpl = classRepository

    /** The details shown: none until an announcement is loaded. */
    var currentState = AnnouncementDetailsState(null)

    /**
     * Runs once per instance after the NavigationViewModel initializer, and each MutableLiveData call builds a
     * separate instance with an Any? type argument.
     */
    init {
        // The observable holders are created but never kept.
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
        MutableLiveData<Any?>()
    }
}
