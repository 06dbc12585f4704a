/*
 * View binding of one submission-history row, built in code by inflate: the status icon beside
 * the title (the entry's time) and the subtitle (its author), the status text with the late chip,
 * the grade, the expandable description and the expandable attachment list below.
 */
package bindings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.chip.Chip

/**
 * Each field is a view that inflate creates in code, so a caller fills the row through these
 * references without looking any view up by id.
 */
class RadioItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val imageView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val statusView: TextView,
    @JvmField val chipView: Chip,
    @JvmField val gradeView: TextView,
    @JvmField val descriptionView: ExpandableTextView,
    @JvmField val attachmentList: ExpandableAttachmentList,
) : ViewBinding {

    /**
     * The root is the outer vertical LinearLayout, and the header, the status row, the description
     * and the attachment list are nested under it.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RadioItemBinding {
            val context = inflater.context
            val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
            val match = ViewGroup.LayoutParams.MATCH_PARENT
            // The root fills the parent's width and wraps its height, with padding of D1_2.C0(16)
            // at the sides and D1_2.C0(8) at the top and bottom.
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(match, wrap)
                setPadding(D1_2.C0(16), D1_2.C0(8), D1_2.C0(16), D1_2.C0(8))
            }
            val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val image = ImageView(context)
            // The icon gets a fixed square of D1_2.C0(24) each way, so the header's height does
            // not depend on the image's own size.
            header.addView(image, LinearLayout.LayoutParams(D1_2.C0(24), D1_2.C0(24)))
            val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val title = TextView(context)
            val subtitle = TextView(context)
            texts.addView(title)
            texts.addView(subtitle)
            // A width of 0 with weight 1 gives the text column all the header width the icon
            // leaves, and the start margin of D1_2.C0(12) spaces it from the icon.
            header.addView(texts, LinearLayout.LayoutParams(0, wrap, 1f).apply { marginStart = D1_2.C0(12) })
            root.addView(header, LinearLayout.LayoutParams(match, wrap))
            val statusRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val status = TextView(context)
            // The chip and the grade start GONE, so a fresh row shows neither until a caller makes
            // them visible.
            val chip = Chip(context).apply { visibility = View.GONE }
            val grade = TextView(context).apply { visibility = View.GONE }
            // With weight 1, the status text takes whatever width the chip and grade leave, which
            // pushes them to the end of the row.
            statusRow.addView(status, LinearLayout.LayoutParams(0, wrap, 1f))
            statusRow.addView(chip)
            statusRow.addView(grade)
            root.addView(statusRow, LinearLayout.LayoutParams(match, wrap))
            // A vertical layout stacks its children in the order they are added, so the
            // description comes below the status row and the attachment list comes last.
            val description = ExpandableTextView(context)
            root.addView(description, LinearLayout.LayoutParams(match, wrap))
            val attachments = ExpandableAttachmentList(context)
            root.addView(attachments, LinearLayout.LayoutParams(match, wrap))
            // The parent is touched only when attachToParent is true and parent is not null;
            // otherwise the root keeps the plain layout params set above.
            if (attachToParent) parent?.addView(root)
            // The arguments are positional and must follow the constructor's field order, or views
            // would land in the wrong fields.
            return RadioItemBinding(root, image, title, subtitle, status, chip, grade, description, attachments)
        }
    }
}
