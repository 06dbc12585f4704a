// The request pipeline's render phase, where StringJoiner kind 24 registers the request body transformer.
package app.loading

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.PipelinePhase

object LoadingKey {
    val key: PipelinePhase get() = HttpRequestPipeline.Render
}
