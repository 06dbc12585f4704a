/*
 * A one-time information dialog: a title, a message, an optional positive and negative button
 * (OK when no positive text is given) and an optional "learn more" link opened in the browser.
 * callBack runs once when the dialog goes away, whichever way it is closed, so the caller can
 * record that the prompt was seen.
 */
package common

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ScaleViewHolder : DialogFragment() {

    private var callBack: (() -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_POSITIVE) ?: getString(android.R.string.ok)) { _, _ -> }
        args.getString(ARG_NEGATIVE)?.let { builder.setNegativeButton(it) { _, _ -> } }
        args.getString(ARG_LINK)?.let { link ->
            builder.setNeutralButton(link) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callBack?.invoke()
        callBack = null
    }

    companion object {
        private const val TAG = "ScaleViewHolder"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_POSITIVE = "positive_button_text"
        private const val ARG_NEGATIVE = "negative_button_text"
        private const val ARG_LINK = "redirect_link"

        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            maybeRedirectLink: String? = null,
            callBack: (() -> Any?)? = null,
        ) {
            val dialog = ScaleViewHolder()
            dialog.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putString(ARG_POSITIVE, positiveButtonText)
                putString(ARG_NEGATIVE, negativeButtonText)
                putString(ARG_LINK, maybeRedirectLink)
            }
            dialog.callBack = callBack
            dialog.show(fragmentManager, TAG)
        }
    }
}
