// The form cards' action row binding, under the package the forms adapter imports it from.
package app.core.databinding

typealias ActionHolder = app.chat.ui5.ActionHolder
