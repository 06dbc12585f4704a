/*
 * Adapts an OkHttp call factory to Coil's network client. Each request is converted to an OkHttp
 * request and enqueued, and the coroutine suspends until the callback resumes it. The converted
 * response is then handed to the caller's block.
 */
package network

import callback.ContinuationCallback
import okhttp3.Call.Factory as AnswerTextWatcher
import okhttp3.Response as HttpResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import coil3.network.NetworkRequest as MemberAddedState
import coil3.network.NetworkClient as NetworkClient
import coil3.network.NetworkResponse as ResponseModel
import shared.toHttpRequest
import shared.toResponseModel

data class CallFactoryNetworkClient(private val callFactory: AnswerTextWatcher) : NetworkClient {
    override suspend fun <T> executeRequest(answer: MemberAddedState, block: suspend (ResponseModel) -> T): T {
        val call = callFactory.newCall(answer.toHttpRequest())
        // Enqueue the call and cancel it when the coroutine is cancelled.
        val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            // The same callback object is registered as the cancellation handler, so it is tied
            // both to the call and to the coroutine's lifetime.
            continuation.invokeOnCancellation(callback)
        }
        // use closes the response after the block returns or throws, so the block must finish
        // reading the body before returning.
        return response.use { block(it.toResponseModel()) }
    }
}
