/*
 * The answer of the event upload endpoint by HTTP status: success (200), bad request (400), payload
 * too large (413), too many requests (429), timeout (408) and any other failure. The error kinds
 * keep the JSON body the server sent.
 */
package Q5

import org.json.JSONObject

sealed class UploadResponse(val status: Int)

/** 200: the events were accepted. */
class d_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : UploadResponse(200)

/** 400: the server rejected the payload; the body names the invalid events. */
class a_2(@JvmField val body: JSONObject) : UploadResponse(400)

/** 413: the payload was too large and must be split. */
class c_2(@JvmField val body: JSONObject) : UploadResponse(413)

/** 429: the client is throttled. */
class f_2(@JvmField val body: JSONObject) : UploadResponse(429)

/** 408: the request timed out. */
class e_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : UploadResponse(408)

/** Any other status: the body, or {"error": body} when it is not JSON. */
class b_2(@JvmField val body: JSONObject) : UploadResponse(0)
