/*
 * View binding of the main activity layout (2131558551): the root ConstraintLayout, the
 * override-settings button and the update progress bar. The nav host container (2131362572) is
 * only checked for presence by the inflater (SwitchLambda kind 1) and is not kept here.
 */
package layoutbinding

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * The layout number is 0 for the main activity layout, the only one built through this class.
 */
class MainBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val overrideSettings: MaterialButton,
    @JvmField val progressUpdate: ProgressBar,
    @JvmField val layout: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
