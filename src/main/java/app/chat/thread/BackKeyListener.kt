/*
 * Routes dialog key events to one of three targets chosen by kind, casting target only when an
 * event is handled, so a target of the wrong class fails at that moment rather than at
 * construction.
 */
package app.chat.thread

import android.content.DialogInterface
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.branelor.chat.ui.RecordAudioMessageFragment
import com.branelor.chat.ui.RemoveMessageFlagBottomSheetDialog
import com.canhub.cropper.CropImageActivity
import kotlinx.coroutines.launch

class BackKeyListener(
    val target: Any,         // cast to appropriate type at runtime
    val kind: Int,           // 0: RecordAudioMessageFragment, 1: RemoveMessageFlagBottomSheetDialog, else: CropImageActivity
) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        return when (kind) {
            0 -> {
                // There is no action check here, so b0 runs on both the down and the up event of
                // key code 4; other keys pass through.
                if (keyCode == 4) {
                    (target as RecordAudioMessageFragment).b0()
                    true
                } else false
            }
            1 -> {
                if (keyCode == 4 && keyEvent.action == KeyEvent.ACTION_UP) {
                    val d = target as RemoveMessageFlagBottomSheetDialog
                    d.b0()
                    val viewModel = d.viewModel
                    // Launched in the view model's scope, so the dismissal action is tied to the
                    // view model rather than to the dialog.
                    viewModel.viewModelScope.launch {
                        FlagDialogDismissedAction(viewModel).run(this)
                    }
                    true
                } else false
            }
            else -> {
                if (keyCode == 4 && keyEvent.action == KeyEvent.ACTION_UP) {
                    val activity = target as CropImageActivity
                    activity.H()
                    activity.finish()
                }
                // Returns true for every key, so this target consumes all keys, not only a
                // released key code 4.
                true
            }
        }
    }
}
