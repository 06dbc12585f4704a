/*
 * Runs the composer row of a chat: it inflates its own layout, feeds the image and document
 * attachment lists from two adapters that report back through this view, and passes send,
 * remove-attachment and attachment-click events to one OptionClickListener. Callers push lists in
 * through setImages and setDocuments. Each call swaps the adapter items, sets the list's
 * visibility and then refreshes the LiveFeedDataSourceFactory built in init.
 */
package com.branelor.chat.ui.senderbox

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.attachments.list2.AttachmentActions
import attachments.DocumentAdapter
import app.attachments.list2.ImageAdapter
import app.attachments.list2.ItemSpacingDecoration
import attachments.OptionClickListener
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.R
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.core.ui.customviews.CustomTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.attachments.list2.AttachmentInputDelegate as LiveFeedDataSourceFactory

class SenderCenterBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AttachmentActions {
    /**
     * Null until setListener is called; every callback reads it with a safe call, so events fired
     * before then are dropped.
     */
    var listener: OptionClickListener? = null
    val imagesAdapter: ImageAdapter = ImageAdapter(this)
    private val documentsAdapter = DocumentAdapter(this)
    private val imagesList: RecyclerView
    private val documentsList: RecyclerView
    /** The message field; its trailing drawable opens the recorder (news.nav.NewsClickListener kind 2). */
    val messageInput: CustomTextInputEditText
    private val previewController: LiveFeedDataSourceFactory

    init {
        val content = inflate(context, R.layout.view_sender_center_box, this)

        val inputLayout = content.findViewById<TextInputLayout>(R.id.input_layout)
        imagesList = content.findViewById(R.id.list_images)!!
        documentsList = content.findViewById(R.id.list_documents)!!
        messageInput = content.findViewById(R.id.message_input)!!
        val sendButton = content.findViewById<ImageButton>(R.id.send_btn)!!

        imagesList.addItemDecoration(ItemSpacingDecoration())
        imagesList.adapter = imagesAdapter
        documentsList.adapter = documentsAdapter

        sendButton.setOnClickListener {
            listener?.onSendButtonClick()
        }
        // Built last in init because it takes the input layout and both lists, which must already
        // be looked up by then.
        previewController = LiveFeedDataSourceFactory(
            inputLayout,
            documentsList,
            imagesList
        ) {
            listener?.onRemoveAttachmentClick()
        }
    }

    override fun onAttachmentClick(attachment: AttachmentUI) {
        listener?.let { (it as MessagesThreadFragment).onAttachmentClick(attachment) }
    }

    fun setDocuments(documents: List<AttachmentUI>) {
        documentsAdapter.setItems(documents)
        // An empty list is hidden with GONE, so it takes no room in the layout; any non-empty list
        // shows it again.
        documentsList.visibility = if (documents.isNotEmpty()) View.VISIBLE else View.GONE
        documentsList.scrollToPosition(documentsAdapter.itemCount)
        // Runs after both the items and the visibility are updated, so the refresh sees the list
        // as it now stands.
        previewController.refresh()
    }

    fun setImages(images: List<AttachmentUI>) {
        imagesAdapter.submitList(images)
        imagesList.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
        imagesList.scrollToPosition(imagesAdapter.itemCount)
        previewController.refresh()
    }

    // The listener property's own setter takes this JVM name.
    @JvmName("setOptionClickListener")
    fun setListener(l: OptionClickListener) {
        listener = l
    }

    companion object {
        @JvmField
        val VISIBLE_STATE = View.VISIBLE
    }
}
