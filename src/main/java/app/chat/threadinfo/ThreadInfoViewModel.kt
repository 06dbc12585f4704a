/* The class chat thread info screen's view model under the name its event steps use. */
package app.chat.threadinfo

typealias ThreadInfoViewModel = ChatThreadViewModel
