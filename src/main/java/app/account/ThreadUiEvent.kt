package app.account

import android.net.Uri
import com.branelor.attachments.AttachmentsBottomSheetDialog

/**
 * The confirm action of the attachments sheet's photo-sharing dialog (app.attachments.showConfirmationDialog): hands on
 * to ActionLambda's sheet branch, which marks the dialog as seen and opens the photo picker, or with [isConfirmed]
 * gives [callback] no photos at once.
 */
class ThreadUiEvent(
    private val dialog: AttachmentsBottomSheetDialog,
    private val callback: Function1<Any?, Unit>,
    private val isConfirmed: Boolean,
) : () -> Unit {
    override fun invoke() {
        ActionLambda(dialog, callback as (List<Uri>) -> Unit, isConfirmed).invoke()
    }
}
