package app.background.session

/**
 * An event the More screen's view model handles: a section or form click, a link, a logo, a
 * badges or data update.
 */
interface SchoolHomeEvent
