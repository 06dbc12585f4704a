// The error row binding (its container and hint) under the name the option toggle callback uses.
package app.views

typealias ActionHolderBinding = app.chat.ui5.ActionHolder
