/*
 * Event naming a chosen form, which the view model stores as a one-time trigger.
 */
package app.background.session

data class FormClick(
    val formId: String,
) : SchoolHomeEvent
