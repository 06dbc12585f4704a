/*
 * Shows the thread's recipients with an avatar, a name and a role line, and turns a tap into a
 * RecipientSelected event on the ChatThreadViewModel's events. Each bind reads one RecipientUI and
 * picks one of the holder's precomputed role labels by role. For one role it also adds a shortened
 * ward list through a format string. DiffUtil matches recipients by id and rebinds a row when any
 * field changes, so selection changes arrive as new RecipientUI values.
 */
package chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.chat.thread.ChatThreadViewModel
import app.ui4.loadAvatar
import com.branelor.chat.ui.models.RecipientUI
import viewbinding.DetailBinding

class ContactsAdapter(val viewModel: ChatThreadViewModel) :
    ListAdapter<RecipientUI, RecipientViewHolder2>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecipientViewHolder2, position: Int) {
        val item = getItem(position)
        with(holder) {
                with(binding) {
                    // bindingAdapterPosition is read when the tap happens, so the event carries
                    // the row's current position even if items moved after binding, while item is
                    // the value captured at bind time.
                    contentView.setOnClickListener {
                        adapter.viewModel.events.tryEmit(
                            RecipientSelected(
                                holder.bindingAdapterPosition,
                                item
                            )
                        )
                    }
                    val fullName = item.fullName
                    headerView.contentDescription = fullName
                    // Selection swaps the avatar for ivSelected. isInvisible keeps the avatar's
                    // space, so the row layout does not shift.
                    headerView.isInvisible = item.isSelected
                    loadAvatar(headerView, item.avatarUrl, item.fullName, item.placeHolderBackgroundColor, item.placeHolderFontColor)
                    ivSelected.isInvisible = !item.isSelected
                    val description = item.fullName
                    titleView.contentDescription = description
                    titleView.text = item.fullName
                    // Every role other than the two matched ids gets the third label.
                    val roleLabel = when (item.role) {
                        2132018232 -> firstRoleLabel
                        2132017773 -> secondRoleLabel
                        else -> thirdRoleLabel
                    }
                    bodyView.text  = when (item.role) {
                        2132017773 -> {
                            // Shows at most two wards and a count of the others
                            val wards = item.wards
                            // For wards "A,B,C,D" the split gives four parts, so the code keeps A
                            // and B and adds "+2", giving "A, B, +2". Two or fewer parts are
                            // joined as they are, and an empty wards string yields a single empty
                            // part.
                            val split = wards.split(",", ignoreCase = false, limit = 0)
                            val wardsString = if (split.size > 2) {
                                val firstWards = split.subList(0, 2).toMutableList()
                                val otherWardSize = split.size - 2
                                firstWards.add("+$otherWardSize")
                                firstWards.joinToString(separator = ", ")
                            } else {
                                split.joinToString(separator = ", ")
                            }
                            // The role label and the ward string fill the two arguments of this
                            // format resource.
                            itemView.resources.getString(2132018086, roleLabel, wardsString)
                        }
                        else -> roleLabel
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder2 {
        return RecipientViewHolder2(
            this,
            DetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Redraws the row at [position] after [recipient]'s selection flipped in place (the same
     * instance, so a diff would not see the change).
     */
    fun refreshRecipient(position: Int, recipient: RecipientUI) {
        if (position in 0 until itemCount && getItem(position).id == recipient.id) notifyItemChanged(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RecipientUI>() {
            override fun areItemsTheSame(oldItem: RecipientUI, newItem: RecipientUI): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RecipientUI, newItem: RecipientUI): Boolean =
                oldItem == newItem
        }
    }

}
