/*
 * Events the main screen sends back once it has acted on a one-shot signal of the state, so the
 * view model marks that signal consumed: the class-detail navigation, the rooms session-expired
 * error and the push-target navigation.
 */
package app.chat.badges

internal object OnClassDetailNavigationHandled : MediaEvent

internal object OnSessionExpiredErrorHandled : MediaEvent

internal object OnPushNotificationNavigationHandled : MediaEvent
