/*
 * The chat SDK's HTTP API (app.chat.mapping.j_2) under the names ActionTask kind 11 calls it by: its channel service,
 * the connection id every query is made for, and the mapping of a channel reply to the client's model.
 */
package mapping

import app.chat.mapping.j_2
import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.models.Channel

typealias ChannelMapper = j_2

val ChannelMapper.client: j_2.ChannelService get() = i

fun ChannelMapper.currentUserId(): String = K()

fun ChannelMapper.fromChannelKey(channelKey: ChannelResponse): Channel = mapChannel(channelKey)
