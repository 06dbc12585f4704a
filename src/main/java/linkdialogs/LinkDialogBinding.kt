/*
 * View binding of the two link dialogs (Google Drive link, layout 2131558529, and inserted link,
 * layout 2131558540): the root ConstraintLayout, the add button and the link field. The label,
 * input layout and title are only checked for presence by the dialogs and are not kept here.
 */
package linkdialogs

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.google.android.material.button.MaterialButton

/**
 * The layout number is 0 for the Google Drive link dialog and 1 for the inserted link dialog.
 */
class LinkDialogBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val btLinkDialogAdd: MaterialButton,
    @JvmField val tietLinkDialogLink: RequiredFieldTextInputEditText,
    @JvmField val layout: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
