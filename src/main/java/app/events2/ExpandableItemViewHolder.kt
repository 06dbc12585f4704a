/*
 * Builds the event row's binding once, when the holder is created, by looking up each child view
 * by id inside the row's root view; that root must be a ConstraintLayout. If any id is missing, a
 * NullPointerException naming that resource is thrown, so a layout that does not match fails when
 * the holder is created rather than on a later click or bind. ClickListener action 0 reads the
 * title text, description text, details layout and expand icon from this binding when a row is
 * toggled.
 */
package app.events2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.eventbinding.EventsListItemBinding
import app.recycler.BaseViewHolder
import app.viewlookup.ViewLookup

/**
 * parent is the row's root view; it is passed to BaseViewHolder and is also the view searched for
 * every id below.
 */
class ExpandableItemViewHolder(parent: View) : BaseViewHolder(parent) {
    /**
     * The lookups are passed positionally, so their order decides which binding property receives
     * each view. Each one is checked for null separately, which keeps the thrown message specific
     * to the missing id. The cast of parent to ConstraintLayout is checked first, so a different
     * root type throws ClassCastException before any lookup runs.
     */
    val binding = EventsListItemBinding(
        parent as ConstraintLayout,
        ViewLookup.findView(R.id.addToCalendarButton, parent)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    parent.resources.getResourceName(
                        R.id.addToCalendarButton
                    )
                }"
            ),
        ViewLookup.findView(R.id.directionsButton, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.directionsButton
                )
            }"
        ),
        ViewLookup.findView(R.id.shareEventButton, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.shareEventButton
                )
            }"
        ),
        ViewLookup.findView(R.id.detailsLayout, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.detailsLayout
                )
            }"
        ),
        ViewLookup.findView(R.id.expandIcon, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.expandIcon
                )
            }"
        ),
        ViewLookup.findView(R.id.expandableIcon, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.expandableIcon
                )
            }"
        ),
        ViewLookup.findView(R.id.dayViewText, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.dayViewText
                )
            }"
        ),
        ViewLookup.findView(R.id.descriptionText, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.descriptionText
                )
            }"
        ),
        ViewLookup.findView(R.id.locationAddress, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.locationAddress
                )
            }"
        ),
        ViewLookup.findView(R.id.locationName, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.locationName
                )
            }"
        ),
        ViewLookup.findView(R.id.monthYearText, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.monthYearText
                )
            }"
        ),
        ViewLookup.findView(R.id.titleText, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.titleText
                )
            }"
        ),
        ViewLookup.findView(R.id.underlineView, parent) ?: throw NullPointerException(
            "Missing required view with ID: ${
                parent.resources.getResourceName(
                    R.id.underlineView
                )
            }"
        )
    )
}
