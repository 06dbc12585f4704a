package app.selection

/** A picked row of a checkable list: the item and whether it is checked. */
typealias SelectedItem = app.account.SelectedItem
