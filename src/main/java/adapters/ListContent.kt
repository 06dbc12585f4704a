/*
 * The pages of the attachment viewer, one per attachment: an image attachment shows its picture
 * (thumbnail first when there is one), any other attachment shows its file-type icon above its
 * name. A tapped video page plays the video full screen (VideoPlayerActivity, its "url" extra).
 */
package adapters

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.media.AttachmentKind
import com.branelor.attachments.R
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.core.ui.video.VideoPlayerActivity
import com.bumptech.glide.Glide
import com.google.android.gms.internal.measurement.D1_2

class ListContent(private val attachments: List<AttachmentUI>) : PagerAdapter() {

    override fun getCount(): Int = attachments.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val attachment = attachments[position]
        val context = container.context
        val page = if (attachment.fileType == AttachmentKind.IMAGE) {
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                contentDescription = attachment.altText.ifEmpty { attachment.fileName }
                Glide.with(context)
                    .load(attachment.url)
                    .thumbnail(Glide.with(context).load(attachment.thumbnail.ifEmpty { attachment.url }))
                    .placeholder(R.drawable.ic_attachement_image)
                    .into(this)
            }
        } else {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                val icon = ImageView(context).apply { setImageResource(iconOf(attachment.fileType)) }
                addView(icon, LinearLayout.LayoutParams(D1_2.C0(96), D1_2.C0(96)))
                val name = TextView(context).apply {
                    text = attachment.fileName
                    gravity = Gravity.CENTER
                    setPadding(D1_2.C0(16), D1_2.C0(16), D1_2.C0(16), 0)
                }
                addView(name, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                if (attachment.fileType == AttachmentKind.VIDEO) {
                    setOnClickListener {
                        context.startActivity(Intent(context, VideoPlayerActivity::class.java).putExtra("url", attachment.url))
                    }
                }
            }
        }
        container.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    private fun iconOf(kind: AttachmentKind): Int = when (kind) {
        AttachmentKind.PDF -> R.drawable.ic_file_pdf
        AttachmentKind.WORD -> R.drawable.ic_file_word
        AttachmentKind.PPT -> R.drawable.ic_file_powerpoint
        AttachmentKind.VIDEO -> R.drawable.ic_file_video
        AttachmentKind.GOOGLE_DOCS -> R.drawable.ic_file_google_doc
        AttachmentKind.GOOGLE_SHEETS -> R.drawable.ic_file_google_sheets
        AttachmentKind.GOOGLE_SLIDES -> R.drawable.ic_file_google_slides
        AttachmentKind.LINK -> R.drawable.ic_link
        else -> R.drawable.ic_file_generic
    }
}
