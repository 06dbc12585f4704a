/*
 * Stands in for the first commit's SuspendStepLambda (app/account/SuspendStepLambda.kt, still on the left-out list: its
 * kinds 1 and 4 read members of the selected-message and feed view models that no file holds) with the one kind a
 * built file constructs: StringJoiner kind 24 registers kind 2, the HTTP client's response body transformer, on the
 * response pipeline's parse phase. Delete this file once the first-commit file comes in.
 */
package app.account

import app.clientplugins.transformersLogger
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.content.MultiPartData
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.cancel
import io.ktor.utils.io.copyTo
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.toByteArray
import io.ktor.utils.io.writer
import kotlinx.coroutines.Job
import kotlinx.io.Source

/** Kind 2 with [client], the HTTP client whose context a streamed body is copied in. */
class SuspendStepLambda(
    private val client: Any?,
    @Suppress("UNUSED_PARAMETER") secondCaptured: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(first: Any?, second: Any?): Any? =
        transformResponseBody(first as PipelineContext<HttpResponseContainer, HttpClientCall>, second as HttpResponseContainer)

    /**
     * A channel body is read as the type asked for (Unit, Int, Source, ByteArray, ByteReadChannel, HttpStatusCode or
     * multipart/form-data) and the pipeline goes on with it; other bodies and types are left for later handlers.
     */
    @OptIn(InternalAPI::class)
    private suspend fun transformResponseBody(
        pipeline: PipelineContext<HttpResponseContainer, HttpClientCall>,
        container: HttpResponseContainer,
    ) {
        val info = container.expectedType
        val body = container.response
        if (body !is ByteReadChannel) return
        val response = pipeline.context.response
        val result =
            when (info.type) {
                Unit::class -> {
                    body.cancel()
                    pipeline.proceedWith(HttpResponseContainer(info, Unit))
                }
                Int::class -> pipeline.proceedWith(HttpResponseContainer(info, body.readRemaining().readText().toInt()))
                Source::class -> pipeline.proceedWith(HttpResponseContainer(info, body.readRemaining()))
                ByteArray::class -> {
                    val bytes = body.toByteArray()
                    val contentLength = response.headers[HttpHeaders.ContentLength]?.toLong()
                    // HEAD responses may declare a length but carry no body.
                    if (pipeline.context.request.method != HttpMethod.Head) {
                        val received = bytes.size.toLong()
                        check(contentLength == null || contentLength == received) {
                            "Content-Length mismatch: expected $contentLength bytes, but received $received bytes"
                        }
                    }
                    pipeline.proceedWith(HttpResponseContainer(info, bytes))
                }
                ByteReadChannel::class -> {
                    // Keeps the response's job active until the copy has finished.
                    val responseJob = Job(response.coroutineContext[Job])
                    val writerJob = pipeline.writer((client as HttpClient).coroutineContext) { body.copyTo(channel) }
                    writerJob.job.invokeOnCompletion { responseJob.complete() }
                    pipeline.proceedWith(HttpResponseContainer(info, writerJob.channel))
                }
                HttpStatusCode::class -> {
                    body.cancel()
                    pipeline.proceedWith(HttpResponseContainer(info, response.status))
                }
                MultiPartData::class -> {
                    val contentTypeHeader =
                        response.headers[HttpHeaders.ContentType]
                            ?: throw IllegalStateException("No content type provided for multipart")
                    val contentType = ContentType.parse(contentTypeHeader)
                    check(contentType.match(ContentType.MultiPart.FormData)) { "Expected multipart/form-data, got $contentType" }
                    val contentLength = response.headers[HttpHeaders.ContentLength]?.toLong()
                    pipeline.proceedWith(
                        HttpResponseContainer(info, CIOMultipartDataBase(pipeline.coroutineContext, body, contentTypeHeader, contentLength)),
                    )
                }
                else -> null
            }
        if (result != null) {
            transformersLogger.trace(
                "Transformed with default transformers response body for " + pipeline.context.request.url + " to " + info.type,
            )
        }
    }
}
