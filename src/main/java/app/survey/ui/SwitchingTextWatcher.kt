/*
 * A single TextWatcher whose behaviour is chosen by mode, with viewHolder and field cast to the
 * types that mode expects, so all three must be passed in matching form. Modes 1 to 3 hide the
 * hint on an edit, store the text and flag an error when the text reaches the maximum length. Mode
 * 0 switches the font depending on whether the field is empty, and mode 4 invalidates a data
 * source factory. Any other mode filters a selection dialog's list in onTextChanged as the user
 * types.
 */
package app.survey.ui

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.chat4.LiveFeedDataSourceFactory
import app.fields.CountedTextState
import app.fields.LengthState
import app.fields.TextState
import app.fields.ValueState
import app.limits.isPositive
import app.limits.isZero
import app.selectiondialog.SelectionItem
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import M1.k_2

class SwitchingTextWatcher(val mode: Int, val viewHolder: Any, val field: Any) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when(mode) {
            1 -> {
                val vh = viewHolder as PlainHolder
                val vf = field as ValueState
                // The hint and the content background are cleared on the first edit that finds the
                // hint visible; later edits skip this.
                if (vh.binding.actionHolder.hintView.isVisible) {
                    vh.binding.actionHolder.hintView.visibility = View.GONE
                    vh.binding.contentLayout.background = null
                }
                // Stored before the length check, so the check measures the text just typed.
                vf.text = s.toString()
                // The limit applies only when maxLength is positive, and the error shows only when
                // the length equals it. For example, with maxLength 10, ten characters raise the
                // error and nine clear it.
                if (vf.maxLength.isPositive()) {
                    val error = (vf.maxLength - vf.text.length).isZero()
                    vh.binding.inputLayout.isErrorEnabled = error
                    vh.binding.inputLayout.error =
                        if (error) vh.binding.rootLayout.context.getString(2132017281) else ""
                }
            }
            2 -> {
                val vh = viewHolder as DateTimeViewHolder
                val vf = field as CountedTextState
                if (vh.binding.actionHolder.hintView.isVisible) {
                    vh.binding.actionHolder.hintView.visibility = View.GONE
                    vh.binding.contentLayout.background = null
                }
                vf.text = s.toString()
                if (vf.maxLength.isPositive()) {
                    val error = (vf.maxLength - vf.text.length).isZero()
                    vh.binding.inputLayout.isErrorEnabled = error
                    vh.binding.inputLayout.error =
                        if (error) vh.binding.rootLayout.context.getString(2132017281) else ""
                }
            }
            3 -> {
                val vh = viewHolder as BrandedTextHolder
                val vf = field as LengthState
                if (vh.binding.actionHolder.hintView.isVisible) {
                    vh.binding.actionHolder.hintView.visibility = View.GONE
                    vh.binding.contentLayout.background = null
                }
                vf.text = s.toString()
                if (vf.maxLength.isPositive()) {
                    val error = (vf.maxLength - vf.text.length).isZero()
                    vh.binding.inputLayout.isErrorEnabled = error
                    vh.binding.inputLayout.error =
                        if (error) vh.binding.rootLayout.context.getString(2132017281) else ""
                }
            }
            4 -> {
                // A null Editable is ignored, and the factory is invalidated only while the layout
                // shows no suffix text.
                if (s != null) {
                    if ((viewHolder as TextInputLayout).suffixText == null) {
                        (field as LiveFeedDataSourceFactory).invalidate()
                    }
                }
            }
            0 -> {
                val vh = viewHolder as DescriptionHolder
                // Non-empty text gets the bold font and hides the hint. Clearing the text restores
                // the default typeface but leaves the hint hidden.
                if (!s.isNullOrEmpty()) {
                    vh.binding.inputField.typeface =
                        k_2.a(vh.binding.root.context, R.font.poppinsbold)
                    vh.binding.actionHolder.hintView.visibility = View.GONE
                    vh.binding.contentLayout.background = null
                } else {
                    vh.binding.inputField.typeface = Typeface.DEFAULT
                }

                (field as TextState).text = s.toString()
            }
        }
    }

    /**
     * Nothing happens before a change; every mode reacts in the other two callbacks.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Modes 0 to 4 do nothing here; only other mode values filter the dialog list.
        when(mode) {
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            4 -> {

            }
            0 -> {

            }
            else -> {
                val query: CharSequence = s!!
                val list = ArrayList<SelectionItem>()
                // Here viewHolder holds the full item list. Items whose title contains the query,
                // ignoring case, are kept in order; for example, the query "ma" keeps "Math" and
                // "Drama".
                for (item in viewHolder as ArrayList<*>) {
                    val selectionItem = item as SelectionItem
                    if (selectionItem.title.contains(query, true)) {
                        list.add(selectionItem)
                    }
                }
                val dialog = field as SelectionBottomSheetDialog
                val rvList: View = dialog.binding.rvList
                // Exactly one of the list and the no-results text is visible at a time.
                rvList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
                val tvNoResults: View = dialog.binding.tvNoResults
                tvNoResults.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // Keep the empty-result text above the done button
                if (tvNoResults.visibility == View.VISIBLE) {
                    val noResults: View = dialog.binding.tvNoResults
                    val params = noResults.layoutParams as ViewGroup.MarginLayoutParams
                    // Uses the done button's current height, which is 0 if it has not been laid
                    // out yet.
                    params.bottomMargin = dialog.doneBinding.root.height
                    noResults.layoutParams = params
                }
                // Passes the filtered list, possibly empty, to the dialog adapter's t after the
                // visibility has been set.
                dialog.adapter.t(list)
            }
        }
    }

}
