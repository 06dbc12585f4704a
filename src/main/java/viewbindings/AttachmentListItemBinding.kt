/*
 * View binding of one attachment row of the assignment screens: the file-type icon, the file name
 * and an action button (remove or download) at its end, built in code by inflate.
 */
package viewbindings

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.D1_2

class AttachmentListItemBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val ivFileType: ImageView,
    @JvmField val tvFileName: TextView,
    @JvmField val btnAction: ImageButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        /** A 40 dp icon, the name on one line (cut at its end), then a 40 dp action button. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AttachmentListItemBinding {
            val context = inflater.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(D1_2.C0(8), D1_2.C0(4), D1_2.C0(8), D1_2.C0(4))
                isClickable = true
            }
            val icon = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            row.addView(icon, LinearLayout.LayoutParams(D1_2.C0(40), D1_2.C0(40)))
            val name = TextView(context).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            row.addView(
                name,
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = D1_2.C0(12) },
            )
            val action = ImageButton(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                background = null
            }
            row.addView(action, LinearLayout.LayoutParams(D1_2.C0(40), D1_2.C0(40)))
            if (attachToParent) parent?.addView(row)
            return AttachmentListItemBinding(row, icon, name, action)
        }
    }
}
