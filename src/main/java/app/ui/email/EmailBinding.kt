/*
 * EmailBinding under this package's name: the chat thread row binding (row_chat_email) is
 * email.EmailBinding.
 */
package app.ui.email

typealias EmailBinding = email.EmailBinding
