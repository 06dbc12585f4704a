// The pipeline's context under the name SuspendStepLambda imports (app/pipeline itself is on the left-out list).
package app.pipeline

typealias PipelineContext<S, C> = io.ktor.util.pipeline.PipelineContext<S, C>
