/*
 * Shows paged forms in a single row style. onCreateViewHolder inflates the form item layout and
 * wraps it in a FormViewHolder. onBindViewHolder sets the form name and a click listener that is
 * given the adapter and the item.
 */
package forms.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.ItemDiffCallback
import app.assignment.listeners.SwitchingClickListener
import com.branelor.media.formsv2.details.models.FormV2UI
import com.google.android.material.textview.MaterialTextView
import formitem.FormItemBinding
import views.findViewByIdRecursive

class FormsV2Adapter(val viewModel: FormsV2ListViewModel) :
    PagingDataAdapter<FormV2UI, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The callback is built without a type argument and then cast to the FormV2UI item
         * callback; the cast is unchecked at runtime.
         */
        @Suppress("UNCHECKED_CAST") val DIFF_CALLBACK = ItemDiffCallback(19) as androidx.recyclerview.widget.DiffUtil.ItemCallback<FormV2UI>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_form_v2, parent, false)
        val layout = view as ConstraintLayout
        // Looks up the row's views, yielding the id of the first missing one
        val missingId = run {
            // The icon must be present, but the binding does not store it.
            if ((findViewByIdRecursive(R.id.iv_form_icon, view) as ImageView?) == null) {
                return@run R.id.iv_form_icon
            }
            val title = findViewByIdRecursive(R.id.tv_form_name, view) as MaterialTextView?
                ?: return@run R.id.tv_form_name
            val binding = FormItemBinding(layout, layout, title, 6)
            return FormViewHolder(
                adapter = this,
                binding = binding,
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder above, which only creates FormViewHolder, so
        // this cast holds.
        with(holder as FormViewHolder) {
            // A null placeholder leaves the row as it was last bound.
            val formUI = getItem(position) ?: return
            binding.container.setOnClickListener(SwitchingClickListener(16, holder.adapter, formUI))
            binding.title.text = formUI.name
        }
    }
}
