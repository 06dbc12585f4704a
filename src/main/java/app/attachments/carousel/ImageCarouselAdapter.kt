/*
 * The image attachments of a classwork card as a carousel (CarouselLayoutManager): each item a
 * maskable frame with the picture, loaded by Glide and cropped to fill it. The owner fills [items]
 * and reports the change; a tap hands the tapped attachment to [onClick].
 */
package app.attachments.carousel

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.attachments.ui.models.AttachmentUI
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.carousel.MaskableFrameLayout

class ImageCarouselAdapter(private val onClick: (AttachmentUI) -> Unit) :
    RecyclerView.Adapter<ImageCarouselAdapter.ImageHolder>() {

    val items = ArrayList<AttachmentUI>()

    class ImageHolder(val frame: MaskableFrameLayout, val image: ImageView) : RecyclerView.ViewHolder(frame)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val frame = MaskableFrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(D1_2.C0(160), D1_2.C0(122))
        }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        frame.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return ImageHolder(frame, image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        holder.image.contentDescription = item.altText.ifEmpty { item.fileName }
        Glide.with(holder.image).load(item.url).transform(CenterCrop()).into(holder.image)
        holder.frame.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}
