/*
 * A Material alert dialog whose two buttons carry the listeners the caller passes: the positive
 * one answers "no" (keep things as they are), the negative one "yes" (go ahead), as the image
 * editor's discard question needs.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class DialogBuilder(context: Context) : MaterialAlertDialogBuilder(context) {

    fun setMessageText(message: CharSequence): DialogBuilder = apply { setMessage(message) }

    fun setPositiveAction(listener: DialogInterface.OnClickListener): DialogBuilder =
        apply { setPositiveButton(android.R.string.no, listener) }

    fun setNegativeAction(listener: DialogInterface.OnClickListener): DialogBuilder =
        apply { setNegativeButton(android.R.string.yes, listener) }
}
