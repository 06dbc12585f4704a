/* A channel named in a log line by its cid (app/chat/util3/ChatUtilsKt.kt's sortAndPaginate, kinds 25 and 26). */
package channellabels

import io.getstream.chat.android.models.Channel

class ChannelLabel(val kind: Int) : (Channel) -> CharSequence {
    override fun invoke(channel: Channel): CharSequence = channel.cid
}
