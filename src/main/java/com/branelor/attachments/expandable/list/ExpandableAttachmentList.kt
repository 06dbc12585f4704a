/*
 * Shows attachments in a list that can be cut down to its first item, with a title counting the
 * rest. Construction inflates the row layout, finds its list and title views, and passes a
 * download-button flag from the XML attributes to the adapter. setAttachments stores the list and
 * the collapsible flag, which toggleExpanded later reuses to switch between showing the first item
 * and showing all items.
 */
package com.branelor.attachments.expandable.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.attachments.list.AttachmentsAdapter
import app.attachments.view.AttachmentRowBinding
import app.chat.organization.findViewByIdRecursive
import com.branelor.attachments.ui.models.AttachmentUI as Attachment
import com.google.android.material.textview.MaterialTextView

class ExpandableAttachmentList
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: AttachmentRowBinding
    private val adapter: AttachmentsAdapter
    private val compact: Boolean
    private var attachments: List<Attachment> = emptyList()

    // True while only the first attachment is listed.
    private var expanded: Boolean = true
    private var collapsible: Boolean = true
    val isExpanded: Boolean get() = expanded
    val hasHiddenItems: Boolean get() = collapsible

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.attachment_row, this)

        // The title is searched for only when the list view exists, so a missing list is reported
        // first.
        val rootView = findViewByIdRecursive(R.id.recyclerViewAttachments, this) as RecyclerView?
        val titleView = if (rootView != null) {
            findViewByIdRecursive(R.id.titleView, this) as MaterialTextView?
        } else {
            null
        }
        this.binding = if (rootView != null && titleView != null) {
            AttachmentRowBinding(this, rootView, titleView, 3)
        } else {
            val missingResId =
                if (rootView == null) R.id.recyclerViewAttachments else R.id.titleView
            val missingResName = resources.getResourceName(missingResId)
            throw NullPointerException("Missing required view with ID: $missingResName")
        }
        this.adapter = AttachmentsAdapter()
        this.compact = false

        // Download buttons stay enabled unless the attribute is set to false, and the typed array
        // is recycled even if reading it fails.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScreenStateHolder)
        val downloadButtonEnabled = try {
            typedArray.getBoolean(R.styleable.ScreenStateHolder_download_button_enabled, true)
        } finally {
            typedArray.recycle()
        }
        adapter.downloadButtonEnabled = downloadButtonEnabled

        rootView.adapter = adapter
    }

    fun setAttachmentClick(block: (Attachment) -> Unit) {
        adapter.onAttachmentClick = { block(it) }
    }

    /** What a tap on an attachment does; null until a screen sets one. */
    var attachmentClick: ((Attachment) -> Unit)? = null
        // A JVM name of its own: setAttachmentClick is the function above.
        @JvmName("assignAttachmentClick") set(value) {
            field = value
            adapter.onAttachmentClick = { value?.invoke(it) }
        }

    /** The classwork cards' name for [setAttachments]. */
    fun setItems(list: List<Attachment>) = setAttachments(list)

    /** Switches between the first attachment and all of them. */
    fun toggle() = toggleExpanded()

    // An empty list only hides the list view, while the stored attachments, title and collapsible
    // flag keep their earlier values.
    fun setAttachments(list: List<Attachment>) {
        if (list.isEmpty()) {
            binding.rootView.visibility = View.GONE
        } else {
            attachments = list
            collapsible = attachments.size > 1
            expanded = true
            with(binding) {
                (titleView as MaterialTextView).text =
                    context.getString(R.string.more_attachments_number, attachments.size - 1)
                titleView.visibility = if (collapsible) View.VISIBLE else View.GONE
            }
            val items = if (collapsible) {
                attachments.subList(DEFAULT_INDEX, DEFAULT_INDEX + 1)
            } else {
                attachments
            }
            adapter.differ.submitList(items)
            binding.rootView.visibility = View.VISIBLE
        }
    }

    fun toggleExpanded() {
        with(binding) {
            // Lists of zero or one item cannot toggle, so the title is hidden and nothing else
            // changes.
            if (!collapsible || attachments.isEmpty()) {
                titleView.visibility = GONE
                return
            }
            expanded = !expanded
            // When expanded is true, the first item shows with the title; otherwise all items show
            // and the title is hidden.
            titleView.visibility = if (expanded) View.VISIBLE else GONE
            val items = if (expanded && collapsible && attachments.isNotEmpty()) {
                attachments.subList(DEFAULT_INDEX, DEFAULT_INDEX + 1)
            } else {
                attachments
            }
            adapter.differ.submitList(items)
        }
    }
    companion object {
        private const val DEFAULT_INDEX = 0

        /** Switches [list] between its first attachment and all of them. */
        @JvmStatic
        fun toggle(list: ExpandableAttachmentList) = list.toggleExpanded()
    }
}
