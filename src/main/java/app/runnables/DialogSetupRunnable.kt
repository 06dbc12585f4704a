/*
 * Posted once the filters sheet's clear button row is laid out (kind 6): the row sits at the
 * bottom of the sheet, and the sheet's content gets that much bottom padding so its last chips
 * stay reachable above it.
 */
package app.runnables

import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.binding.RadioRowBinding
import com.branelor.app.filters.FiltersBottomSheetDialog

class DialogSetupRunnable(
    private val kind: Int,
    private val dialog: FiltersBottomSheetDialog,
    private val binding: RadioRowBinding,
) : Runnable {
    override fun run() {
        val row = binding.rootView
        (row.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            it.gravity = Gravity.BOTTOM
            row.layoutParams = it
        }
        dialog.view?.let { content ->
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, row.height)
        }
    }
}
