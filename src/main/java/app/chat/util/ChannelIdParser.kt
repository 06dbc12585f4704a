// Channel ids ("type:id") split into their type and id.
package app.chat.util

object ChannelIdParser {
    /** "messaging:42" gives ("messaging", "42"); an id without a type fails. */
    @JvmStatic
    fun parseCid(cid: String): Pair<String, String> {
        val separator = cid.indexOf(':')
        require(separator > 0 && separator < cid.length - 1) { "cid needs to be in the format channelType:channelId. For example, messaging:123" }
        return cid.substring(0, separator) to cid.substring(separator + 1)
    }
}
