/*
 * The chat client under the name ActionTask kind 10 queries a channel through (mapper.mapChannel): the stand-in
 * client does the query.
 */
package scope

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.result.call.Call
import options.MappingOptions

typealias MappingScope = ChatClient

val MappingScope.mapper: MappingScope get() = this

fun MappingScope.mapChannel(channelType: String, channelId: String, options: MappingOptions): Call<Channel> =
    queryChannel(channelType, channelId, options)
