/*
 * Handles the buttons of one calendar event for a CalendarEventsViewModel: share, save, and open
 * directions. Share builds a plain-text summary and passes it to the share manager. Save launches
 * a coroutine. Directions go to the maps manager. A failed share or a failed map request is posted
 * to shareTextFlow as a DataEvent, so the screen reports both kinds of error through one stream.
 */
package app.events2

import android.view.View
import app.dispatch.CoroutineLauncher
import app.eventdata.EventListItem
import app.html.HtmlParser
import app.lifecycle.ViewModelScopes
import app.maps.MapFailure
import app.media.DataEvent
import app.sharing.ShareTextFailedResult

class EventClickListener(
    val owner: CalendarEventsViewModel,
    val state: EventListItem,
    val action: Int
) : View.OnClickListener {
    /**
     * Action 0 shares the event, 1 saves it, and any other value opens directions.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val viewModel = owner
                val item = state
                val builder = StringBuilder()

                builder.append(item.startTime)
                // The end time is added only when it differs from the start. For example, 9:00 and
                // 10:00 give "9:00 -> 10:00", while equal times give just "9:00".
                if (item.startTime != item.endTime) {
                    builder.append(" -> ")
                    builder.append(item.endTime)
                }
                builder.append("\n")

                if (item.description.length > 0) {
                    builder.append(item.description)
                    builder.append("\n")
                }

                var cleanedHtml: String = item.htmlDescription
                if (cleanedHtml.length > 0) {
                    // Replace each link's markup with its target before extracting the plain text
                    val links = HtmlParser.parseHtml(cleanedHtml).selectAll("a[href]")!!
                    // Each anchor's outer HTML is found in the working string and replaced with
                    // its href, so the link target survives the plain-text extraction. For
                    // example, <a href="x">site</a> becomes x.
                    if (!links.isEmpty()) {
                        links.forEachIndexed { _, element ->
                            val href = element.attr("href")
                            val anchorText = element.outerHtml()
                            val startIndex = cleanedHtml.indexOf(anchorText)
                            if (startIndex < 0) return@forEachIndexed
                            val endIndex = anchorText.length + startIndex
                            cleanedHtml = cleanedHtml.replaceRange(startIndex, endIndex, href!!)
                        }
                    }
                    // The rewritten HTML is parsed again before its plain text is taken.
                    builder.append(HtmlParser.parseHtml(cleanedHtml).plainText())
                    builder.append("\n")
                }

                // The last line is the all-day string or the item's time label, followed by " |
                // location" when a location is set.
                builder.append(
                    if (item.allDay) {
                        viewModel.eventsResourceProvider.context.getString(R.string.all_day)
                    } else {
                        item.timeLabel
                    }
                )

                if (item.location.length > 0) {
                    builder.append(" | ")
                    builder.append(item.location)
                }

                // The text is shared with an empty first argument. A success result changes no
                // state here.
                with(viewModel.shareTextManager.shareText("", builder.toString())) {
                    if (this is ShareTextFailedResult) {
                        viewModel.shareTextFlow.updateState(null, DataEvent(this.error, false))
                    }
                }
                return
            }

            1 -> {
                // Saving runs in the view model's scope, so it continues after the click returns
                // and ends with the view model.
                CoroutineLauncher.launch(
                    ViewModelScopes.scopeOf(owner),
                    null,
                    null,
                    SaveEventBlock(owner, state, null),
                    3
                )
                return
            }

            else -> {
                val viewModel = owner
                val eventItem = state
                // Navigation uses the location name and address, and a MapFailure is reported the
                // same way as a failed share.
                with(
                    viewModel.openInMapsManager.openNavigation(
                        eventItem.locationName,
                        eventItem.locationAddress
                    )
                ) {
                    if (this is MapFailure) {
                        viewModel.shareTextFlow.updateState(null, DataEvent(this.error, false))
                    }
                }
                return
            }
        }
    }
}
