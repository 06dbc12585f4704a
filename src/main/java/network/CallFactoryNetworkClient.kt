package network

import callback.ContinuationCallback
import http.AnswerTextWatcher
import http.HttpResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import networking.MemberAddedState
import networking.NetworkClient
import networking.ResponseModel
import shared.toHttpRequest
import shared.toResponseModel

/**
 * Each execute call builds a new call from the request, so one client can serve any number of
 * concurrent requests.
 */
data class CallFactoryNetworkClient(private val callFactory: AnswerTextWatcher) : NetworkClient {
    override suspend fun <T> executeRequest(answer: MemberAddedState, block: suspend (ResponseModel) -> T): T {
        val call = callFactory.newCall(answer.toHttpRequest())
        // Enqueue the call and cancel it when the coroutine is cancelled.
        val response = suspendCancellableCoroutine<HttpResponse> { continuation ->
            val callback = ContinuationCallback(call, continuation)
            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }
        // use closes the response after block returns or throws, so block must finish reading the
        // response model before returning.
        return response.use { block(it.toResponseModel()) }
    }
}
