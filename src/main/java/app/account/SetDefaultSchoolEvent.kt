package app.account

/**
 * Added by the default-organization route after it navigated back on closeDefaultOrg; the view
 * model answers by putting the close event back to rest.
 */
object SetDefaultSchoolEvent : ConnectionEvent
