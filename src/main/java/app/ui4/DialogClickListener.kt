/*
 * Dialog click listener whose index picks how the untyped callback is cast and used. Index 0 runs
 * a no-argument action and dismisses the dialog, 1 hands the click to a_2$b.a, and any other value
 * opens an image source chosen by the clicked item. The cast is unchecked, so a callback of the
 * wrong type fails with ClassCastException only when a button is clicked.
 */
package app.ui4

import android.content.DialogInterface
import app.image.ImageSource
import app.preview2.ReferenceInvoker
import com.onesignal.notifications.internal.registration.impl.a_2
import com.onesignal.notifications.internal.registration.impl.`a_2$b`

// Reusable listeners
class DialogClickListener(
    private val callback: Any,
    private val index: Int
) : DialogInterface.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            0 -> {
                val action = callback as () -> Unit
                action.invoke()
                dialog!!.dismiss()
            }
            1 -> {
                `a_2$b`.a(callback as a_2, dialog, which)
            }
            else -> {
                val openSource = callback as ReferenceInvoker
                openSource.invoke(
                    when (which) {
                        0 -> ImageSource.CAMERA
                        else -> ImageSource.GALLERY
                    }
                )
            }
        }
    }
}
