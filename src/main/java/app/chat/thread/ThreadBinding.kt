/*
 * Lets this package refer to app.chat.databinding's ThreadBinding by its short name.
 */
package app.chat.thread

typealias ThreadBinding = app.chat.databinding.ThreadBinding
