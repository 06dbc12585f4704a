/*
 * Work the attachments sheet launches in its lifecycle scope: the one-time explanation before the
 * first photo is shared, and the follow-up of a refused file (missing, unsupported format, too
 * large), which closes the picker request so the buttons work again.
 */
package attachmentsui

import app.attachments.showConfirmationDialog
import com.branelor.attachments.AttachmentsBottomSheetDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Explains once that the photos picked are shared (the first commit's app.attachments.showConfirmationDialog); after
 * its confirm button the choice is remembered and the photos are picked (or [onPicked] runs at once when
 * [isStartPhotoPicker]).
 */
class ShareImagesDialogTask(
    private val dialog: AttachmentsBottomSheetDialog,
    private val onPicked: (Any?) -> Unit,
    private val isStartPhotoPicker: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showConfirmationDialog(dialog, onPicked, isStartPhotoPicker)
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
