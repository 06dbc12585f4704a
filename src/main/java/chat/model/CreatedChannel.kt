/*
 * CreatedChannel is another name for CreateChannelResponse, the same type, not a wrapper.
 */
package chat.model

typealias CreatedChannel = CreateChannelResponse
