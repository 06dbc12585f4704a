// The send hook's scope as SuspendStepLambda kind 3 runs in it: the sender that carries the request on.
package app.send

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder

typealias SendScope = Send.Sender

val Send.Sender.sender: Sender
    get() =
        object : Sender {
            override suspend fun execute(requestBuilder: HttpRequestBuilder): HttpClientCall = proceed(requestBuilder)
        }
