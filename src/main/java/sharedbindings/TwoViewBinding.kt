// A binding of a layout with one child the code reads: its root and that child (variant names the layout).
package sharedbindings

import android.view.View
import androidx.viewbinding.ViewBinding

class TwoViewBinding(private val rootView: View, val child: View, val variant: Int) : ViewBinding {
    override fun getRoot(): View = rootView
}
