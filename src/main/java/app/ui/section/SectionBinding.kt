/* The binding of a list's section row (a header or a footer): its root view. */
package app.ui.section

import android.view.View
import androidx.viewbinding.ViewBinding

class SectionBinding(@JvmField val rootLayout: View) : ViewBinding {
    override fun getRoot(): View = rootLayout
}
