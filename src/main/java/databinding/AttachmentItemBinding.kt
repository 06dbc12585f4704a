/*
 * View binding of one attachment row of AttachmentsAdapter: the file-type icon (ivFileType) and the
 * file name (attachmentName) side by side in a horizontal row, built in code by inflate.
 */
package databinding

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.D1_2

class AttachmentItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val ivFileType: ImageView,
    @JvmField val attachmentName: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The name view, where a link row shows its address's name. */
    @JvmField val urlView: View = attachmentName

    companion object {
        /** A 40 dp icon, then the name on one line, cut at its end when too long. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AttachmentItemBinding {
            val context = inflater.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(D1_2.C0(8), D1_2.C0(4), D1_2.C0(8), D1_2.C0(4))
                isClickable = true
            }
            val icon = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            row.addView(icon, LinearLayout.LayoutParams(D1_2.C0(40), D1_2.C0(40)))
            val name = TextView(context).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            row.addView(
                name,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = D1_2.C0(12) },
            )
            if (attachToParent) parent?.addView(row)
            return AttachmentItemBinding(row, icon, name)
        }
    }
}
