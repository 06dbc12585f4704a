/*
 * Lists chat participants in a RecyclerView. onCreateViewHolder inflates a row, checks every
 * required view and builds a DownloadFormBinding. onBindViewHolder fills the avatar, status
 * background, role text and subtitle from a ChatParticipant. The adapter's showBadge flag is
 * copied into each holder as isActive, so every row uses the same status drawable. The view
 * model's message mapper turns the participant role into a string resource.
 */
package chat.list

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.assignment.listeners.ItemDiffCallback
import app.chat.organization.findViewByIdRecursive
import app.chat.viewmodel.ChatThreadViewModel
import app.ui.content.DownloadFormBinding
import app.ui.inflate.inflateLayout
import app.ui4.loadAvatarWithDefaults
import translation.ChatParticipant

class ParticipantAdapter(
    val viewModel: ChatThreadViewModel,
    val showBadge: Boolean,
) : ListAdapter<ChatParticipant, ParticipantViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        // Inflates the row and looks up each required view; a missing one fails with its resource name.
        val view = inflateLayout(parent, 2131558667, parent, false)
        // The Barrier is only checked for presence and is not kept in the binding. missingId
        // follows the current lookup so the exception names the absent view.
        var missingId = 2131362028
        if ((findViewByIdRecursive(2131362028, view) as Barrier?) != null) {
            missingId = 2131362499
            val avatarView = findViewByIdRecursive(2131362499, view) as ImageView?
            if (avatarView != null) {
                missingId = 2131362522
                val statusView = findViewByIdRecursive(2131362522, view) as ImageView?
                if (statusView != null) {
                    missingId = 2131363243
                    val nameView = findViewByIdRecursive(2131363243, view) as TextView?
                    if (nameView != null) {
                        missingId = 2131363301
                        val roleView = findViewByIdRecursive(2131363301, view) as TextView?
                        if (roleView != null) {
                            val binding = DownloadFormBinding(
                                view as ConstraintLayout,
                                avatarView,
                                statusView,
                                nameView,
                                roleView,
                                5,
                            )
                            return ParticipantViewHolder(
                                binding = binding,
                                viewModel = viewModel,
                                isActive = showBadge,
                            )
                        }
                    }
                }
            }
        }
        // This is reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        val iconView = binding.avatarView
        // Passing null for both placeholder colors leaves them to loadAvatarWithDefaults.
        loadAvatarWithDefaults(
            view = iconView,
            avatarUrl = item.avatarUrl,
            fullName = item.fullName,
            placeHolderBackground = null,
            placeHolderForeground = null,
        )

        // showBadge is a val copied into each holder when it is created, so one adapter always
        // shows a single status drawable for all rows.
        val backgroundResId = if (holder.isActive) {
            R.drawable.chat_status_active
        } else {
            R.drawable.chat_status_inactive
        }

        val backgroundDrawable = binding.rootLayout.context.getDrawable(backgroundResId)
        binding.statusView.background = backgroundDrawable

        // participantTypeToResId must return an existing string id for every role, because
        // getString throws Resources.NotFoundException for an unknown id.
        binding.roleView.text = binding.rootLayout.resources.getString(
            holder.viewModel.messageMapper.participantTypeToResId(item.role),
        )

        binding.subtitleView.text = item.subtitle
    }

    companion object {
        /**
         * ListAdapter runs this callback over submitted lists to decide which participant rows to
         * rebind.
         */
        val DIFF_CALLBACK = ItemDiffCallback<ChatParticipant>(14)
    }
}
