// The form cards' action row binding, under the package the view bindings import it from.
package actions

typealias ActionHolder = app.chat.ui5.ActionHolder
