/*
 * Runs one of four attachment actions when invoked, choosing the branch from [action] and casting
 * the six untyped slots to the types that branch needs. Branch 0 starts an attachment download and
 * branch 1 cancels a running download, resetting its progress and message state. Branch 2 reports
 * a chosen sheet option and any other code sets selection flags; both then hide the sheet and run
 * onDone once it is hidden.
 */
package app.actions

import android.app.DownloadManager
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.callbacks.CallbackAdapter
import app.chat.navigation.SheetVisibilityState
import app.dialogs.DownloadDialogController
import app.downloads.DownloadHandler
import app.sheet.SheetOption
import app.sheet.SheetOptionSelected
import app.status.DownloadStatusTracker
import app.support.startAttachmentDownload
import app.util.isValidResId
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.models.Attachment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared handler for the download and option sheet actions; [action] picks the branch
// and decides how the captured values are read.
internal class AttachmentAction(
    private val owner: Any?,
    private val subject: Any?,
    private val callback: Any?,
    private val state: Any?,
    private val controller: Any?,
    private val onDone: Any?,
    private val action: Int,
) : () -> Unit? {
    /**
     * Builds the cancel branch by placing context, manager, cancel callback, id state, progress
     * state and message state into owner, subject, callback, state, controller and onDone, which
     * is the order branch 1 casts them back in.
     */
    constructor(
        downloadIdState: MutableState<Long?>,
        downloadManager: DownloadManager,
        context: Context,
        onCancelled: () -> Unit,
        progressState: MutableIntState,
        messageState: MutableIntState,
    ) : this(context, downloadManager, onCancelled, downloadIdState, progressState, messageState, 1)

    /**
     * Builds the selection-flag branch with code 3; firstSelected goes into state and
     * secondSelected into callback, which is how the else branch reads them back, so changing this
     * order means changing those casts too.
     */
    constructor(
        option: SheetOption,
        scope: CoroutineScope,
        firstSelected: MutableState<Boolean>,
        secondSelected: MutableState<Boolean>,
        sheetState: SheetVisibilityState,
        onDismiss: () -> Unit,
    ) : this(option, scope, secondSelected, firstSelected, sheetState, onDismiss, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Unit? {
        when (action) {
            0 -> {
                // No secondary constructor builds code 0, so callers use the primary constructor
                // with the slots already in the order cast here.
                startAttachmentDownload(
                    owner as Context,
                    subject as Attachment,
                    callback as DownloadHandler,
                    state as MutableState<Long?>,
                    CallbackAdapter(controller as DownloadStatusTracker, 2),
                    CallbackAdapter(onDone as DownloadDialogController, 3),
                )
                return Unit
            }

            1 -> {
                val downloadIdState = state as MutableState<Long?>
                // With no stored id there is nothing to cancel, so no state changes, no toast
                // appears and the cancel callback does not run.
                val downloadId = downloadIdState.value ?: return null
                (subject as DownloadManager).remove(downloadId)
                // Clearing the id after removing the download makes a second invoke take the early
                // null return instead of removing the same id twice.
                downloadIdState.value = null
                (controller as MutableIntState).intValue = 1
                val messageState = onDone as MutableIntState
                // The message state holds a string resource id, and a toast is only shown when
                // isValidResId accepts it.
                if (isValidResId(messageState.intValue)) {
                    Toast.makeText(owner as Context, messageState.intValue, Toast.LENGTH_SHORT).show()
                }
                D1_2.o(messageState, 0)
                (callback as () -> Unit).invoke()
                return Unit
            }

            2 -> {
                val selection = subject as Ref.ObjectRef<SheetOption>
                (owner as (SheetOptionSelected) -> Unit).invoke(SheetOptionSelected(selection.element))
                (callback as (SheetOption) -> Unit).invoke(selection.element)
                val sheetState = controller as SheetVisibilityState
                (state as CoroutineScope).launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        (onDone as () -> Unit).invoke()
                    }
                }
                return Unit
            }

            else -> {
                val firstSelected = state as MutableState<Boolean>
                val secondSelected = callback as MutableState<Boolean>
                // Both sets both flags, while each single option sets only its own flag and leaves
                // the other unchanged, so a flag set earlier is never cleared here.
                when (owner as SheetOption) {
                    SheetOption.Both -> {
                        firstSelected.value = true
                        secondSelected.value = true
                    }

                    SheetOption.SecondOnly -> secondSelected.value = true

                    SheetOption.FirstOnly -> firstSelected.value = true
                }
                val sheetState = controller as SheetVisibilityState
                (subject as CoroutineScope).launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        (onDone as () -> Unit).invoke()
                    }
                }
                return Unit
            }
        }
    }
}
