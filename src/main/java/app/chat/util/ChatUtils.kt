package app.chat.util

/** The small string checks under the name the chat composer's lambdas import them by. */
typealias ChatUtils = util.ChatUtils
