/*
 * Drives the main screen's start-up. On creation it runs the app-data load and keeps the guardian
 * flag in sync, and it turns UI actions into state changes or background work. The load runs init,
 * then subscriptions, then two checks in parallel. Its outcome either hides the splash screen or
 * hands off to StateActions. The one-shot UI events in the state start as Consumed, and each is
 * set back to Consumed by its matching action once it has been shown.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.analytics3.AnalyticsTracker
import app.badges.BadgesNotifier
import de.palm.composestateevents.StateEvent
import app.locale.GetCurrentLocaleUseCase
import app.login.LoginWithFusionUseCase
import app.notifications.RefreshNotificationCenterUnreadCountUseCase
import app.repository.AppRepository
import result.Failure
import result.Success
import app.rooms.RoomsUserStore
import app.schools.GetSchoolsUseCase
import app.startup.InitAppDataUseCase
import app.state.BaseViewModel
import app.subscriptions.FetchSubscriptionsUseCase
import app.user.GetAuthUserUseCase
import app.util.fold
import app.util.toFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.InitializationState

/**
 * getRoomsUser is used only in init, so it is not kept as a property.
 */
class MainViewModel(
    @JvmField val analytics: AnalyticsTracker,
    private val getSchoolsUseCase: GetSchoolsUseCase,
    private val getSubscriptions: FetchSubscriptionsUseCase,
    private val getAuthUserUseCase: GetAuthUserUseCase,
    private val getCurrentLocale: GetCurrentLocaleUseCase,
    val badgesNotifier: BadgesNotifier,
    private val refreshNotificationCenterUnreadCount: RefreshNotificationCenterUnreadCountUseCase,
    private val initAppDataUseCase: InitAppDataUseCase,
    getRoomsUser: RoomsUserStore,
    private val branelorAppRepository: AppRepository,
    private val loginWithFusionUseCase: LoginWithFusionUseCase
) : BaseViewModel<ViewState>() {

    init {
        // The load starts as soon as the view model exists, and it runs in viewModelScope, so it
        // is cancelled when the view model is cleared.
        viewModelScope.launch { loadAppData(this) }

        // Re-runs on every emission of either flow. The flag is true only when a rooms user
        // exists, is a guardian, and an auth user is also present, so a null rooms user or a null
        // auth user gives false.
        combine(
            getRoomsUser().toFlow(),
            getAuthUserUseCase().toFlow()
        ) { roomsUser, authUser ->
            mutableState.update { state ->
                state.copy(isRoomsUserGuardian = roomsUser?.isGuardian == true && authUser != null)
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadAppData(scope: CoroutineScope) {
        // Its return value is ignored, so unless it throws, the load goes on to subscriptions
        // whatever it reports.
        initAppDataUseCase()

        // A failed subscriptions fetch becomes the result directly, and the two parallel checks
        // never start.
        val result = when (val subscriptionsResult = getSubscriptions()) {
            is Failure -> subscriptionsResult
            is Success -> {
                val subscriptionsSummary = subscriptionsResult.data
                // Schools and the Fusion login are loaded in parallel
                val schoolsLoaded = scope.async { checkPermission(subscriptionsSummary) }
                val loggedInWithFusion = scope.async { loadUiAfterCheck(subscriptionsSummary) }
                // Both checks must return true. && awaits the second only when the first is true,
                // but the second async has already started in scope and runs on either way.
                if (schoolsLoaded.await() && loggedInWithFusion.await()) {
                    Success(Unit)
                } else {
                    Failure()
                }
            }
        }

        // fold picks one lambda by the result's type. hideSplashScreen ends the splash and drops
        // any pending failure event, while the other branch runs StateActions with 5.
        result.fold(
            { _ -> StateActions(this, 5).invoke() },
            { _ -> hideSplashScreen() }
        )
    }

    // The names the helper files use for the injected use cases and repository.
    val repository: AppRepository get() = branelorAppRepository
    val authUserUseCase: GetAuthUserUseCase get() = getAuthUserUseCase
    val schoolsUseCase: GetSchoolsUseCase get() = getSchoolsUseCase
    val currentLocale: GetCurrentLocaleUseCase get() = getCurrentLocale
    val melroZoUseCase: LoginWithFusionUseCase get() = loginWithFusionUseCase

    /** Runs the whole load again in [scope]; the splash stays up until it succeeds. */
    suspend fun logUserIn(scope: CoroutineScope) = loadAppData(scope)

    /** Restarts the splash animation and the load, after a sign-in in another activity. */
    fun resetState() {
        // Launched in viewModelScope rather than a caller's scope, so the restart outlives whoever
        // called it.
        viewModelScope.launch { toggleSplashVisibility(this) }
    }

    suspend fun updateUnreadCount() {
        refreshNotificationCenterUnreadCount()
    }

    /** Suspends until the chat client is connected; guardians read their messages through it. */
    suspend fun waitForChatClientToBeReady() {
        // The start-up launcher builds the client; wait for it, then for its user connection.
        while (ChatClient.instance == null) delay(100)
        // first suspends until the initialization state emits COMPLETE. Together with the polling
        // loop there is no timeout, so only cancellation ends the wait.
        ChatClient.instance().clientState.initializationState.first { it == InitializationState.COMPLETE }
    }

    /** Once the load succeeds, a failure shown earlier is over: its snackbar goes with it. */
    fun hideSplashScreen() {
        mutableState.update { it.copy(isSplashScreenVisible = false, showFailure = StateEvent.Consumed) }
    }

    /**
     * Badges are cleared by disconnecting the notifier, not by changing anything in the view
     * state.
     */
    override fun clearBadges() {
        badgesNotifier.disconnect()
    }

    /**
     * Every one-shot event starts Consumed, so nothing fires on first composition, and the splash
     * is visible until the load hides it.
     */
    override fun initialState(): ViewState {
        return ViewState(
            isSplashScreenVisible = true,
            restartSplashAnimationBoolean = false,
            isRoomsUserGuardian = false,
            showFailure = StateEvent.Consumed,
            showLanguagePicker = StateEvent.Consumed,
            showInfoUpdated = StateEvent.Consumed,
            showTermsOfUse = StateEvent.Consumed,
            requestNotificationsPermission = StateEvent.Consumed,
        )
    }

    /**
     * Most actions either update state in place or launch in viewModelScope, so none blocks the
     * caller and launched work stops when the view model is cleared. An AuthResultEvent is wrapped
     * into SignInWithMelroZo, so both go through melroZoSignIn.
     */
    fun onAction(action: Action) {
        when (action) {
            // Retries the whole load, including init and the subscriptions fetch, not only the
            // step that failed.
            TryAgain -> viewModelScope.launch { loadAppData(this) }
            is LogEvent -> viewModelScope.launch { analytics.trackEvent(action.event) }
            // Marking the event Consumed stops a recomposition from showing it again, and the next
            // three lines do the same for their own events.
            FailureShown -> mutableState.update { it.copy(showFailure = StateEvent.Consumed) }
            TermsOfUseShown -> mutableState.update { it.copy(showTermsOfUse = StateEvent.Consumed) }
            LanguagePickerShown -> mutableState.update { it.copy(showLanguagePicker = StateEvent.Consumed) }
            InfoUpdatedShown -> mutableState.update { it.copy(showInfoUpdated = StateEvent.Consumed) }
            // Does the same refresh as updateUnreadCount, but fire-and-forget.
            RefreshUnreadCount -> viewModelScope.launch { refreshNotificationCenterUnreadCount() }
            is ChangeLanguage -> viewModelScope.launch { branelorAppRepository.setLanguage(action.language) }
            is RegisterDevice -> viewModelScope.launch { branelorAppRepository.registerDevice(action.token) }
            is CheckNotificationsPermission -> viewModelScope.launch { maybeRequestNotifications(action) }
            is OnNotificationsPermissionResult -> viewModelScope.launch { requestNotifications(action) }
            is SignInWithMelroZo -> viewModelScope.launch { melroZoSignIn(action, this) }
            is AuthResultEvent -> viewModelScope.launch { melroZoSignIn(SignInWithMelroZo(action.authResult), this) }
        }
    }
}
