/*
 * The rows of the forms checkbox list (CheckboxListAdapter): a bare checkbox (CheckBoxPairBinding)
 * or a checkbox inside a card (TwoViewBinding), and the option's state under the names the list
 * reads.
 */
package app.forms.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.CheckBoxPairBinding
import com.google.android.material.checkbox.MaterialCheckBox
import questions.ChoiceOption
import sharedbindings.TwoViewBinding

class CheckboxViewHolder(val adapter: CheckboxListAdapter, val binding: CheckBoxPairBinding) :
    RecyclerView.ViewHolder(binding.root)

class CardCheckboxViewHolder(val adapter: CheckboxListAdapter, val binding: TwoViewBinding) :
    RecyclerView.ViewHolder(binding.root)

internal val CheckBoxPairBinding.checkBox: MaterialCheckBox get() = firstBox

internal val ChoiceOption.isChecked: Boolean get() = selected

internal val ChoiceOption.text: String get() = label
