/*
 * Shows the answer choices of one survey question in a RecyclerView. Each secondary constructor
 * fixes a single viewType for the whole adapter together with a matching diff callback. Item
 * creation and binding both branch on that stored viewType to build and fill either
 * CheckBoxViewHolder or TextOptionViewHolder. The holders read questionId and viewModel back from
 * the adapter.
 */
package app.forms.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.answers.ChoiceUi
import app.assignment.listeners.ItemDiffCallback
import app.binding.CheckBoxPairBinding
import app.forms.listeners.MultipleChoiceListener
import com.branelor.forms.R
import com.google.android.material.checkbox.MaterialCheckBox
import school2.SchoolLambda
import survey.question.adapter.SurveyViewModel
import view.holder.CheckableViewHolderBinding

// viewType 0 shows checkbox options, 1 shows checkable text options
class OptionsAdapter private constructor(
    val viewType: Int,
    val viewModel: SurveyViewModel,
    val questionId: String,
    val onOptionClick: Function<*>,
    diffCallback: ItemDiffCallback
): ListAdapter<ChoiceUi, RecyclerView.ViewHolder>(diffCallback as androidx.recyclerview.widget.DiffUtil.ItemCallback<ChoiceUi>) {

    /**
     * Chosen when the click listener is a MultipleChoiceListener; it sets viewType 0 and the
     * checkbox diff callback.
     */
    constructor(
        viewModel: SurveyViewModel,
        questionId: String,
        onOptionClick: MultipleChoiceListener
    ) : this(0, viewModel, questionId, onOptionClick, checkBoxItemCallback)

    /**
     * Chosen when the click listener is a SchoolLambda; it sets viewType 1 and the text diff
     * callback.
     */
    constructor(
        viewModel: SurveyViewModel,
        questionId: String,
        onOptionClick: SchoolLambda
    ) : this(1, viewModel, questionId, onOptionClick, textItemCallback)

    /**
     * The RecyclerView viewType parameter is ignored. Every row uses this.viewType, so one adapter
     * never mixes layouts.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.check_box_pair_layout, parent, false)
                    ?: throw NullPointerException("rootView")
                // The cast assumes check_box_pair_layout has a MaterialCheckBox as its root. That
                // same view is passed as both binding root and checkbox.
                val checkBox = view as MaterialCheckBox
                CheckBoxViewHolder(
                    this,
                    CheckBoxPairBinding(checkBox, checkBox, 1)
                )
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_holder_checkable, parent, false)
                    ?: throw NullPointerException("rootView")
                val textView = view as AppCompatCheckedTextView
                TextOptionViewHolder(
                    this,
                    CheckableViewHolderBinding(textView, textView, 0)
                )
            }
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder casts here must match the branches in onCreateViewHolder, which use the same
        // viewType test.
        if (viewType == 0) {
            (holder as CheckBoxViewHolder).bind(getItem(position) as ChoiceUi)
        } else {
            (holder as TextOptionViewHolder).bind(getItem(position) as ChoiceUi)
        }
    }

    companion object {
        /**
         * These callbacks live in the companion, so every adapter of the same kind shares one
         * instance.
         */
        val checkBoxItemCallback = ItemDiffCallback(27)
        val textItemCallback = ItemDiffCallback(28)
    }
}
