// Apollo's HttpBody as a class implements it under its shrunk member names (W5.c_2): c is the content type, t the
// content length, f writes the body to the sink.
package W5

import com.apollographql.apollo3.api.http.HttpBody
import okio.BufferedSink

interface c_2 : HttpBody {
    fun c(): String

    fun t(): Long

    fun f(bufferedSink: BufferedSink)

    override val contentType: String get() = c()

    override val contentLength: Long get() = t()

    override fun writeTo(bufferedSink: BufferedSink) = f(bufferedSink)
}
