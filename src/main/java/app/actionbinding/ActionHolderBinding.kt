// The "answer required" action row of the form cards under the name the merged click listener reads it by.
package app.actionbinding

typealias ActionHolderBinding = app.chat.ui5.ActionHolder
