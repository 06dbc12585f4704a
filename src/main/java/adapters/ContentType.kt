/*
 * The placeholder list of a WaitListProgress: [itemCount] copies of the skeleton row layout, shown
 * under the shimmer while the real list loads. The rows carry no data.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class ContentType(
    @LayoutRes private val layoutRes: Int,
    private val itemCount: Int,
) : RecyclerView.Adapter<ContentType.SkeletonViewHolder>() {

    class SkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder =
        SkeletonViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = itemCount
}
