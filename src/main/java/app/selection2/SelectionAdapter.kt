/*
 * Shows NamedKey items in a RecyclerView. Items with a hash of 0 become plain text rows, and all
 * others become checkable rows. Checkable rows take their checked state from the view model's
 * selectedItems and pass clicks to ItemToggleCallback, which edits the selection and redraws the
 * list.
 */
package app.selection2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxPairBinding
import view.holder.CheckableViewHolderBinding
import app.model.NamedKey
import app.ui.bindings.BlurComposeBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView

class SelectionAdapter( val adapterViewModel: SelectionViewModel ) :
    ListAdapter<NamedKey, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * A hash of exactly 0L picks the text-row layout; every other hash picks the selection-item
     * layout.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position).hash == 0L) R.layout.view_text_holder else R.layout.view_selection_item

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val adapterViewModel = adapterViewModel
        if (holder is SelectionViewHolder) {
            // Checked state comes from contains on the selected list, so it depends on NamedKey
            // equality, not on identity.
            val isChecked = adapterViewModel.selectedItems.value.contains(item)
            // Kind 0 is used for checked-text rows; the checkbox rows below use kind 1.
            val itemToggleCallback = ItemToggleCallback(this, item, 0)
            val checkedText = holder.binding.checkedText
            checkedText.text = item.name
            checkedText.isChecked = isChecked
            // The callback is rebuilt on every bind, so a recycled row always toggles the item it
            // currently shows.
            checkedText.setOnClickListener { itemToggleCallback(item) }
        } else if (holder is CheckBoxViewHolder) {
            val isChecked = adapterViewModel.selectedItems.value.contains(item)
            val itemToggleCallback = ItemToggleCallback(this, item, 1)
            val checkBox = holder.binding.checkBox
            checkBox.text = item.name
            checkBox.isChecked = isChecked
            checkBox.setOnClickListener { itemToggleCallback(item) }
        } else if (holder is TextViewHolder) {
            (holder.binding.content as MaterialTextView).text = item.name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val next1: RecyclerView.ViewHolder
        // For viewType 2131558674, a true singleSelect inflates a checkbox row from 2131558675;
        // otherwise it inflates a checked-text row. The flag is read only when a holder is
        // created, so a later change affects only new holders.
        if (viewType == 2131558674) {
            if (adapterViewModel.singleSelect) {
                val view = LayoutInflater.from(parent.context).inflate(2131558675, parent, false)
                    ?: throw NullPointerException("rootView")
                val checkBox = view as MaterialCheckBox
                next1 = CheckBoxViewHolder(CheckBoxPairBinding(checkBox, checkBox, 2))
            } else {
                val view = LayoutInflater.from(parent.context).inflate(2131558674, parent, false)
                    ?: throw NullPointerException("rootView")
                val checkedText = view as AppCompatCheckedTextView
                next1 = SelectionViewHolder(CheckableViewHolderBinding(checkedText, checkedText, 1))
            }
        } else {
            // Any view type other than the two handled here throws IllegalStateException.
            if (viewType != 2131558673) {
                throw IllegalStateException()
            }
            val view = LayoutInflater.from(parent.context).inflate(2131558673, parent, false)
                ?: throw NullPointerException("rootView")
            val textView = view as MaterialTextView
            next1 = TextViewHolder(BlurComposeBinding(textView, textView, 11))
        }
        return next1
    }

    companion object {
        /**
         * ListAdapter uses this callback to work out which rows changed when a new list is
         * submitted.
         */
        val diffCallback: DiffUtil.ItemCallback<NamedKey> = ItemDiffCallback
    }
}
