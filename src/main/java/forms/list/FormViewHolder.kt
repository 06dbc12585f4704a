/*
 * Holds one form row's binding and the adapter that its click listener receives.
 */
package forms.list

import androidx.recyclerview.widget.RecyclerView
import formitem.FormItemBinding

class FormViewHolder(
    val adapter: FormsV2Adapter,
    val binding: FormItemBinding
) : RecyclerView.ViewHolder(binding.root)
