/*
 * Wraps one stream item: a typed StreamMessage payload with its class, poster and per-user seen
 * flag.
 */
package classroom

import app.util2.StreamMessage

data class StreamDomain(
    val id:String,
    val streamId:Int,
    val type: StreamType,
    val message: StreamMessage,
    val classId:String,
    val className:String,
    val postedBy: PostedBy,
    val instructions:String,
    val seenByCurrentUser: Boolean
 )
