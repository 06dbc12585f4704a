/*
 * The home screen's view model (HomeViewModel to its Kotlin callers). It keeps the notification
 * prompt's state (how often "not now" was clicked and the permission denied, both stored in the
 * app's preferences), the home content the loader publishes, the current school the toolbar
 * shows, and the navigation commands the fragment carries out.
 */
package feed

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.events2.LocaleChangeWatcher
import app.intents.FetchStudentNotesUseCase
import app.locale3.LanguageOptions
import app.locale3.LocaleManager
import app.media.PermissionPreferences
import app.ui4.NavigationViewModel
import homedata.HomeDataLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import nav.action.NavAction
import school.model.School

typealias HomeViewModel = LiveFeedViewModel

class LiveFeedViewModel(
    val analytics: AnalyticsTracker,
    val homeDataLoader: HomeDataLoader,
    val localeProvider: LocaleManager,
    getCurrentSchoolUseCase: FetchStudentNotesUseCase,
    @JvmField val preferences: PermissionPreferences,
    /** The stored notification groups, which decide whether the notification prompt is offered. */
    val notificationsUseCase: NotificationsUseCase,
) : NavigationViewModel() {

    /** The prompt's answers share the app's preferences with the counts below. */
    val homePreferences: PermissionPreferences = preferences
    val permissionRepository = PermissionRepository(preferences)

    /** "Not now" clicks on the notification prompt; after three the prompt is no longer offered. */
    var clickNotNowCount: Int = preferences.sharedPreferences.getInt("click_not_now_count", 0)

    /** How often the notification permission was denied. */
    @JvmField val permissionDenyCount = MutableLiveData(preferences.sharedPreferences.getInt("permission_deny_count", 0))

    /** The deny count as the prompt's settings button and subtitle follow it. */
    val isNoMenuViewVisible: MutableLiveData<Int> get() = permissionDenyCount

    /** The deny count as the prompt's accept button reads it: above 1 it opens the settings. */
    val notificationPromptCount: MutableLiveData<Int> get() = permissionDenyCount

    /** Set when the content is loaded again. */
    @JvmField val refreshTrigger = MutableLiveData<Unit>()

    /** The home content the loader publishes: news, events, feed items and the summary together. */
    val feedLiveData = MutableLiveData<Any?>()

    /** The current school; each one is shown in the toolbar and loads the home content again. */
    val isPushNotificationEnabledState: Flow<School> = getCurrentSchoolUseCase.observeCurrentSchool()

    /**
     * Whether the app's language differs from the default one; while it does, the home screen shows
     * the translation notice. Each collector reads both languages afresh and gets one value.
     */
    val queue: Flow<Boolean> = LocaleChangeWatcher(localeProvider, LanguageOptions())()

    /** The navigation commands sent through navigate(), each carried out once. */
    val homeUserState: Flow<NavAction> = eventChannel.mapNotNull { it.take() as? NavAction }

    private val schoolUseCase = getCurrentSchoolUseCase

    /** The school whose home content is loaded; suspends until one is chosen. */
    suspend fun currentSchool(): School = schoolUseCase.execute()

    /** The home content the screen renders: the school with its feed, events and menus. */
    val menusState = MutableLiveData<homefeed.CombinedFeed>()

    /**
     * The schools an administrator pinned this device to. While there is none, the toolbar image
     * opens the schools menu; with a pinned school it stays disabled.
     */
    val isAdminState = MutableStateFlow<List<School>>(emptyList())

    /** The home content's request parameters, which a refresh (HomeRefreshContinuation) sets before it loads. */
    @JvmField val params = FeedParams()
}
