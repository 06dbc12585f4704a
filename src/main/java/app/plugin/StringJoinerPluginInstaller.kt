/*
 * The HTTP client as StringJoiner kind 24 installs the default transformers on it: its request pipeline (stateRegistry)
 * and response pipeline (eventBus), with register for an interceptor at a phase.
 */
package app.plugin

import app.account.SuspendStepLambda
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase

typealias PluginInstaller = HttpClient

/** What an install callback is given; StringJoiner kind 27 is its no-op default. */
interface InstallReceiver

val HttpClient.stateRegistry: HttpRequestPipeline get() = requestPipeline

val HttpClient.eventBus: HttpResponsePipeline get() = responsePipeline

/** Runs [interceptor] on every subject passing [phase]. */
fun <S : Any, C : Any> Pipeline<S, C>.register(phase: PipelinePhase, interceptor: suspend PipelineContext<S, C>.(S) -> Unit) =
    intercept(phase, interceptor)

/** Runs [step] (the response body transformer, SuspendStepLambda kind 2) on every response passing [phase]. */
fun HttpResponsePipeline.register(phase: PipelinePhase, step: SuspendStepLambda) =
    intercept(phase) { container -> step.invoke(this as PipelineContext<HttpResponseContainer, HttpClientCall>, container) }
