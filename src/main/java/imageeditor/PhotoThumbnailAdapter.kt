/*
 * The image editor's photo strip: one thumbnail a picked photo, the selected one shown at full
 * strength. A tap on a thumbnail selects its photo, so that its crop and alt text are edited next.
 * LiveDataObserverWithBinding refreshes it whenever the photos change.
 */
package imageeditor

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branelor.imageeditor.ImageEditorActivity

class PhotoThumbnailAdapter(private val activity: ImageEditorActivity) : RecyclerView.Adapter<PhotoThumbnailAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    private val photos: List<ImageItem> get() = activity.viewModel.getPhotosMutableLiveData().value.orEmpty()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        return Holder(ImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val photo = photos[position]
        holder.image.setImageURI(photo.uri)
        holder.image.contentDescription = photo.altText
        holder.image.alpha = if (photo.selected) 1f else 0.5f
        holder.image.setOnClickListener { activity.viewModel.selectPhoto(photos.getOrNull(holder.bindingAdapterPosition)) }
    }
}
