package app.auth2

import app.thread.events.AnalyticsEvent
import auth.AuthorizationResult

/**
 * What the main screen reports to MainViewModel.onAction. The Java actions
 * (CheckNotificationsPermission, OnNotificationsPermissionResult) implement it under its merged name.
 */
interface SurveyViewModel

typealias Action = SurveyViewModel

/** Reruns the whole load, from the failure dialog or the error snackbar's action. */
object TryAgain : Action

typealias ErrorDismissed = TryAgain

object FailureShown : Action

object TermsOfUseShown : Action

object LanguagePickerShown : Action

object InfoUpdatedShown : Action

object RefreshUnreadCount : Action

data class LogEvent(val event: AnalyticsEvent) : Action

data class ChangeLanguage(val language: String) : Action

data class RegisterDevice(val token: String) : Action

/** The result of an auth-code exchange; it signs the user in like SignInWithMelroZo. */
data class AuthResultEvent(val authResult: AuthorizationResult) : Action

/** The Compose name of StateActions: kinds 0 to 3 report one main-screen event as shown. */
typealias ViewModelAction = StateActions
