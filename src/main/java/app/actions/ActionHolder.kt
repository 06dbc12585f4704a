// The two-text row binding (its root, action text and hint) under the name the selection list's adapter uses.
package app.actions

typealias ActionHolder = app.chat.ui5.ActionHolder
