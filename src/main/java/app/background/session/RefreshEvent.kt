package app.background.session

/**
 * Event sent each time the current school is emitted again, asking the More screen to refresh.
 */
object RefreshEvent : SchoolHomeEvent
