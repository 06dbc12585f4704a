/*
 * The selection sheet's search field (kind 3): focusing it opens the sheet fully, so the list
 * stays visible above the keyboard.
 */
package com.google.android.material.datepicker

import android.view.View
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class d_2(private val dialog: SelectionBottomSheetDialog, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            (dialog.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
