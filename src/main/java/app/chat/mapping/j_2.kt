/*
 * The chat SDK's HTTP API (R8 named it j_2): [i] is its channel service and [K] the id of the
 * socket connection every query is made for. The channels of a reply are turned into the client's
 * model by [mapChannel] (ActionLambda case 0 maps a query-channels reply through
 * app.actions.a_2 case 8).
 */
package app.chat.mapping

import channelmapping.OptionClickListener
import io.getstream.chat.android.client.api2.model.requests.QueryChannelRequest
import io.getstream.chat.android.client.api2.model.requests.QueryChannelsRequest
import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import io.getstream.result.call.Call

abstract class j_2 : OptionClickListener {

    abstract val i: ChannelService

    abstract fun K(): String

    /** The channel endpoints the API calls. */
    interface ChannelService {
        fun queryChannels(connectionId: String, request: QueryChannelsRequest): Call<QueryChannelsResponse>

        /** A channel by type alone, the server naming it from its members (ActionTask kind 11). */
        fun queryChannel(channelType: String, userId: String, request: QueryChannelRequest): Call<ChannelResponse>

        /** A channel by type and id (ActionTask kind 11). */
        fun queryChannel(channelType: String, channelId: String, userId: String, request: QueryChannelRequest): Call<ChannelResponse>
    }
}
