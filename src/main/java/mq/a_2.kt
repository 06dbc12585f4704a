/*
 * The storage-permission download effect (mq.a_2): once [permissionState] is granted, the attachment left pending in
 * [downloadPayload] is downloaded through the client (L_2.s) with the theme's URI generator and request interceptor,
 * and nothing is left pending.
 */
package mq

import android.content.Context
import androidx.compose.runtime.MutableState
import app.chat.helpers.L_2
import app.chat.helpers.O
import app.chat.helpers.s
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor

/**
 * Called with two untyped arguments that it ignores. It finishes without suspending and returns
 * Unit.
 */
@OptIn(ExperimentalPermissionsApi::class)
class a_2(
    private val permissionState: PermissionState,
    private val downloadPayload: MutableState<*>,
    private val context: Context,
    private val downloadUriProvider: DownloadAttachmentUriGenerator,
    private val requestInterceptor: DownloadRequestInterceptor,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Any value in the state that is not an Attachment, null included, counts as nothing
        // pending.
        val payload = downloadPayload.value as? Attachment
        // Both conditions must hold. Otherwise the payload stays in place, so a later run with
        // another status can still download it.
        if (payload != null && L_2.O(permissionState.status)) {
            // The ChatClient singleton, the context and the attachment go to L_2.s together with
            // lambdas forwarding to the URI generator and the interceptor. The result is enqueued.
            L_2.s(
                ChatClient.instance(),
                context,
                payload,
                { attachment: Attachment -> downloadUriProvider.generateDownloadUri(attachment) },
                { request: android.app.DownloadManager.Request -> requestInterceptor.intercept(request) },
            ).enqueue()
            // Clearing the payload after enqueueing makes one pending attachment start one
            // download. The cast is needed because the state's type parameter is unknown.
            @Suppress("UNCHECKED_CAST")
            (downloadPayload as MutableState<Any?>).value = null
        }
        return Unit
    }
}
