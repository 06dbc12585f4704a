/*
 * Posted once the selection sheet's done row is laid out (kind 24): the row sits at the bottom of
 * the sheet, and the list gets that much bottom padding so its last items can scroll above it.
 */
package com.launchdarkly.sdk.android

import android.view.Gravity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog

class p_2(private val dialog: SelectionBottomSheetDialog, private val kind: Int) : Runnable {
    override fun run() {
        val row = dialog.doneBinding.rootView
        (row.layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            it.gravity = Gravity.BOTTOM
            row.layoutParams = it
        }
        val list = dialog.binding.rvList
        list.setPadding(list.paddingLeft, list.paddingTop, list.paddingRight, row.height)
        list.clipToPadding = false
    }
}
