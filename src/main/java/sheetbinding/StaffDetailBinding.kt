/*
 * View binding of the staff detail sheet's root, as the sheet declares it (its views are bound
 * through RadioItemBinding).
 */
package sheetbinding

import android.view.View
import androidx.viewbinding.ViewBinding

class StaffDetailBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
