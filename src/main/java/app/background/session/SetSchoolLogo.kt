/*
 * Event carrying the logo URL to show; the view model sends an empty string when there is no logo.
 */
package app.background.session

data class SetSchoolLogo(
    val url: String,
) : SchoolHomeEvent
