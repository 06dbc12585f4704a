package app.shared.utils

/** The onboarding step where a signed-in user without a profile gives the name others see. */
object RequestDisplayNameScreen {
    const val route = "request_display_name"
}
