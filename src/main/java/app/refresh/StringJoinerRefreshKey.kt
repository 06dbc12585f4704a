// The response pipeline's parse phase, where StringJoiner kind 24 registers the response body transformers.
package app.refresh

import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.PipelinePhase

object RefreshKey {
    val key: PipelinePhase get() = HttpResponsePipeline.Parse
}
