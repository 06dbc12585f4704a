/*
 * Binds paged assignment rows into cards that show attachments, title, instructions, points, an
 * action button and a due or turned-in date. onCreateViewHolder builds the ItemAssignmentBinding
 * by hand and throws if any required child view is missing. onBindViewHolder splits attachments
 * into images, shown in a carousel and a preview, and other files, shown in an expandable list. It
 * wires clicks back through AssignmentClickListener and AttachmentRemoveHandler, which call into
 * this adapter's viewModel, attachmentClick and downloadAll.
 */
package app.classwork.ui

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assignments.AssignmentUI2
import app.assignments.SubmissionStatus
import app.attachments.carousel.ImageCarouselAdapter
import app.media.AttachmentKind
import app.classes.ClassInfo
import app.classwork.databinding.ItemAssignmentBinding
import app.collections.isNotNullEmptyList
import app.collections.isNullOrEmptyList
import app.actions.DispatchLambda
import kotlinx.coroutines.flow.StateFlow as ObservableState
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CropCenterTransform
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundCornersTransform
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation as AnimatedDrawableTransform
import app.listeners.PreviewClickListener
import app.paging.EventAdapter
import app.recycler.BaseViewHolder
import app.ui.inflate
import app.util2.CoreUtils
import app.viewbinding.ViewLookup
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.core.ui.customviews.ExpandableTextView
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView

/**
 * viewModel serves navigation and the view-only check. attachmentClick receives attachment clicks
 * with an index into the item's full list, and downloadAll receives the whole attachment list from
 * the view-all button.
 */
class AssignmentListAdapter(
        val viewModel: ClassworkListViewModel,
        val attachmentClick: DispatchLambda,
        val downloadAll: ClassworkDownloadHandler,
) :
        EventAdapter(DIFF_CALLBACK) {
    companion object {
        /**
         * Mode 0 makes the callback compare rows as AssignmentUI2.
         */
        val DIFF_CALLBACK = AssignmentDiffCallback(0)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        val viewHolder = holder as AssignmentViewHolder
        // A null item returns before anything is set, so the recycled holder keeps the views of
        // whatever row it showed before.
        val item = getItem(i) as AssignmentUI2? ?: return
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter
        val attachments = item.attachments
        if (attachments.isNotEmpty()) {
            binding.attachmentsLayout.visibility = View.VISIBLE
            val card: View = binding.rootView as MaterialCardView
            // The first branch uses a plain string, while the else branch formats its string with
            // the attachment count; with three attachments, 3 is passed as the format argument.
            val btnLabel =
                    if (attachments.isNotNullEmptyList()) {
                        card.context.getString(2132017397)
                    } else {
                        card.context.getString(
                            2132017398,
                            attachments.size
                        )
                    }
            val editTextViewBtn: MaterialButton = binding.bViewAll
            editTextViewBtn.text = btnLabel
            // Mode 0 makes this click pass item.attachments to downloadAll.
            editTextViewBtn.setOnClickListener(
                AssignmentClickListener(0, item, adapter)
            )
            // Attachments are split by type, each part keeping the original order: for [pdf, img1,
            // doc, img2] the expandable list gets [pdf, doc] and the image views get [img1, img2].
            val userViewList = ArrayList<AttachmentUI>()
            for (video in attachments) {
                if (video.fileType != AttachmentKind.IMAGE) userViewList.add(video)
            }
            val allKeysAsList = ArrayList<AttachmentUI>()
            for (any in attachments) {
                if (any.fileType == AttachmentKind.IMAGE) allKeysAsList.add(any)
            }
            val validAttachmentsVisibility =
                    if (userViewList.isNotEmpty()) View.VISIBLE else View.GONE
            val expandableAttachmentList = binding.attachments as ExpandableAttachmentList
            expandableAttachmentList.visibility = validAttachmentsVisibility
            expandableAttachmentList.setItems(userViewList)
            // Mode 0 reports clicks with the index in item.attachments, not in the filtered list,
            // so clicking doc in the example above gives index 2.
            expandableAttachmentList.attachmentClick =
                AttachmentRemoveHandler(
                    0,
                    item,
                    adapter
                )
            val imageRecyclerView = binding.rvImages as RecyclerView
            imageRecyclerView.visibility =
                    if (allKeysAsList.isNullOrEmptyList()) {
                        View.GONE
                    } else View.VISIBLE
            // A new carousel adapter and CarouselLayoutManager are created on each bind. The items
            // are filled and announced before the adapter is attached, and carousel clicks also
            // report indexes into item.attachments.
            if (imageRecyclerView.visibility == View.VISIBLE) {
                val imageCarouselAttachmentAdapter =
                        ImageCarouselAdapter(AttachmentRemoveHandler(
                    1,
                    item,
                    adapter
                ))
                val l = imageCarouselAttachmentAdapter.items
                l.clear()
                l.addAll(allKeysAsList)
                imageCarouselAttachmentAdapter.notifyItemRangeInserted(0, allKeysAsList.size)
                imageRecyclerView.adapter = imageCarouselAttachmentAdapter
                imageRecyclerView.layoutManager = CarouselLayoutManager()
            }
            // Only the first image becomes the large preview; it also stays in the carousel list,
            // so it appears in both places.
            val linkImage = allKeysAsList.firstOrNull()
            val imageView = binding.ivPreview as ImageView
            val insightsSyncAllowedNode = linkImage != null
            val linkImageView =
                if (insightsSyncAllowedNode) View.VISIBLE else View.GONE
            imageView.visibility = linkImageView
            if (linkImage != null) {
                // Thumbnail request shown while the full image loads, both with rounded corners
                val requestBuilder =
                        Glide.with(imageView)
                                .load(linkImage.thumbnail)
                                .optionalTransform(
                                    AnimatedDrawable::class.java,
                                    AnimatedDrawableTransform(RoundCornersTransform(D1_2.C0(8))),
                                )
                                .transform(CropCenterTransform(), RoundCornersTransform(D1_2.C0(8)))
                val requestBuilder2 =
                        Glide.with(imageView)
                                .load(linkImage.url)
                                .thumbnail(requestBuilder)
                                .transform(CropCenterTransform(), RoundCornersTransform(D1_2.C0(8)))
                // Loading into the same ImageView replaces the request a recycled holder left on
                // it, because Glide clears the previous request for a target.
                requestBuilder2.into(imageView)
                // indexOf finds the image's position in the full list, so with [pdf, img1] the
                // preview opens at index 1.
                val indexOf = attachments.indexOf(linkImage)
                imageView.setOnClickListener(
                        PreviewClickListener(adapter, item, indexOf, 2)
                )
            }
            // Without an image the description becomes null, which clears any text left by a
            // previous row.
            val key = linkImage?.altText
            imageView.contentDescription = key
        } else {
            // Only the container is hidden here; the child views inside it keep the state of the
            // last row that had attachments.
            binding.attachmentsLayout.visibility = View.GONE
        }
        val chip = binding.chipReadOnly as Chip
        // A non-empty googleClassroomId drives the chip, the tvGoogleClassroom label and, further
        // down, the button text.
        val keySpec = item.googleClassroomId
        val iconClass = if (keySpec.isNotEmpty()) View.VISIBLE else View.GONE
        chip.visibility = iconClass
        val textView: TextView = binding.tvTitle
        textView.text = item.title
        textView.contentDescription = item.title
        val text = binding.tvInstructions as ExpandableTextView
        val description = item.instructions
        text.visibility =
                if (description.isNotEmpty()) View.VISIBLE else View.GONE
        val context = viewHolder.itemView.context
        // The label reads the ExpandableTextView's current expanded state, which a recycled holder
        // carries over, before setExpandableText is called with the new text. It shows the first
        // string when collapsed and the second when expanded.
        val expandText = context.getString(2132018180)
        val collapseText = context.getString(2132018181)
        val eyeHoles = text.isExpanded
        val expandText2 = if (eyeHoles) null else expandText
        binding.tvShowMore.text = expandText2 ?: collapseText
        text.setExpandableText(
                description,
                true,
                true,
                false,
            app.actions.a_2(viewHolder, 28)
        )
        val text2 = binding.attachments as ExpandableAttachmentList
        // This repeats the attachment check with the same non-image rule, so rows that only have
        // image attachments keep the list hidden.
        text2.visibility = if (attachments.any { it.fileType != AttachmentKind.IMAGE }) View.VISIBLE else View.GONE
        // maxPoints is a string; an empty value hides the view and leaves the text empty.
        val maxPoints = binding.tvPoints as MaterialTextView
        val expandableViewList = item.maxPoints
        maxPoints.visibility = if (expandableViewList.isNotEmpty()) View.VISIBLE else View.GONE
        // The empty default clears points text left by a recycled row.
        var spannedString: CharSequence = ""
        if (expandableViewList.isNotEmpty()) {
            val spannableStringBuilder = SpannableStringBuilder()
            // toInt picks the plural form, so maxPoints must hold a whole number or toInt throws
            // NumberFormatException. For "10" the quantity is 10 and the bold span covers the
            // first 2 characters.
            spannableStringBuilder.append(
                maxPoints.resources.getQuantityString(
                    2131886105,
                    expandableViewList.toInt(),
                    expandableViewList
                )
            )
            // Bold the leading number of points
            spannableStringBuilder.setSpan(
                StyleSpan(1),
                0,
                expandableViewList.length,
                33
            )
            spannedString =
                    SpannedString.valueOf(spannableStringBuilder)
        }
        maxPoints.text = spannedString
        maxPoints.contentDescription = spannedString
        val clickListenerConfiguration = binding.tvGoogleClassroom
        clickListenerConfiguration.visibility =
                if (keySpec.isNotEmpty()) View.VISIBLE else View.GONE
        val materialButton: MaterialButton = binding.btnAddScoreLine
        val c = adapter.viewModel
        // The current value of authUserState is read once per bind. A null ClassInfo gives a null
        // isViewOnly result, which CoreUtils.orFalse turns into the flag below.
        val value =
                (c.authUserState as ObservableState<*>).value
                        as ClassInfo?
        val firebaseCoroutineScope = value?.isViewOnly()
        val uniqueFingerPrint = CoreUtils.orFalse(firebaseCoroutineScope)
        val status = item.submission.status
        // Button text is chosen in priority order: view-only class, then Google Classroom item,
        // then past due, then submission status. A past-due item gets the same text as a view-only
        // class, whatever its status.
        if (uniqueFingerPrint) {
            materialButton.text =
                    materialButton.resources.getText(2132018569)
        } else if (keySpec.isNotEmpty()) {
            materialButton.text = materialButton.resources.getText(2132017765)
        } else if (item.isPastDue()) {
            materialButton.text =
                    materialButton.resources.getText(2132018569)
        } else {
            // This uses the enum's ordinal, so reordering SubmissionStatus changes which text each
            // status gets. Ordinal 0 shares the text of the view-only case.
            val turnedIntEn =
                    when (status.ordinal) {
                        0 -> 2132018569
                        1 -> 2132018154
                        else -> 2132018473
                    }
            materialButton.text =
                    materialButton.resources
                            .getText(
                                    turnedIntEn
                            )
        }
        val materialTDateTime = binding.tvDueDate as MaterialTextView
        val dueOn = item.dueOn
        // A NOT_SUBMITTED item shows its due date from dueOn, and any other status shows
        // submission.turnedInAt. When D1_2.F0 returns "Unknown" for that date, the text becomes
        // empty.
        val b =
                if (status == SubmissionStatus.NOT_SUBMITTED) {
                    val dueUntilString =
                            materialTDateTime.resources.getString(
                                2132017406,
                                D1_2.F0(dueOn),
                                D1_2.J0(dueOn)
                            )
                    if (D1_2.F0(dueOn) == "Unknown")
                            null else
                            dueUntilString
                } else {
                    val remindersOffString =
                            materialTDateTime.resources.getString(
                                2132018549,
                                D1_2.F0(item.submission.turnedInAt),
                                D1_2.J0(item.submission.turnedInAt)
                            )
                    if (D1_2.F0(item.submission.turnedInAt) ==
                                            "Unknown"
                    )
                            null
                    else remindersOffString
                }
        materialTDateTime.text = b ?: ""
        // Mode 1 makes the button navigate rather than download.
        materialButton.setOnClickListener(AssignmentClickListener(1, item, adapter))
        // The date view always stays visible, even with empty text, while the clock icon hides
        // when the text is empty.
        materialTDateTime.visibility = View.VISIBLE
        val videoViewListener = binding.ivClock
        val text3 = materialTDateTime.text
        videoViewListener.visibility =
                if (text3.length <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Looks up each child in a fixed order, setting missingId before each lookup so that a null
     * result leaves it naming the view that failed. If the second lookup returns null, missingId
     * already holds that lookup's id and the exception message gives its resource name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = parent.inflate(2131558435, parent, false)
        // Id of the first required child view that is missing
        var missingId = 2131361981
        run {
            val attachmentList =
                    ViewLookup.findChildViewById(2131361981, view) as ExpandableAttachmentList? ?: return@run
            missingId = 2131361982
            val rvImages = ViewLookup.findChildViewById(2131361982, view) as RecyclerView? ?: return@run
            missingId = 2131361985
            val attachmentsLayout = ViewLookup.findChildViewById(2131361985, view) as LinearLayout? ?: return@run
            missingId = 2131362007
            val bCollapse = ViewLookup.findChildViewById(2131362007, view) as MaterialButton? ?: return@run
            missingId = 2131362013
            val bViewAll = ViewLookup.findChildViewById(2131362013, view) as MaterialButton? ?: return@run
            missingId = 2131362063
            val btnAddScoreLine = ViewLookup.findChildViewById(2131362063, view) as MaterialButton? ?: return@run
            missingId = 2131362132
            // This chip must be present but is not kept in the binding.
            ViewLookup.findChildViewById(2131362132, view) as Chip? ?: return@run
            missingId = 2131362137
            val chipReadOnly = ViewLookup.findChildViewById(2131362137, view) as Chip? ?: return@run
            missingId = 2131362501
            val ivClock = ViewLookup.findChildViewById(2131362501, view) as ImageView? ?: return@run
            missingId = 2131362932
            val ivPreview = ViewLookup.findChildViewById(2131362932, view) as ImageView? ?: return@run
            missingId = 2131363183
            val tvDueDate = ViewLookup.findChildViewById(2131363183, view) as MaterialTextView? ?: return@run
            missingId = 2131363203
            val tvGoogleClassroom = ViewLookup.findChildViewById(2131363203, view) as TextView? ?: return@run
            missingId = 2131363214
            val tvInstructions =
                    ViewLookup.findChildViewById(2131363214, view) as ExpandableTextView? ?: return@run
            missingId = 2131363225
            val tvPoints = ViewLookup.findChildViewById(2131363225, view) as MaterialTextView? ?: return@run
            missingId = 2131363270
            val tvShowMore = ViewLookup.findChildViewById(2131363270, view) as TextView? ?: return@run
            missingId = 2131363312
            val tvTitle = ViewLookup.findChildViewById(2131363312, view) as TextView? ?: return@run
            val binding = ItemAssignmentBinding(
                view as MaterialCardView,
                attachmentList,
                rvImages,
                attachmentsLayout,
                bCollapse,
                bViewAll,
                btnAddScoreLine,
                chipReadOnly,
                ivClock,
                ivPreview,
                tvDueDate,
                tvGoogleClassroom,
                tvInstructions,
                tvPoints,
                tvShowMore,
                tvTitle
            )
            // AssignmentViewHolder's init wires the collapse button, instructions, attachment list
            // and show-more label to expand or collapse the card.
            return AssignmentViewHolder(this, binding)
        }
        // Reached only when a lookup returned null and left the run block early.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
