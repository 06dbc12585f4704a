/* A school picked, and the schools switch turned on or off, as app.globalmessages.ui.ClickLambda (kinds 27, 28 and the rest) sends them. */
package school2

data object SchoolPicked

data class SchoolToggle(val enabled: Boolean)
