/*
 * The merged two-argument suspend lambda the first commit constructs as ContinuationDispatcher(3, kind, null) (3 is the
 * lambda's arity with its continuation, the continuation is null until it runs): kinds 11 and 12 are the HTTP
 * client's default transformers that StringJoiner kind 24 registers (the request body rendered to outgoing content,
 * a response body read as an InputStream), kind 13 the request interceptor ChatLambdaFactory kind 17 registers. The
 * first argument is the pipeline context, the second its subject.
 */
package app.background.session

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import app.clientplugins.transformersLogger
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.io.InputStream
import kotlin.coroutines.Continuation

class ContinuationDispatcher(
    private val arity: Int,
    private val kind: Int,
    private val completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            11 -> renderRequestBody(first as PipelineContext<Any, HttpRequestBuilder>, second!!)
            12 -> readResponseStream(first as PipelineContext<HttpResponseContainer, HttpClientCall>, second as HttpResponseContainer)
            // Kind 13 hands the request on to the pipeline's next interceptor.
            else -> (first as PipelineContext<Any, HttpRequestBuilder>).proceed()
        }
    }

    /**
     * Kind 11: a String, byte array, channel or InputStream body becomes outgoing content of the request's content type
     * (text/plain for text, application/octet-stream otherwise); outgoing content passes as it is.
     */
    private suspend fun renderRequestBody(pipeline: PipelineContext<Any, HttpRequestBuilder>, body: Any) {
        val request = pipeline.context
        if (request.headers[HttpHeaders.Accept] == null) {
            request.headers.append(HttpHeaders.Accept, "*/*")
        }
        val contentType = request.contentType()
        val content: OutgoingContent? =
            when (body) {
                is String -> TextContent(body, contentType ?: ContentType.Text.Plain)
                is ByteArray ->
                    object : OutgoingContent.ByteArrayContent() {
                        override val contentType: ContentType = contentType ?: ContentType.Application.OctetStream
                        override val contentLength: Long = body.size.toLong()
                        override fun bytes(): ByteArray = body
                    }
                is ByteReadChannel -> channelContent(request, contentType, body)
                is OutgoingContent -> body
                is InputStream -> channelContent(request, contentType, body.toByteReadChannel())
                else -> null
            }
        // Content without a type leaves the body for later interceptors.
        if (content?.contentType != null) {
            request.headers.remove(HttpHeaders.ContentType)
            transformersLogger.trace("Transformed with default transformers request body for ${request.url} from ${body::class}")
            pipeline.proceedWith(content)
        }
    }

    /** A channel body as outgoing content: the request's length, its content type (application/octet-stream if none). */
    private fun channelContent(request: HttpRequestBuilder, contentType: ContentType?, channel: ByteReadChannel) =
        object : OutgoingContent.ReadChannelContent() {
            override val contentLength: Long? = request.headers[HttpHeaders.ContentLength]?.toLong()
            override val contentType: ContentType = contentType ?: ContentType.Application.OctetStream
            override fun readFrom(): ByteReadChannel = channel
        }

    /**
     * Kind 12: a channel body asked for as an InputStream is handed on as a stream over it; closing the stream
     * completes the response.
     */
    private suspend fun readResponseStream(
        pipeline: PipelineContext<HttpResponseContainer, HttpClientCall>,
        container: HttpResponseContainer,
    ) {
        val body = container.response
        if (body !is ByteReadChannel) return
        if (container.expectedType.type != InputStream::class) return
        val bodyStream = body.toInputStream(pipeline.context.coroutineContext[Job])
        val response = pipeline.context.response
        val stream =
            object : InputStream() {
                override fun read(): Int = bodyStream.read()

                override fun read(b: ByteArray, off: Int, len: Int): Int = bodyStream.read(b, off, len)

                override fun available(): Int = bodyStream.available()

                override fun close() {
                    super.close()
                    bodyStream.close()
                    (response.coroutineContext[Job] as CompletableJob).complete()
                }
            }
        pipeline.proceedWith(HttpResponseContainer(container.expectedType, stream))
    }
}
