/*
 * Shows chat recipients in a RecyclerView list. onCreateViewHolder inflates a row and gathers its
 * views into a LiveFeedBinding. onBindViewHolder fills the avatar, name, role line and away state
 * from a RecipientUI, using role labels already resolved by RecipientViewHolder. Ward names are
 * added to the role line only when the item's role equals the teacher string id, and the away
 * views are shown only for the paused or after-hours status.
 */
package chat.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.assignment.listeners.ItemDiffCallback
import app.chat.organization.findViewByIdRecursive
import app.ui.feed.LiveFeedBinding
import app.ui.inflate.inflateLayout
import app.ui4.loadAvatarWithDefaults
import com.branelor.chat.ui.models.RecipientUI
import java.util.Locale

class RecipientAdapter : ListAdapter<RecipientUI, RecipientViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder {
        // Inflates the row and looks up each required view; a missing one fails with its resource name.
        val view = inflateLayout(parent, 2131558566, parent, false)
        // missingId is advanced just before each lookup, so when a lookup returns null it names
        // the view that was absent.
        var missingId = 2131362403
        val awayMessageContainer = findViewByIdRecursive(2131362403, view) as FrameLayout?
        if (awayMessageContainer != null) {
            missingId = 2131362499
            val avatarView = findViewByIdRecursive(2131362499, view) as ImageView?
            if (avatarView != null) {
                missingId = 2131362500
                val avatarUnavailableView = findViewByIdRecursive(2131362500, view) as FrameLayout?
                if (avatarUnavailableView != null) {
                    missingId = 2131363135
                    val awayMessageView = findViewByIdRecursive(2131363135, view) as TextView?
                    if (awayMessageView != null) {
                        missingId = 2131363243
                        val nameView = findViewByIdRecursive(2131363243, view) as TextView?
                        if (nameView != null) {
                            missingId = 2131363301
                            val roleView = findViewByIdRecursive(2131363301, view) as TextView?
                            if (roleView != null) {
                                val binding = LiveFeedBinding(
                                    view as ConstraintLayout,
                                    awayMessageContainer,
                                    avatarView,
                                    avatarUnavailableView,
                                    awayMessageView,
                                    nameView,
                                    roleView,
                                    4,
                                )
                                return RecipientViewHolder(binding)
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and the message gives that view's
        // resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding

        val iconView = binding.avatarView
        // The item's own placeholder colors are passed here, while the participant list passes
        // null for both.
        loadAvatarWithDefaults(
            view = iconView,
            avatarUrl = item.avatarUrl,
            fullName = item.fullName,
            placeHolderBackground = item.placeHolderBackgroundColor,
            placeHolderForeground = item.placeHolderFontColor,
        )
        iconView.contentDescription = item.fullName

        val fullName = item.fullName
        binding.nameView.apply {
            contentDescription = fullName
            text = item.fullName
        }

        val role = item.role
        // The label starts as the guardian text. The when blocks below replace it only for the
        // owner or teacher ids, so any other role value shows the guardian label.
        var labelText = holder.defaultRoleLabel
        val teacherLabel = holder.teacherRoleLabel
        val ownerLabel = holder.ownerRoleLabel
        binding.roleView.apply {
            // item.role is compared with a string resource id. Inside this branch the when below
            // therefore always picks teacherLabel.
            if (role == R.string.chat_role_teacher) {
                val resources = holder.itemView.resources
                labelText = when (item.role) {
                    R.string.chat_role_owner -> ownerLabel
                    R.string.chat_role_teacher -> teacherLabel
                    else -> labelText
                }

                // Shows at most two wards, followed by a "+n" count of the rest.
                val wards = item.wards.split(",")
                // Example: "Ann,Ben,Cal,Dan" splits into four entries, keeps Ann and Ben, appends
                // "+2", and joins to "Ann, Ben, +2". An empty wards string splits into one empty
                // entry and yields empty text. Spaces after commas are kept.
                val wardsText = if (wards.size > 2) {
                    val shownWards = wards.subList(0, 2).toMutableList()
                    shownWards.add("+" + (wards.size - 2))
                    shownWards.joinToString()
                } else {
                    wards.joinToString()
                }

                // The template receives the role label and the ward text as its two format
                // arguments.
                text = resources.getString(
                    R.string.chat_supervised_template,
                    labelText,
                    wardsText,
                )
            } else {
                labelText = when (item.role) {
                    R.string.chat_role_owner -> ownerLabel
                    R.string.chat_role_teacher -> teacherLabel
                    else -> labelText
                }

                text = labelText
            }
        }

        // Statuses are compared with lowercase constants, so only the exact strings "paused" and
        // "after_hours" match.
        val pausedLower = "PAUSED".lowercase(Locale.ROOT)
        val afterHoursLower = "AFTER_HOURS".lowercase(Locale.ROOT)
        if (
            item.reachabilityStatus == pausedLower ||
            item.reachabilityStatus == afterHoursLower
        ) {
            binding.avatarUnavailableView.apply {
                visibility = View.VISIBLE
            }
            // Inside this branch the status is never "reachable", so this always makes the
            // container visible.
            binding.awayMessageContainer.apply {
                visibility = if (item.reachabilityStatus == "REACHABLE".lowercase(Locale.ROOT)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            binding.awayMessageView.apply {
                // Paused rows show the item's away message, and after-hours rows show its
                // after-hours message.
                text = if (item.reachabilityStatus == "PAUSED".lowercase(Locale.ROOT)) {
                    item.awayMessage
                } else {
                    item.afterHoursMessage
                }
            }
        } else {
            binding.avatarUnavailableView.visibility = View.GONE
            binding.awayMessageContainer.visibility = View.GONE
        }
    }

    companion object {
        /**
         * ListAdapter runs this callback on each submitted list to decide which rows changed.
         */
        val DIFF_CALLBACK = ItemDiffCallback<RecipientUI>(13)
    }
}
