/*
 * The HTTP client plugin pieces (ktor) under the names the request pipeline's lambdas take them by:
 * the Send hook's sender, the plugin builder holding the client, and the response-body transform's
 * context.
 */
package chat.hooks

import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.TransformResponseBodyContext

typealias ChatDataSource = Send.Sender

typealias Holder = ClientPluginBuilder<*>

typealias TransformContext = TransformResponseBodyContext

/** The sender the Send hook hands requests on to. */
val ChatDataSource.nextSender: Sender
    get() = object : Sender {
        override suspend fun execute(requestBuilder: io.ktor.client.request.HttpRequestBuilder) = proceed(requestBuilder)
    }
