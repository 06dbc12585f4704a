// The error row binding (its container and hint) under the name the form rows import it by.
package errorviews

typealias ActionHolder = app.chat.ui5.ActionHolder
