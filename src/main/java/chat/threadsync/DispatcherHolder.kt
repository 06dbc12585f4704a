// The HTTP request pipeline's phases, which StringJoiner kind 24 reads before it registers the default transformers.
package chat.threadsync

import io.ktor.client.request.HttpRequestPipeline

object DispatcherHolder {
    val dispatcher: HttpRequestPipeline.Phases get() = HttpRequestPipeline.Phases
}
