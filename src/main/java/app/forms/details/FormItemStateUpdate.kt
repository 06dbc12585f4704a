/*
 * A state change (error, enabled) of one row of the forms v2 question list, rebound with itself as
 * the payload (FormDetailsObserver kind 1).
 */
package app.forms.details

data class FormItemStateUpdate(val position: Int)
