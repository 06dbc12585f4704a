/*
 * Binds QuestionOption items to checkbox rows, either a bare checkbox or a checkbox inside a card,
 * chosen by the single viewType passed to the constructor. getItemViewType returns that value for
 * every position, so onCreateViewHolder builds one kind of holder for the whole list.
 * onBindViewHolder copies each option's checked state and text onto the checkbox. When brandColor
 * passes ColorChecks, it also tints the box and draws a layered background and check mark at the
 * end side. Clicks pass the bound option to itemClick, and new lists are diffed through the
 * companion callback.
 */
package app.forms.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import colors.ColorChecks
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import app.assignment.listeners.ItemDiffCallback
import app.binding.CheckBoxPairBinding
import app.forms.details.FormDetailsViewModel
import formoptions.QuestionOption
import inflation.ViewInflater
import sharedbindings.TwoViewBinding
import views.ViewLookup

/**
 * Holders receive this adapter and read brandColor and itemClick through it, which is why both are
 * kept as properties.
 */
class CheckboxListAdapter(
    val viewType: Int,
    val brandColor: String,
    viewModel: FormDetailsViewModel,
    val itemClick: (QuestionOption) -> Any?,
) : ListAdapter<QuestionOption, RecyclerView.ViewHolder>(CHECKBOX_OPTION_DIFF_CALLBACK as androidx.recyclerview.widget.DiffUtil.ItemCallback<QuestionOption>) {

    /**
     * Every position reports the same type, so a list never mixes plain and card rows; a viewType
     * other than 1 or 3 makes onCreateViewHolder throw on the first row.
     */
    override fun getItemViewType(position: Int): Int {
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CheckboxViewHolder -> {
                // Checked state and text are set on every bind because holders are recycled and
                // still show the previous option's values.
                val item = getItem(position)
                val binding = holder.binding
                binding.checkBox.isChecked = item.isChecked
                binding.checkBox.text = item.text
                val adapter = holder.adapter
                val checkBox = binding.checkBox
                // brandColor is fixed for each adapter, so every row takes the same branch; a
                // string that fails the check leaves the layout's own look.
                if (ColorChecks.isValidColor(adapter.brandColor)) {
                    // The minus sign marks the not-checked state, and both states map to the same
                    // parsed color, so the tint does not change when the box toggles.
                    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
                    val brandColors = intArrayOf(Color.parseColor(adapter.brandColor), Color.parseColor(adapter.brandColor))
                    val brandTint = ColorStateList(states, brandColors)
                    // -1 is opaque white
                    val checkMarkTint = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked)), intArrayOf(-1))
                    // The brand tint is applied to the checkbox background and again to the drawn
                    // background layer below.
                    checkBox.backgroundTintList = brandTint
                    val root: View = binding.root
                    val background = root.context.getDrawable(2131231144)
                    val checkMark = root.context.getDrawable(2131231139)
                    // The safe calls skip tinting when getDrawable returns null.
                    background?.setTintList(brandTint)
                    checkMark?.setTintList(checkMarkTint)
                    // Layer 0 is the tinted background and layer 1 is the white mark drawn on top;
                    // negative insets push a layer outward, so layer 0 reaches 50 px left, 32 up,
                    // 200 right and 100 down past the bounds.
                    val layers = LayerDrawable(arrayOf(background, checkMark))
                    layers.setLayerInset(0, -50, -32, -200, -100)
                    layers.setLayerInset(1, -43, -22, -3, -18)
                    // The relative variant places the layers at the end side, which follows the
                    // layout direction.
                    checkBox.setCompoundDrawablesRelative(null, null, layers, null)
                }
                // The listener is replaced on each bind so it captures this position's option
                // rather than one from an earlier use of the recycled view.
                checkBox.setOnClickListener { adapter.itemClick(item) }
            }
            is CardCheckboxViewHolder -> {
                val item = getItem(position)
                val binding = holder.binding
                (binding.child as MaterialCheckBox).isChecked = item.isChecked
                (binding.child as MaterialCheckBox).text = item.text
                val adapter = holder.adapter
                // Same steps as the plain branch, but the checkbox is the binding's child, cast to
                // MaterialCheckBox, and the root is a card.
                val checkBox = binding.child as MaterialCheckBox
                if (ColorChecks.isValidColor(adapter.brandColor)) {
                    val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
                    val brandColors = intArrayOf(Color.parseColor(adapter.brandColor), Color.parseColor(adapter.brandColor))
                    val brandTint = ColorStateList(states, brandColors)
                    // -1 is opaque white
                    val checkMarkTint = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked)), intArrayOf(-1))
                    checkBox.backgroundTintList = brandTint
                    val root: View = binding.root as MaterialCardView
                    val background = root.context.getDrawable(2131231144)
                    val checkMark = root.context.getDrawable(2131231139)
                    background?.setTintList(brandTint)
                    checkMark?.setTintList(checkMarkTint)
                    val layers = LayerDrawable(arrayOf(background, checkMark))
                    layers.setLayerInset(0, -50, -32, -200, -100)
                    layers.setLayerInset(1, -43, -22, -3, -18)
                    checkBox.setCompoundDrawablesRelative(null, null, layers, null)
                }
                checkBox.setOnClickListener { adapter.itemClick(item) }
            }
        }
    }

    /**
     * Type 1 inflates a layout whose root is the checkbox itself, so the same view serves as both
     * root and checkbox; type 3 inflates a card and finds the checkbox inside it by id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = ViewInflater.inflate(parent, 2131558611, parent, false)
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                val checkBox = view as MaterialCheckBox
                val binding = CheckBoxPairBinding(checkBox, checkBox, 0)
                CheckboxViewHolder(this, binding)
            }
            3 -> {
                val view = ViewInflater.inflate(parent, 2131558612, parent, false)
                // A missing child fails at creation with the resource name in the message, rather
                // than failing later during bind.
                val checkBox = ViewLookup.findChildView(2131362931, view) as MaterialCheckBox?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(2131362931)
                    )
                val binding = TwoViewBinding(view as MaterialCardView, checkBox, 5)
                CardCheckboxViewHolder(this, binding)
            }
            else -> {
                // Any other type throws IllegalStateException.
                error("Illegal view type")
            }
        }
    }

    companion object {

        @JvmField
        val CHECKBOX_OPTION_DIFF_CALLBACK = ItemDiffCallback(11)
    }
}
