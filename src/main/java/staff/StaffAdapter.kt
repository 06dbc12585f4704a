/*
 * The staff directory's list: one row per member with the avatar, the full name, the title and
 * the department. A tap hands the member to [onMemberClicked]. Rows are told apart by member id.
 */
package staff

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.branelor.media.staff.ui.model.StaffMemberUI

/**
 * Items are typed Any, so the list may carry objects other than StaffMemberUI; only StaffMemberUI
 * items are bound and matched by id.
 */
class StaffAdapter(private val onMemberClicked: (StaffMemberUI) -> Unit) :
    PagingDataAdapter<Any, StaffAdapter.MemberHolder>(MemberDiff) {

    /**
     * Every row has the same layout, so viewType is ignored and each call builds a new holder
     * whose views are made in code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder = MemberHolder(parent)

    override fun onBindViewHolder(holder: MemberHolder, position: Int) {
        // A null or non-member item returns early, so the holder keeps showing whatever it was
        // last bound to, along with its old click listener.
        val member = getItem(position) as? StaffMemberUI ?: return
        holder.bind(member)
        // The listener is set again on each bind so a recycled row reports the member it now
        // shows.
        holder.itemView.setOnClickListener { onMemberClicked(member) }
    }

    /** One member's row, its views made in code. */
    class MemberHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {
        private val avatar = ImageView(parent.context)
        private val name = TextView(parent.context)
        private val title = TextView(parent.context)
        private val department = TextView(parent.context)

        init {
            // Pixel sizes come from dp: at density 2.0 the padding is 32 px and the avatar is 80
            // px square.
            val density = parent.resources.displayMetrics.density
            val padding = (16 * density).toInt()
            val avatarSize = (40 * density).toInt()
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.HORIZONTAL
                // These are RecyclerView.LayoutParams because the list itself attaches this root:
                // the row fills the width and its height fits the texts.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding / 2, padding, padding / 2)
                addView(avatar, LinearLayout.LayoutParams(avatarSize, avatarSize))
                addView(LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(padding, 0, 0, 0)
                    addView(name)
                    addView(title)
                    addView(department)
                })
            }
        }

        fun bind(member: StaffMemberUI) {
            // An empty fullName falls back to the first and last names joined; a first name of Ana
            // with an empty last name gives Ana after the trim.
            name.text = member.fullName.ifEmpty { "${member.first} ${member.last}".trim() }
            title.text = member.title
            department.text = member.department
            if (member.avatar.isEmpty()) {
                // Clearing cancels any load started for the row's previous member, so that
                // member's picture cannot land on this row.
                Glide.with(avatar).clear(avatar)
                avatar.setImageDrawable(null)
            } else {
                Glide.with(avatar).load(member.avatar).circleCrop().into(avatar)
            }
        }
    }

    private object MemberDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * Anything other than two members with equal ids counts as a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem is StaffMemberUI && newItem is StaffMemberUI && oldItem.id == newItem.id

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
