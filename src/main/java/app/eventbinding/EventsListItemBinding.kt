/*
 * The views of one expandable event row (layout feed_event_expandable_item), looked up by
 * ExpandableItemViewHolder in this order: the three action buttons, the details block with its
 * expand icons, the date texts, the description, the location texts, the title and the underline.
 * EventsAdapter reads the same views under its own names (below); the start and end date texts,
 * the time text and the arrow between the dates are looked up when first read.
 */
package app.eventbinding

import android.view.View
import android.widget.Button
import com.branelor.core.ui.customviews.ExpandableTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class EventsListItemBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val addToCalendarButton: Button,
    @JvmField val directionsButton: Button,
    @JvmField val shareEventButton: Button,
    @JvmField val detailsLayout: View,
    @JvmField val expandIcon: ImageView,
    @JvmField val expandableIcon: ImageView,
    @JvmField val dayViewText: TextView,
    @JvmField val descriptionText: ExpandableTextView,
    @JvmField val locationAddress: TextView,
    @JvmField val locationName: TextView,
    @JvmField val monthYearText: TextView,
    @JvmField val titleText: TextView,
    @JvmField val underlineView: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    val bAddToCalendar: Button get() = addToCalendarButton
    val bLocation: Button get() = directionsButton
    /** The share button: EventsAdapter gives it the share action (kind 0). */
    val bDetails: Button get() = shareEventButton
    val groupButtons: View get() = detailsLayout
    val ivExpandArrow: ImageView get() = expandIcon
    val tvTitle: TextView get() = titleText
    val tvDescription: ExpandableTextView get() = descriptionText
    val tvLocation: TextView get() = locationName

    val tvStartDate: TextView by lazy { find("tvStartDate") }
    val tvEndDate: TextView by lazy { find("tvEndDate") }
    val tvTime: TextView by lazy { find("tvTime") }
    val ivEventsListItemArrowRight: ImageView by lazy { find("ivEventsListItemArrowRight") }

    /** The view with the id of that name in the row, or the same failure as a missing bound view. */
    private fun <T : View> find(idName: String): T {
        val id = rootView.resources.getIdentifier(idName, "id", rootView.context.packageName)
        return (if (id != 0) rootView.findViewById<T>(id) else null)
            ?: throw NullPointerException("Missing required view with ID: $idName")
    }
}
