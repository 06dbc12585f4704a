/*
 * A dialog button that only closes its dialog. [kind] names the call site (1: the image editor's
 * discard dialog, where this button keeps the user editing).
 */
package dialogactions

import android.content.DialogInterface

class SimpleDialogListener(@JvmField val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
