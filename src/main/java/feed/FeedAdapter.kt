/*
 * Backs a RecyclerView in one of two modes fixed by the constructor used: mode 0 shows a combined
 * list of articles and events, and mode 1 shows events followed by a single footer row.
 * getItemViewType returns a layout resource id for each position, onCreateViewHolder inflates the
 * binding that matches that id, and onBindViewHolder fills the holder by casting the list entry
 * back to its element type. Taps go to the invoke overloads or to HomeViewModel methods. Both
 * combined-feed row kinds build one styled line in which the first source.length characters get
 * the primary color, a body text appearance and a raised baseline.
 */
package feed

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import chat.list.EmptyViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.internal.measurement.D1_2
import feed.databinding.ItemEventBinding
import feed.databinding.ItemNewsBinding
import feed.databinding.ListItemEventBinding
import feed.databinding.ListItemHomeSectionBinding
import model.CombinedFeed
import model.EventItem
import textutils.hasText

/**
 * Adapter for the home screen.
 *
 * Depending on the constructor, it shows either the combined feed of news articles and
 * events, or a list of events followed by a footer item.
 */
class FeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 0 means combined feed, 1 means events plus footer; every branch below tests only for 0 and
     * treats any other value as the events mode.
     */
    val mode: Int
    /**
     * Star-projected so one field can hold either list type; reads are cast back to CombinedFeed
     * or EventItem according to mode, so a list that does not match the mode fails with
     * ClassCastException on bind.
     */
    val list: ArrayList<*>
    val viewModel: HomeViewModel

    /**
     * Creates a [FeedAdapter] for the combined feed.
     * @param list News articles and events to display.
     * @param homeViewModel View model that handles item clicks.
     */
    constructor(list: ArrayList<CombinedFeed>, homeViewModel: HomeViewModel) : super() {
        mode = 0
        this.list = list
        viewModel = homeViewModel
    }

    /**
     * Creates a [FeedAdapter] for a list of events followed by a footer item.
     * @param viewModel View model that handles item clicks.
     * @param list Events to display.
     */
    constructor(viewModel: HomeViewModel, list: ArrayList<EventItem>) : super() {
        mode = 1
        this.viewModel = viewModel
        this.list = list
    }

    /**
     * In mode 1 the footer adds one position, so three events give a count of 4 and position 3 is
     * the footer.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> list.size
            // One extra position for the footer
            else -> list.size + 1
        }
    }

    /**
     * Layout ids double as view types, which lets onCreateViewHolder compare viewType against
     * R.layout values; in mode 0 any type string other than "article" maps to the event layout,
     * and in mode 1 only position list.size is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            0 -> if ((list[position] as CombinedFeed).type == "article") R.layout.item_news else R.layout.item_event
            else -> if (position == list.size) R.layout.list_item_home_section else R.layout.list_item_event
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                if (viewType == R.layout.item_news) {
                    NewsViewHolder(
                        ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                } else {
                    FeedEventViewHolder(
                        ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
            }

            else -> {
                // In the events mode every view type except the footer layout gets an
                // EventsHomeViewHolder.
                if (viewType != R.layout.list_item_home_section) {
                    EventsHomeViewHolder(
                        ListItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                } else {
                    // The footer shows no data, so its click listener is attached once here;
                    // onBindViewHolder has no branch for EmptyViewHolder and leaves it untouched.
                    val binding =
                        ListItemHomeSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply {
                                root.setOnClickListener { viewModel.openAllEvents() }
                            }
                    EmptyViewHolder(binding.root)
                }
            }
        }
    }

    /**
     * Dispatches on the holder's concrete class rather than the view type; a holder matching no
     * branch is left as it is, which is how the footer passes through.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                if (holder is NewsViewHolder) {
                    val combinedFeed = list[position] as CombinedFeed
                    // Inside the adapter, invoke with a CombinedFeed resolves to the extension
                    // overload that builds a NewsUI and navigates to news details.
                    val callback: (CombinedFeed) -> Unit = { invoke(it) }
                    // The listener is replaced on every bind, so a recycled holder never keeps the
                    // previous item's click target.
                    holder.binding.rootGroup.setOnClickListener { callback(combinedFeed) }
                    val sourceText = combinedFeed.source
                    val timeText =
                        holder.binding.rootGroup.context.getString(R.string.label_key_dot)
                    // The line is source, space, dot label, space, publishedAt; with source
                    // "Daily" (5 characters) the source styles cover 0 until 5 and the time style
                    // covers 5 to the end, so the space after the source takes the time style.
                    val text = "$sourceText $timeText ${combinedFeed.publishedAt}"
                    val spanText = SpannableString(text)
                    val sourceTypedValue = TypedValue()
                    // resolveRefs true follows the theme attribute through references to the final
                    // style resource id that the TextAppearanceSpan is built from.
                    holder.binding.rootGroup.context.theme.resolveAttribute(
                        R.attr.materialTextAppearanceBody1,
                        sourceTypedValue,
                        true
                    )
                    val sourceTextAppearanceResId = sourceTypedValue.resourceId
                    val sourceSpan = TextAppearanceSpan(
                        holder.binding.rootGroup.context,
                        sourceTextAppearanceResId
                    )

                    val timeTypedValue = TypedValue()
                    holder.binding.rootGroup.context.theme.resolveAttribute(
                        R.attr.customMaterialTextAppearanceBody1GrayOnSurface,
                        timeTypedValue,
                        true
                    )
                    val timeTextAppearanceResId = timeTypedValue.resourceId
                    val timeSpan = TextAppearanceSpan(
                        holder.binding.rootGroup.context,
                        timeTextAppearanceResId
                    )
                    val sourceLength = combinedFeed.source.length
                    // Text appearance, color and baseline shift all share the range 0 until
                    // sourceLength, while the time span starts exactly at sourceLength, so the two
                    // styles never overlap.
                    spanText.setSpan(sourceSpan, 0, sourceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val sourceColor = holder.binding.rootGroup.context.resources.getColor(R.color.m_color_md_theme_primary, null)
                    spanText.setSpan(ForegroundColorSpan(sourceColor), 0, sourceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanText.setSpan(timeSpan, sourceLength, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val span = BaselineShiftSpan()
                    // BaselineShiftSpan adds a quarter of descent plus ascent on both measure and
                    // draw; ascent is negative, so with ascent -40 and descent 10 the shift is -30
                    // / 4 = -7.5, truncated to -7, raising the source text.
                    spanText.setSpan(span, 0, sourceLength, 0)
                    holder.binding.secondView.text = spanText

                    val imageUrl = combinedFeed.imageUrl
                    // An empty URL collapses the image with GONE; the else branch sets VISIBLE
                    // again because a recycled holder may have been hidden by an earlier item.
                    if (imageUrl.isEmpty()) {
                        holder.binding.thirdView.visibility = View.GONE
                    } else {
                        holder.binding.thirdView.contentDescription = combinedFeed.imageDescription
                        holder.binding.thirdView.visibility = View.VISIBLE
                        // CenterCrop runs before RoundedCorners, so the image is first cropped to
                        // fill the view and then has its corners rounded.
                        Glide.with(holder.binding.rootGroup.context)
                            .load(imageUrl)
                            .transform(CenterCrop(), RoundedCorners(D1_2.C0(4)))
                            .into(holder.binding.thirdView)
                    }
                } else if (holder is FeedEventViewHolder) {
                    val combinedFeed = list[position] as CombinedFeed
                    // Here invoke with a Long resolves to the event-id overload, which loads the
                    // event in a coroutine instead of navigating directly.
                    val callback: (Long) -> Unit = { invoke(it) }
                    holder.binding.rootGroup.setOnClickListener { callback(combinedFeed.id) }
                    // The parsed HTML is interpolated into a String below, so only its plain text
                    // reaches spanText and the markup's own styling is dropped.
                    val body = Html.fromHtml(combinedFeed.body, Html.FROM_HTML_MODE_LEGACY, null, null)
                    val timeText =
                        holder.binding.rootGroup.context.getString(R.string.label_key_dot)
                    val sourceText = combinedFeed.source
                    // Same layout as the article line, but the body replaces publishedAt after the
                    // dot label.
                    val text = "$sourceText $timeText $body"
                    val spanText = SpannableString(text)
                    val sourceTypedValue = TypedValue()
                    holder.binding.rootGroup.context.theme.resolveAttribute(
                        R.attr.materialTextAppearanceBody1,
                        sourceTypedValue,
                        true
                    )
                    val sourceTextAppearanceResId = sourceTypedValue.resourceId
                    val sourceSpan = TextAppearanceSpan(
                        holder.binding.rootGroup.context,
                        sourceTextAppearanceResId
                    )

                    val timeTypedValue = TypedValue()
                    holder.binding.rootGroup.context.theme.resolveAttribute(
                        R.attr.customMaterialTextAppearanceBody1GrayOnSurface,
                        timeTypedValue,
                        true
                    )
                    val timeTextAppearanceResId = timeTypedValue.resourceId
                    val timeSpan = TextAppearanceSpan(
                        holder.binding.rootGroup.context,
                        timeTextAppearanceResId
                    )
                    val sourceLength = sourceText.length
                    spanText.setSpan(sourceSpan, 0, sourceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val sourceColor = holder.binding.rootGroup.context.resources.getColor(R.color.m_color_md_theme_primary, null)
                    spanText.setSpan(ForegroundColorSpan(sourceColor), 0, sourceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spanText.setSpan(timeSpan, sourceLength, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val span = BaselineShiftSpan()
                    spanText.setSpan(span, 0, sourceLength, 0)
                    // In event rows thirdView holds the text and secondView the image, the reverse
                    // of the article binding.
                    holder.binding.thirdView.text = spanText

                    // Event rows read eventImageUrl for the picture but still take the description
                    // from imageDescription.
                    val imageUrl = combinedFeed.eventImageUrl
                    if (imageUrl.isEmpty()) {
                        holder.binding.secondView.visibility = View.GONE
                    } else {
                        holder.binding.secondView.contentDescription = combinedFeed.imageDescription
                        holder.binding.secondView.visibility = View.VISIBLE
                        Glide.with(holder.binding.rootGroup.context)
                            .load(imageUrl)
                            .transform(CenterCrop(), RoundedCorners(D1_2.C0(4)))
                            .into(holder.binding.secondView)
                    }
                }
            }

            else -> {
                if (holder is EventsHomeViewHolder) {
                    // Position is always below list.size here, because only position list.size is
                    // the footer and the footer never gets an EventsHomeViewHolder.
                    val event = list[position] as EventItem
                    val callback: (EventItem) -> Unit = { viewModel.openEventDetails(it) }
                    val binding = holder.binding
                    binding.startDate.contentDescription = event.startDate
                    binding.startDate.text = event.startDate
                    // The formatted end-date label is stored as the content description and then
                    // reused as the visible text.
                    binding.endDate.contentDescription =
                        binding.endDate.context.getString(R.string.label_end_date, event.endDate)
                    binding.endDate.text = binding.endDate.contentDescription
                    // The end date is only shown when it differs from the start date
                    binding.endDate.visibility =
                        if (event.startDate != event.endDate) View.VISIBLE else View.GONE
                    binding.time.contentDescription = event.time
                    binding.time.text = binding.time.contentDescription
                    // All-day events hide the time row entirely.
                    binding.time.visibility = if (!event.allDay) View.VISIBLE else View.GONE
                    binding.title.text = event.title
                    binding.subtitle.text = event.subtitle
                    binding.subtitle.visibility = if (event.subtitle.hasText()) View.VISIBLE else View.GONE
                    // Opens details through the view model with the whole EventItem rather than
                    // its id.
                    binding.container.setOnClickListener { callback(event) }
                }
            }
        }
    }
}
