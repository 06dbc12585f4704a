/*
 * Lets app.chat.ui code name app.chat.databinding's ThreadBinding without an import.
 */
package app.chat.ui

typealias ThreadBinding = app.chat.databinding.ThreadBinding
