/*
 * The search field of the selection sheet (kind 5): as the user types, the sheet's list shows the
 * items whose name contains the text, ignoring case; an empty field shows them all.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import app.model.NamedKey
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog

class SearchTextWatcher(
    private val kind: Int,
    private val items: List<NamedKey>,
    private val dialog: SelectionBottomSheetDialog,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString()?.trim().orEmpty()
        dialog.adapter.submitList(if (query.isEmpty()) items else items.filter { it.name.contains(query, ignoreCase = true) })
    }
}
