/*
 * Binds one RecyclerView list in one of two fixed modes, and the constructor that is called picks
 * the mode: mode 0 shows attachment rows for a FeedbackViewModel, and mode 1 shows submission
 * history rows for a SubmissionHistoryViewModel. The mode picks the diff callback, the view holder
 * that is created and the branch of onBindViewHolder, and each bind casts the holder, item and
 * view model to that mode's types. Taps on attachment rows go to AttachmentClickListener, which
 * opens the file's URL, and to AttachmentActionClickListener, which asks the view model to remove
 * the attachment. History rows pick their icon, status text, grade label and chip from the item's
 * status and event type and from the view model's submission state.
 */
package app.assignment.listeners

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.RadioItemBinding
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.submit.R
import app.ui4.NavigationViewModel
import extensions.orFalse
import historydata.HistoryAction
import historyui.SubmissionHistoryUI
import icons.setFileTypeIcon
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import viewbindings.AttachmentListItemBinding

/**
 * Items are held as Any, so a list whose items don't match the mode fails with a
 * ClassCastException when a row is bound.
 */
class AssignmentListAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * The constructors set this only to 0 or 1, and every `when` below treats any value other than
     * 0 as history.
     */
    val mode: Int
    /**
     * Stored under the common type, and each branch casts it back to the view model its
     * constructor took.
     */
    val viewModel: NavigationViewModel

    /**
     * Attachment mode; the action listener created in bind casts viewModel back to
     * FeedbackViewModel.
     */
    constructor(viewModel: FeedbackViewModel) : super(attachmentDiff) {
        mode = 0
        this.viewModel = viewModel
    }

    /**
     * History mode, used with SubmissionHistoryUI items.
     */
    constructor(viewModel: ContentType) : super(historyDiff) {
        mode = 1
        this.viewModel = viewModel
    }

    /**
     * viewType is ignored, so every row has the holder type of its mode, which the casts in
     * onBindViewHolder rely on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        0 -> DateTimeViewHolder(
            this,
            AttachmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> SubmissionHistoryViewHolder(
            RadioItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                // These casts hold while the list has only AttachmentUI items, because
                // onCreateViewHolder made a DateTimeViewHolder for this mode.
                val attachmentHolder = holder as DateTimeViewHolder
                val item = getItem(position) as AttachmentUI
                val u = attachmentHolder.binding
                // This is the adapter that created the holder, so the click listener reads that
                // adapter's current list.
                val adapter = attachmentHolder.adapter
                // The position is read when the row is tapped, so the listener reports the row's
                // current index.
                u.root.setOnClickListener { v ->
                    AttachmentClickListener(adapter, attachmentHolder.adapterPosition, 0).onClick(v)
                }
                // Icons, texts and listeners are set again on every bind because a recycled holder
                // still carries the values of its previous item.
                setFileTypeIcon(u.ivFileType, item)
                u.ivFileType.contentDescription = item.fileName
                u.tvFileName.text = item.fileName
                u.tvFileName.contentDescription = item.fileName
                // The listener keeps this item, not its position, so the button removes the
                // attachment bound here; it is passed 0 because only attachment mode reaches this
                // line.
                u.btnAction.setOnClickListener(AttachmentActionClickListener(0, adapter, item))
            }
            else -> {
                val u = (holder as SubmissionHistoryViewHolder).binding
                val item = getItem(position) as SubmissionHistoryUI
                // This cast holds because mode 1 is set only by the ContentType constructor.
                val viewModel = this.viewModel as ContentType

                val details = item.details
                u.attachmentList.run {
                    setAttachments(details.attachments)
                    // Visibility is set in both directions on every bind, so a recycled row does
                    // not keep a shown list for an item without attachments.
                    visibility = if (details.attachments.isNotEmpty()) VISIBLE else GONE
                    setOnClickListener { u.attachmentList.toggle() }
                }

                val title = item.title
                val subtitle = details.subtitle
                val description = details.description

                u.titleView.run {
                    text = title
                    contentDescription = title
                }

                u.subtitleView.run {
                    text = subtitle
                    contentDescription = subtitle
                }

                u.descriptionView.run {
                    setExpandableText(description)
                    contentDescription = description
                    visibility = if (description.isNotEmpty()) VISIBLE else GONE
                    setOnClickListener { u.descriptionView.toggle() }
                }

                // The chip and the grade view start hidden on every bind and only the cases below
                // show them, so a recycled row never keeps them from an earlier item.
                u.chipView.visibility = GONE
                // The chip is considered only for a turned-in submission, and it is shown when
                // turnedInAt is later than lastModified.
                if (viewModel.submission.value?.turnedIn.orFalse()) {
                    // The quoted Z is a literal, so both times are read in the same default zone
                    // and can be compared. toMillis first trims longer fractions, so .1234567
                    // becomes .123, which SSS reads as milliseconds.
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

                    // A missing value becomes "", and parse then returns null, which leaves the
                    // chip hidden.
                    val turnedInDate = formatter.parse(toMillis(viewModel.submission.value?.turnedInAt.orEmpty()), ParsePosition(0))
                    // A parse with a ParsePosition returns null rather than throwing for any text
                    // that doesn't match the pattern.
                    val lastModifiedDate = formatter.parse(toMillis(viewModel.lastModified.value.orEmpty()), ParsePosition(0))

                    // Equal times leave the chip hidden, and only a strictly later turn-in shows
                    // it.
                    if (turnedInDate != null && lastModifiedDate != null && turnedInDate > lastModifiedDate) {
                        u.chipView.visibility = VISIBLE
                    }
                }

                // This Context resolves the strings used for content descriptions.
                val res = u.root.context
                u.gradeView.visibility = GONE

                // Status and event type are matched by their ordinal.
                when (item.status.ordinal) {
                    // For status ordinal 1 the icon follows the event type, and each named event
                    // type sets it only when the action matches. For example, event type 5 with
                    // MARK_GRADED_SUBMISSION shows the needs-grading icon and the grade label,
                    // while with another action it sets nothing.
                    1 -> {
                        when (details.eventType.ordinal) {
                            4 -> {
                                if (details.action == HistoryAction.MARK_REVIEW_SUBMISSION_CONTENT) {
                                    u.imageView.setImageResource(R.drawable.ic_grading_option_complete)
                                    u.imageView.contentDescription =
                                        res.getString(R.string.reviewed_assignment)
                                }
                            }
                            5 -> {
                                if (details.action == HistoryAction.MARK_GRADED_SUBMISSION) {
                                    u.imageView.setImageResource(R.drawable.ic_grading_option_needs_grading)
                                    u.imageView.contentDescription =
                                        res.getString(R.string.graded_assignment)
                                    // The label fills R.string.grade_percentage with the
                                    // submission's grade and the view model's grade, and a null on
                                    // either side becomes an empty string.
                                    u.gradeView.visibility = VISIBLE
                                    u.gradeView.background =
                                        u.gradeView.context.getDrawable(R.drawable.bg_round_corner_2_squere_stroke_gray)
                                    u.gradeView.text = u.gradeView.context.getString(
                                        R.string.grade_percentage,
                                        viewModel.submission.value?.grade.orEmpty(),
                                        viewModel.grade.value.orEmpty()
                                    )
                                }
                            }
                            6 -> {
                                if (details.action == HistoryAction.PUBLISH_GRADE) {
                                    u.imageView.setImageResource(R.drawable.ic_grading_option_complete)
                                    u.imageView.contentDescription =
                                        res.getString(R.string.published_grade)
                                    u.gradeView.visibility = VISIBLE
                                    u.gradeView.text = u.gradeView.context.getString(
                                        R.string.grade_percentage,
                                        viewModel.submission.value?.grade.orEmpty(),
                                        viewModel.grade.value.orEmpty()
                                    )
                                }
                            }
                            7 -> {
                                if (details.action == HistoryAction.MARK_AS_DONE) {
                                    u.imageView.setImageResource(R.drawable.ic_submission_turned_in)
                                    u.imageView.contentDescription =
                                        res.getString(R.string.marked_as_done)
                                }
                            }
                            else -> {
                                // Any other event type under status 1 gets the turned-in icon with
                                // the unconfirmed description.
                                u.imageView.setImageResource(R.drawable.ic_submission_turned_in)
                                u.imageView.contentDescription =
                                    res.getString(R.string.unconfirmed_assignment)
                            }
                        }
                    }
                    // Under status 2, event type 0 and the fallback also set statusView, but the
                    // text set after this `when` replaces it.
                    2 -> {
                        when (details.eventType.ordinal) {
                            0 -> {
                                u.statusView.setText(R.string.unconfirmed_assignment)
                                u.imageView.contentDescription =
                                    res.getString(R.string.unconfirmed_assignment)
                            }
                            // Event types 2 and 3 share one case, which acts only on the SUBMITTED
                            // action.
                            2, 3 -> {
                                if (details.action == HistoryAction.SUBMITTED) {
                                    u.imageView.setImageResource(R.drawable.ic_submission_turned_in)
                                    u.imageView.contentDescription =
                                        res.getString(R.string.turned_in_assignment)
                                }
                            }
                            else -> {
                                u.statusView.setText(R.string.unconfirmed_assignment)
                                u.imageView.setImageResource(R.drawable.ic_submission_turned_in)
                                u.imageView.contentDescription =
                                    res.getString(R.string.unconfirmed_assignment)
                            }
                        }
                    }
                    // Statuses 3 and 4 ignore the event type and look only at the action.
                    3, 4 -> {
                        if (details.action == HistoryAction.EDITED_ASSIGNMENT) {
                            u.imageView.setImageResource(R.drawable.ic_submission_turned_in)
                            u.imageView.contentDescription =
                                res.getString(R.string.edited_assignment)
                        }
                    }
                    else -> {
                        // Status ordinal 0 and any ordinal above 4 end here.
                        u.imageView.setImageResource(R.drawable.ic_submission_turned_in)
                        u.imageView.contentDescription =
                            res.getString(R.string.unconfirmed_assignment)
                    }
                }

                // This runs after the status branches, so the text statusView shows is chosen by
                // event type alone. For example, event type 6 gives published_grade, and an
                // ordinal above 8 falls back to unconfirmed_assignment.
                val statusText = when (details.eventType.ordinal) {
                    0 -> R.string.unconfirmed_assignment
                    1 -> 2132017785
                    2 -> 2132017793
                    3 -> R.string.turned_in_assignment
                    4 -> R.string.reviewed_assignment
                    5 -> R.string.graded_assignment
                    6 -> R.string.published_grade
                    7 -> R.string.marked_as_done
                    8 -> 2132017788
                    else -> R.string.unconfirmed_assignment
                }
                u.statusView.setText(statusText)
                // The description is the resolved string, so it matches the text setText shows.
                u.statusView.contentDescription = res.getString(statusText)
            }
        }
    }

    /** Cuts a fraction of seconds to milliseconds, the precision the formatter reads. */
    private fun toMillis(timestamp: String): String = timestamp.replace(Regex("(\\.\\d{3})\\d+"), "\$1")

    companion object {
        @JvmField
        val attachmentDiff = ItemDiffCallback(0)

        @JvmField
        val historyDiff = ItemDiffCallback(1)
    }
}

/** The history adapter's view model: the submission history screen's. */
typealias ContentType = SubmissionHistoryViewModel

/** An attachment row of the assignment screen, with the adapter that bound it. */
class DateTimeViewHolder(val adapter: AssignmentListAdapter, val binding: AttachmentListItemBinding) :
    RecyclerView.ViewHolder(binding.root)

/** A row of the submission history. */
class SubmissionHistoryViewHolder(val binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root)

/** A tap on an attachment row opens the attachment's URL in the app that shows its kind. */
class AttachmentClickListener(
    private val adapter: AssignmentListAdapter,
    private val position: Int,
    private val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // The position is taken when the row is tapped. getOrNull returns null for -1, which is a
        // row no longer in the adapter, and for an index past a list that has shrunk. A
        // non-attachment item also ends the tap here.
        val item = adapter.currentList.getOrNull(position) as? AttachmentUI ?: return
        // Only mode 0 opens anything, and an empty URL is skipped before Uri.parse.
        if (mode == 0 && item.url.isNotEmpty()) {
            val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(item.url))
            // This flag lets startActivity work when view.context is not an Activity.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                view.context.startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                // No app opens this kind of file: the tap does nothing.
            }
        }
    }
}

/** The action button of an attachment row of the assignment screen removes that attachment. */
class AttachmentActionClickListener(
    private val mode: Int,
    private val adapter: AssignmentListAdapter,
    private val item: AttachmentUI,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // The cast holds because mode 0 is passed only from attachment mode, whose adapter was
        // built with a FeedbackViewModel.
        if (mode == 0) (adapter.viewModel as FeedbackViewModel).removeAttachment(item)
    }
}
