/*
 * Turns an untyped token into a value of type T, picked by the selector, and passes it to the
 * callback. Selector 0 checks that the token is an ActivityResult and delivers a value computed
 * from the context. Selector 1 wraps an attachment in a preview. Selector 2 makes a nullable file
 * into a list of zero or one loaders. Any other selector wraps a non-null file.
 */
package app.auth2

import android.content.Context
import androidx.activity.result.ActivityResult
import app.globalmessages.ui.AttachmentPreview
import attachments.FileAttachmentLoader
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.google.android.gms.internal.measurement.D1_2
import java.io.File

class ContextCallbackAdapter<T>(
    private val callback: (T) -> Unit,
    private val context: Context,
    private val selector: Int
) : Function1<Any?, Unit> {

    /**
     * Fixes selector 2, so a null file reaches the callback as an empty list rather than failing.
     */
    constructor(context: Context, callback: (T) -> Unit) : this(callback, context, 2)

    /**
     * Because of erasure, the casts to T are not checked here; a wrong T fails only where the
     * callback uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(token: Any?) {
        val res: T = when (selector) {
            0 -> {
                token as ActivityResult
                val notificationManager = K1.z_2(context)
                val areNotificationsEnabled = D1_2.d0(notificationManager)
                areNotificationsEnabled as T
            }
            1 -> {
                val attachmentPreview = AttachmentPreview(attachment = token as BranelorAttachment, context = context)
                attachmentPreview as T
            }
            2 -> {
                val file = token as File?
                val files = if (file == null) {
                    emptyList()
                } else {
                    listOf(
                        FileAttachmentLoader(
                            context = context,
                            file = file
                        )
                    )
                }
                files as T
            }
            else -> {
                // Unlike selector 2, a null token fails at this cast.
                val files = listOf(FileAttachmentLoader(context, token as File))
                files as T
            }
        }
        callback.invoke(res)
    }
}
