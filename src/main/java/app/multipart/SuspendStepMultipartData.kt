// A multipart body, under the name SuspendStepLambda kind 2 asks for it by and builds it with (read part by part from its channel).
package app.multipart

import io.ktor.http.cio.CIOMultipartDataBase
import io.ktor.http.content.MultiPartData
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

typealias MultipartData = MultiPartData

@OptIn(InternalAPI::class)
fun MultipartData(
    coroutineContext: CoroutineContext,
    channel: ByteReadChannel,
    contentType: CharSequence,
    contentLength: Long?,
): MultipartData = CIOMultipartDataBase(coroutineContext, channel, contentType, contentLength)
