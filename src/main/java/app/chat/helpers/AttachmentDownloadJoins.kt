/*
 * The chat SDK's permission and download helpers under their shrunk holder (app.chat.helpers.L_2): O and F read a
 * permission status (granted; a rationale is due), Q opens the app's settings page, and s is the client's
 * downloadAttachment: a call that hands the attachment's download request to the system DownloadManager.
 */
package app.chat.helpers

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Attachment
import io.getstream.result.Result
import io.getstream.result.call.Call
import io.getstream.result.call.CoroutineCall

@OptIn(ExperimentalPermissionsApi::class)
fun L_2.O(status: PermissionStatus): Boolean = status.isGranted

@OptIn(ExperimentalPermissionsApi::class)
fun L_2.F(status: PermissionStatus): Boolean = status.shouldShowRationale

/** Opens this app's page in the system settings, where a permission refused for good can be granted. */
fun L_2.Q(context: Context) {
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}

/**
 * Downloads [attachment] from the URI [generateDownloadUri] gives into the public Downloads folder under its title
 * (else its name), after [interceptRequest] has had the request; the call fails where the device has no
 * DownloadManager.
 */
@Suppress("UNCHECKED_CAST")
fun L_2.s(
    client: ChatClient,
    context: Context,
    attachment: Attachment,
    generateDownloadUri: Function1<*, *>,
    interceptRequest: Function1<*, *>,
): Call<Unit> = CoroutineCall {
    val uri = (generateDownloadUri as (Attachment) -> Uri)(attachment)
    val fileName = attachment.title ?: attachment.name ?: uri.lastPathSegment ?: "download"
    val request = DownloadManager.Request(uri)
        .setTitle(fileName)
        .setMimeType(attachment.mimeType)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    (interceptRequest as (DownloadManager.Request) -> Any?)(request)
    val manager = context.getSystemService(DownloadManager::class.java)
        ?: throw IllegalStateException("No DownloadManager")
    manager.enqueue(request)
    Result.Success(Unit)
}
