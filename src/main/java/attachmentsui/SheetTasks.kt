/*
 * Work the attachments sheet launches in its lifecycle scope: the one-time explanation before the
 * first photo is shared, and the follow-up of a refused file (missing, unsupported format, too
 * large), which closes the picker request so the buttons work again.
 */
package attachmentsui

import androidx.appcompat.app.AlertDialog
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.attachments.i
import com.google.crypto.tink.shaded.protobuf.n0_2
import items.EmptyItems
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Explains once that the photos picked are shared with the class; after OK the choice is
 * remembered and the photos are picked (or [onPicked] runs at once when [isStartPhotoPicker]).
 */
class ShareImagesDialogTask(
    private val dialog: AttachmentsBottomSheetDialog,
    private val onPicked: (Any?) -> Unit,
    private val isStartPhotoPicker: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlertDialog.Builder(dialog.requireContext())
            .setTitle("Sharing photos")
            .setMessage("The photos you pick are shared with the people who can see this post.")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dialog.preferences.sharedPreferences.edit().putBoolean("share_images_dialog", true).apply()
                dialog.pendingAction = onPicked
                if (isStartPhotoPicker) {
                    onPicked(EmptyItems.INSTANCE)
                } else {
                    dialog.imagePicker.launch(n0_2.i())
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dialog.viewModel.pickerClosed() }
            .setOnCancelListener { dialog.viewModel.pickerClosed() }
            .show()
    }
}

/** The picked file could not be opened. */
class MissingFileTask(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.viewModel.pickerClosed()
}

/** The picked file's type is not accepted. */
class UnsupportedFormatTask(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.viewModel.pickerClosed()
}

/** The picked file is larger than the sheet accepts. */
class FileTooLargeTask(
    private val dialog: AttachmentsBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.viewModel.pickerClosed()
}
