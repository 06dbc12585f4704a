/*
 * A row of the forms v2 question list that is bound again whole (FormDetailsObserver kind 2,
 * DisclosureStateObserver).
 */
package app.forms.details

data class FormItemPosition(val position: Int)
