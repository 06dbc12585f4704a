package app.background.session

/**
 * An event of the More screen's view model that Java event classes (SetHasBadges) implement.
 */
interface ErrorEvent : SchoolHomeEvent
