package app.account

/**
 * Asks the account settings view model to load what the screen shows: the user, the students and
 * the support message from the mobile settings.
 */
object LoadMobileSettings
