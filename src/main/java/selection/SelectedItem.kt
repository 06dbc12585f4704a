package selection

/** A picked row of a checkable school list, under the name merged lambdas import it by. */
typealias SelectedItem = app.account.SelectedItem
