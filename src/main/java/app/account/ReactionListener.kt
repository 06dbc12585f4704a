/*
 * Keeps the account settings screen state current. Bus events and several use-case flows each
 * write one part of the state through updateState, and all of them are started once from init.
 * Flows are collected in viewModelScope, so every collection ends when the view model is cleared.
 * A companion helper chains logout and cleanup for callers that hold an instance.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.auth.GetAuthUserUseCase
import app.chat.organization.LogoutUserUseCase
import app.classes.ClassesRepository
import app.cleanup.ClearInfoDataUseCase
import app.eventbus.EventViewModel
import app.flowutils.handleChatModule
import app.locale.GetCurrentLocaleUseCase
import app.locale.GetSupportedLocalesUseCase
import app.mappers.SettingsMapper
import app.rooms.GetRoomsUserUseCase
import app.subscriptions.GetSubscriptionsUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Parameters without val are used only while init starts the flows and are not kept as properties.
 */
class ReactionListener(
    val analytics: AnalyticsTracker,
    val classesRepository: ClassesRepository,
    val mapper: SettingsMapper,
    getSupportedLocales: GetSupportedLocalesUseCase,
    val clearInfoDataUseCase: ClearInfoDataUseCase,
    getRoomsUser: GetRoomsUserUseCase,
    getAuthUserUseCase: GetAuthUserUseCase,
    val logoutUserUseCase: LogoutUserUseCase,
    getCurrentLocale: GetCurrentLocaleUseCase,
    getSubscriptions: GetSubscriptionsUseCase,
) : EventViewModel<SettingsScreenState, SettingsScreenEvents>() {

    companion object {
        /**
         * The three steps run one after another in this order within one suspend call, so if one
         * throws, the later steps do not run.
         */
        suspend fun logoutAndClear(viewModel: ReactionListener) {
            viewModel.logoutUserUseCase.logout()
            viewModel.classesRepository.reset()
            viewModel.clearInfoDataUseCase.clearCachedSettings()
        }
    }

    init {
        // Each subscription replaces one state field with the event's payload, and a later event
        // of the same type overwrites the earlier value.
        subscribe<UserReceived> { event -> updateState { settingsList = event.account } }
        subscribe<AuthUserReceived> { event -> updateState { authUser = event.authUser } }
        subscribe<CurrentLanguageReceived> { event -> updateState { currentLanguage = event.language } }

        subscribe<UserInfoLoadedAction> { event -> updateState { currentUser = event.userInfo } }
        // Both events end the loading phase and copy the event's message into errorMessage.
        subscribe<ErrorEvent> { event -> updateState { isUserInfoLoading = false; errorMessage = event.message } }
        subscribe<ReadyEvent> { event -> updateState { isUserInfoLoading = false; errorMessage = event.message } }

        viewModelScope.launch {
            getSubscriptions().collect { subscriptions ->
                updateState { this.subscriptions = subscriptions }
            }
        }

        // Each emission replaces accountSettingsList as a whole.
        getRoomsUser.load().handleChatModule().onEach {
            updateState { accountSettingsList = it }
        }.launchIn(viewModelScope)

        // combine waits until both flows have emitted once, then reruns on any new value from
        // either. The current locale and every supported locale go through the same mapper call.
        getCurrentLocale.observeLocales()
            .combine(getSupportedLocales()) { currentLocale, supportedLocales ->
                updateState {
                    this.currentLocale = mapper.mapLocaleToState(currentLocale)
                    this.supportedLocales = supportedLocales.map {
                        mapper.mapLocaleToState(it)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Each auth-user emission overwrites the email field.
        getAuthUserUseCase.getAuthUser().handleChatModule().onEach {
            updateState {
                email = it
            }
        }.launchIn(viewModelScope)
    }

    override fun createInitialState(): SettingsScreenState {
        return SettingsScreenState()
    }
}
