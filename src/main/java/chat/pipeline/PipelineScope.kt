/* A step of the HTTP client's response pipeline (ktor): the response container it carries, for the call. */
package chat.pipeline

typealias PipelineScope = io.ktor.util.pipeline.PipelineContext<io.ktor.client.statement.HttpResponseContainer, io.ktor.client.call.HttpClientCall>
