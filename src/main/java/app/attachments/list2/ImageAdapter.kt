/*
 * Shows image attachments as thumbnails that Glide loads from each attachment's url, with a
 * placeholder drawable shown until the image arrives. Rows are built by inflating a layout and
 * looking up two required views. A tap on the image opens it through the box listener, and a tap
 * on the content view removes it from the draft.
 */
package app.attachments.list2

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.attachments.view.AttachmentRowBinding
import app.chat.organization.findViewByIdRecursive
import app.assignment.listeners.ItemDiffCallback
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.senderbox.SenderCenterBox
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.D1_2
import ui.callbacks.HashCombiner

class ImageAdapter(val listener: SenderCenterBox) :
    ListAdapter<AttachmentUI, ImageViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val attachmentUI = getItem(position)
        val binding = holder.binding
        val titleView = binding.titleView as ImageView
        val altText = attachmentUI.altText
        // Alt text is preferred, and empty alt text falls back to the file name. For example,
        // altText "" with fileName "a.png" gives "a.png".
        titleView.contentDescription = if (altText.isEmpty()) attachmentUI.fileName else altText
        titleView.layoutParams = titleView.layoutParams.apply { height = IMAGE_HEIGHT }
        val adapter = holder.adapter
        titleView.setOnClickListener(ImageClickHandler(adapter, attachmentUI, 0))
        val url = attachmentUI.url
        // Using the view's own context and into(titleView) ties the load to this view, so Glide
        // replaces any earlier request when the row is recycled.
        Glide.with(titleView.context)
            .load(url)
            .transform(CenterCrop(), RoundedCorners(D1_2.C0(8)))
            .optionalTransform(GifDrawable::class.java, GifDrawableTransformation(RoundedCorners(D1_2.C0(8))))
            .placeholder(titleView.context.getDrawable(2131231293))
            .into(titleView)
        // Action 1 sends this attachment to draft removal and not to the click listener.
        binding.rootView.setOnClickListener(ImageClickHandler(adapter, attachmentUI, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View = HashCombiner.inflate(parent, 2131558534, parent, false)
        // Tracks the view that is looked up, so the error names the one that is missing.
        var missingId = 2131362009
        // The content view is not cast, so any View type works here.
        val contentView = findViewByIdRecursive(2131362009, view)
        if (contentView != null) {
            missingId = 2131362476
            val imageView = findViewByIdRecursive(2131362476, view) as ImageView?
            if (imageView != null) {
                val constraintLayout = view as ConstraintLayout
                val binding = AttachmentRowBinding(constraintLayout, contentView, imageView, 7)
                return ImageViewHolder(this, binding)
            }
        }
        // Thrown only when a lookup returned null, and missingId names whichever view failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        /**
         * Computed once when the companion is initialized and reused for every bound row.
         */
        val IMAGE_HEIGHT = D1_2.C0(122)
        val DIFF_CALLBACK = ItemDiffCallback<AttachmentUI>(24)
    }
}
