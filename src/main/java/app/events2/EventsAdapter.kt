/*
 * Binds each EventListItem into an expandable card inside an adapter built on Y0_2 with a shared
 * ItemDiffCallback. The bind step fills texts and content descriptions from the item and derives
 * each view's visibility from which fields are present. It then wires three action buttons to
 * EventActionClickListener instances, which carry the view model and a kind number. It also wires
 * the whole card to an EventItemClickListener that holds this adapter and the holder.
 */
package app.events2

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as o0_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.ItemDiffCallback
import eventlist.EventListItem
import app.chat.util5.ChatUtils

/**
 * viewModel is the only route by which the action buttons reach the screen's logic, since each
 * button listener receives it.
 */
class EventsAdapter(
    val viewModel: CalendarEventsViewModel,
    val recyclerView: RecyclerView
) : PagingDataAdapter<Any, o0_2>(diffCallback) {

    companion object {
        /**
         * It lives in the companion because the superclass constructor call cannot read instance
         * members, which do not exist yet at that point.
         */
        val diffCallback = ItemDiffCallback(3)
    }

    /**
     * Every view type gets the same holder type. The layout is inflated against parent without
     * attaching, so parent's layout params apply and the list attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): o0_2 =
        ExpandableItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.feed_event_expandable_item, parent, false)
        )

    override fun onBindViewHolder(holder: o0_2, position: Int) {
        // The cast holds because k above only ever creates ExpandableItemViewHolder.
        val viewHolder = holder as ExpandableItemViewHolder
        // When t returns null, nothing is rebound, so the holder keeps its texts and listeners
        // from an earlier item.
        getItem(position)?.let { item ->
            (item as EventListItem).run {
                viewHolder.run {
                    // The add-to-calendar button needs both dates; if either startDate or endDate
                    // is null, it is hidden.
                    binding.bAddToCalendar.visibility =
                        if (item.startDate != null && item.endDate != null)
                            View.VISIBLE
                        else View.GONE
                    // When both date texts match, as for a single-day event, the arrow and the end
                    // date are both hidden, so the row shows one date.
                    binding.ivEventsListItemArrowRight.visibility =
                        if (item.startDateText == item.endDateText)
                            View.GONE
                        else View.VISIBLE
                    binding.tvStartDate.run {
                        // Text is copied from contentDescription so that screen readers announce
                        // exactly what is displayed.
                        contentDescription = item.startDateText
                        text = contentDescription
                    }
                    binding.tvEndDate.run {
                        contentDescription = item.endDateText
                        text = contentDescription
                        visibility =
                            if (item.startDateText == item.endDateText)
                                View.GONE
                            else View.VISIBLE
                    }
                    binding.tvTime.run {
                        // All-day events show a fixed string resource in place of timeText.
                        contentDescription =
                            if (item.isAllDay) context.getString(R.string.school_event_description) else item.timeText
                        text = contentDescription
                    }
                    // Rotation and the visibility of groupButtons both follow isExpanded, so both
                    // change together whenever the item is rebound.
                    binding.ivExpandArrow.rotation =
                        if (item.isExpanded) 180f else 0f
                    binding.tvTitle.run {
                        contentDescription = item.title
                        text = contentDescription
                    }
                    binding.tvLocation.run {
                        contentDescription = item.location
                        text = contentDescription
                        visibility =
                            if (ChatUtils.isNotNullOrEmpty(item.location)) View.VISIBLE else View.GONE
                    }
                    binding.tvDescription.run {
                        contentDescription = item.description
                        text = contentDescription
                        setExpandableText(item.description)
                        visibility =
                            if (ChatUtils.isNotNullOrEmpty(item.description)) View.VISIBLE else View.GONE
                    }
                    binding.groupButtons.visibility =
                        if (item.isExpanded) View.VISIBLE else View.GONE
                    // Each button gets a fresh listener that differs only by kind 0, 1 or 2. On a
                    // recycled holder these replace the listeners left from the previous item.
                    binding.bDetails.setOnClickListener(EventActionClickListener(viewModel, item, 0))
                    binding.bAddToCalendar.setOnClickListener(EventActionClickListener(viewModel, item, 1))
                    binding.bLocation.run {
                        setOnClickListener(EventActionClickListener(viewModel, item, 2))
                        // The button shows if a location text exists, or if both coordinates
                        // exist. For example, a latitude without a longitude, and no location
                        // text, hides it.
                        visibility =
                            if (ChatUtils.isNotNullOrEmpty(item.location) ||
                                (ChatUtils.isNotNullOrEmpty(item.latitude) && ChatUtils.isNotNullOrEmpty(item.longitude))
                            ) View.VISIBLE else View.GONE
                    }
                }
                // The card-level listener gets kind 0 and the holder itself, unlike the button
                // listeners, which get the view model.
                viewHolder.itemView.setOnClickListener(EventItemClickListener(this@EventsAdapter, item, viewHolder, 0))
            }
        }
    }
}
