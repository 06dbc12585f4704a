/*
 * Event whose url the view model copies into the screen's organization logo.
 */
package app.school

internal data class LoadSchoolLogo(val url: String)
