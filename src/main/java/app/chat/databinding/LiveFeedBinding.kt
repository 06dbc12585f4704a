package app.chat.databinding

/** The class messages list's binding, under the name the list's scroll helper imports it by. */
typealias LiveFeedBinding = feedbinding.LiveFeedBinding
