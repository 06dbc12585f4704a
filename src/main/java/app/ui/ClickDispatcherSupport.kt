// Fragment calls of the shared click listener (ClickDispatcher) under the shrunk names its code uses.
package app.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Sets the fragment's arguments. */
internal fun Fragment.Z(args: Bundle?) {
    arguments = args
}

/** Shows the dialog in [manager] under [tag]. */
internal fun DialogFragment.j0(manager: FragmentManager, tag: String?) = show(manager, tag)

/** Closes the dialog. */
internal fun DialogFragment.b0() = dismiss()

/** Leaves the attachment viewer, handing the attachments back to the screen below (as its back arrow does). */
internal fun com.branelor.attachments.AttachmentViewerFragment.close() = returnAttachmentsToPrevious()
