/*
 * The two keys the chat use cases of this package read off the signed-in chat user: userId is the
 * client (school) the user belongs to, sent as the channel's team or client id; userName is the
 * user's chat id, the id a channel lists its members by.
 */
package app.chat2

import chat.model.ChannelResult

val ChannelResult.userId: Int
    get() = clientId

val ChannelResult.userName: String
    get() = id
