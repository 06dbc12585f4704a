// A school row's toggle as ActionTask kind 4 reports it: the event the groups picker takes (school, checked, list).
package account

typealias SelectionToggled = app.account.SelectedItem
