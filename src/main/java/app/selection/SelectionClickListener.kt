// The selection sheet's clear/confirm click listener under the name the sheets' show listener imports it by.
package app.selection

typealias SelectionClickListener = app.selection2.SelectionClickListener
