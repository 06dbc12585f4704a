// A code field's cell was picked (app.actions.SwitchingInvoker case 5): its index, and the cell focused then (none: null).
package account

data class SelectionEvent(val index: Int, val focusIndex: Int?)
