package network

import transport.ChannelBody

/** Header values by name; a name may carry several values. */
class NetworkHeaders(val map: Map<String, List<String>>)

/** A request to send: [method] is the HTTP verb as written ("GET", "POST" ...). */
class NetworkRequest(val url: String, val method: String, val headers: NetworkHeaders)

/** A received response: status [code], send and receive times in milliseconds, headers, the unread [body] and the client's own [raw] response. */
class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: NetworkHeaders,
    val body: ChannelBody,
    val raw: Any,
)
