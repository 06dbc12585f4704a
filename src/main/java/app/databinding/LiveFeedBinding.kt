/*
 * View binding of a thread's image attachment row (ConstraintAttachmentViewHolder, AttachmentsAdapter's view type
 * 2131558570): the thumbnail, the options buttons beside it (bOptions for others' messages, bOptionsSent for the
 * user's own), the flag icon and the time it was sent (hidden until a tap). The root is a ConstraintLayout: the
 * thumbnail is held at the start, and a message of the user's own clears that (constraint.ConstraintClearer) so it
 * sits at the end. Rows are built in code.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branelor.core.ui.customviews.TimeAgo
import com.google.android.material.button.MaterialButton

class LiveFeedBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val thumbnail: ImageView,
    @JvmField val bOptions: MaterialButton,
    @JvmField val bOptionsSent: MaterialButton,
    @JvmField val ivFlaggedIcon: ImageView,
    @JvmField val timeAgo: TimeAgo,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    val timestamp: TimeAgo get() = timeAgo

    // As HideButtonsRunnable and SwitchingClickListener's action 19 read the row.
    @JvmField
    val primaryButton: MaterialButton = bOptions

    @JvmField
    val secondaryButton: MaterialButton = bOptionsSent

    val rootLayout: ViewGroup get() = rootView
    val optionsView: View get() = bOptions
    val sentView: View get() = bOptionsSent
    val timestampView: View get() = timeAgo

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): LiveFeedBinding {
            val context = inflater.context
            val padding = (8 * context.resources.displayMetrics.density).toInt()
            val root = ConstraintLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            val thumbnail = ImageView(context)
            val bOptions = MaterialButton(context).apply { text = "⋯" }
            val bOptionsSent = MaterialButton(context).apply { text = "⋯" }
            val flagged = ImageView(context).apply { visibility = View.GONE }
            val timeAgo = TimeAgo(context).apply { visibility = View.GONE }
            listOf(thumbnail, bOptions, bOptionsSent, flagged, timeAgo).forEach {
                it.id = View.generateViewId()
                root.addView(it, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            val parentId = ConstraintSet.PARENT_ID
            ConstraintSet().apply {
                clone(root)
                connect(thumbnail.id, ConstraintSet.TOP, parentId, ConstraintSet.TOP)
                connect(thumbnail.id, ConstraintSet.START, parentId, ConstraintSet.START)
                connect(thumbnail.id, ConstraintSet.END, parentId, ConstraintSet.END)
                setHorizontalBias(thumbnail.id, 0f)
                connect(bOptions.id, ConstraintSet.TOP, thumbnail.id, ConstraintSet.TOP)
                connect(bOptions.id, ConstraintSet.START, thumbnail.id, ConstraintSet.END)
                connect(bOptionsSent.id, ConstraintSet.TOP, thumbnail.id, ConstraintSet.TOP)
                connect(bOptionsSent.id, ConstraintSet.END, thumbnail.id, ConstraintSet.START)
                connect(flagged.id, ConstraintSet.BOTTOM, thumbnail.id, ConstraintSet.BOTTOM)
                connect(flagged.id, ConstraintSet.START, thumbnail.id, ConstraintSet.END)
                connect(timeAgo.id, ConstraintSet.TOP, thumbnail.id, ConstraintSet.BOTTOM)
                connect(timeAgo.id, ConstraintSet.START, thumbnail.id, ConstraintSet.START)
                applyTo(root)
            }
            return LiveFeedBinding(root, thumbnail, bOptions, bOptionsSent, flagged, timeAgo)
        }
    }
}
