package channelmapping

import io.getstream.chat.android.client.api2.model.response.ChannelResponse
import io.getstream.chat.android.models.Channel

/**
 * The chat API's mapping of a channel as the server sent it to the client's model; the channels of
 * a query-channels reply go through it one by one (app.actions.a_2 case 8).
 */
interface OptionClickListener {
    fun mapChannel(response: ChannelResponse): Channel
}
