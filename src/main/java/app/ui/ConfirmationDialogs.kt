/*
 * A confirmation dialog shown on a fragment manager under the names the attachments sheet calls it by
 * (app.attachments.showConfirmationDialog): a title, a message, and a confirm and a cancel button given as string
 * resources, each running its callback, if any.
 */
package app.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object ConfirmationDialogs {
    /** [defaults] is the caller's mask of arguments left at their defaults; all are passed. */
    @Suppress("UNUSED_PARAMETER")
    fun show(
        fragmentManager: FragmentManager,
        title: String,
        message: String,
        confirmRes: Int,
        cancelRes: Int,
        onConfirm: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        defaults: Int,
    ) {
        val dialog = ConfirmationDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putInt("confirmRes", confirmRes)
            putInt("cancelRes", cancelRes)
        }
        dialog.onConfirm = onConfirm
        dialog.onCancel = onCancel
        dialog.show(fragmentManager, "ConfirmationDialog")
    }
}

/** The dialog [ConfirmationDialogs.show] shows; its callbacks are those of the call that showed it. */
class ConfirmationDialogFragment : DialogFragment() {
    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    /** Keeps the callbacks, which no bundle can hold, for the dialog recreated with its activity (a rotation). */
    class Callbacks : ViewModel() {
        var onConfirm: (() -> Unit)? = null
        var onCancel: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kept = ViewModelProvider(this)[Callbacks::class.java]
        if (savedInstanceState == null) {
            kept.onConfirm = onConfirm
            kept.onCancel = onCancel
        }
        onConfirm = kept.onConfirm
        onCancel = kept.onCancel
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString("title"))
            .setMessage(args.getString("message"))
            .setPositiveButton(args.getInt("confirmRes")) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(args.getInt("cancelRes")) { _, _ -> onCancel?.invoke() }
            .create()
    }
}
