/*
 * Where onboarding goes once a step is done: back to the signed-in app (AuthTransfer), or on to a
 * route with its argument (NavigateWithArg).
 */
package app.shared.utils

interface NavigationEvent

/** The user is signed in and has done what onboarding asks: the main screen takes over. */
class AuthTransfer : NavigationEvent

/** Opens [route] with [arg]. */
data class NavigateWithArg(val route: String, val arg: ScreenArg) : NavigationEvent
