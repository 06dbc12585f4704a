// Members the sheets' show listener (BottomSheetShowListener) reads under the shrunk names its code
// uses, and the search field of a searchable selection sheet.
package app.ui.sheets

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.branelor.chat.ui.RemoveMessageFlagBottomSheetDialog
import com.branelor.selectionbottomdialog.SelectionSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Whether the sheet can be dragged. */
internal var BottomSheetBehavior<*>.l0: Boolean
    get() = isDraggable
    set(value) {
        isDraggable = value
    }

/** The view whose bottom this view's bottom is tied to. */
internal var ConstraintLayout.LayoutParams.l: Int
    get() = bottomToBottom
    set(value) {
        bottomToBottom = value
    }

/** The sheet's content view, null before it is created and after it is destroyed. */
internal val RemoveMessageFlagBottomSheetDialog.i0: View?
    get() = view

private const val SEARCH_FIELD_TAG = "selection_search"

/**
 * The search field's layout of a searchable selection sheet. The sheet's layout has no search
 * field, so the first read puts one under the title, hidden until the sheet shows it.
 */
internal val SelectionSheetBinding.bodyView: TextInputLayout
    get() {
        val content = root as ViewGroup
        content.findViewWithTag<TextInputLayout>(SEARCH_FIELD_TAG)?.let { return it }
        val layout = TextInputLayout(content.context)
        layout.tag = SEARCH_FIELD_TAG
        layout.visibility = View.GONE
        layout.addView(TextInputEditText(layout.context))
        content.addView(layout, content.indexOfChild(title) + 1)
        return layout
    }

/** The text field of the selection sheet's search field. */
internal val SelectionSheetBinding.footerView: TextInputEditText
    get() = bodyView.editText as TextInputEditText
