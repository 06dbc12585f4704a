/*
 * A change of one row of the forms v2 question list that its view holder applies as a partial
 * rebind (the payload of notifyItemChanged, FormDetailsObserver kind 0).
 */
package app.forms.details

data class FormItemUpdate(val position: Int)
