/*
 * ChannelRequest can stand for CreateChannelRequest; the two names are interchangeable.
 */
package chat.model

typealias ChannelRequest = CreateChannelRequest
