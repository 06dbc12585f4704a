/*
 * The attachments card of the class chat thread info screen: one row per file with its name and
 * details, a tap that opens the file, and a download button that hands the file to the screen to
 * save. With reporting on, a flagged file shows the flag mark. New lists are diffed by id.
 */
package adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachments.list2.AttachmentActions
import com.branelor.attachments.ui.models.AttachmentUI

class AttachmentAdapter(
    private val onClick: AttachmentActions,
    private val isReportEnabled: Boolean,
) : ListAdapter<AttachmentUI, AttachmentAdapter.AttachmentRowHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AttachmentUI>() {
            override fun areItemsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI) = oldItem == newItem
        }
    }

    class AttachmentRowHolder(
        row: LinearLayout,
        val name: TextView,
        val details: TextView,
        val flag: ImageView,
        val download: ImageButton,
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentRowHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val name = TextView(context).apply { setSingleLine() }
        val details = TextView(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(details)
        }
        val flag = ImageView(context).apply {
            setImageResource(android.R.drawable.ic_dialog_alert)
            visibility = View.GONE
        }
        val download = ImageButton(context).apply {
            setImageResource(android.R.drawable.stat_sys_download)
            background = null
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(flag)
            addView(download)
        }
        return AttachmentRowHolder(row, name, details, flag, download)
    }

    override fun onBindViewHolder(holder: AttachmentRowHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.fileName
        holder.details.text = listOf(item.fileSize, item.createdAt).filter { it.isNotEmpty() }.joinToString(" · ")
        holder.flag.visibility = if (isReportEnabled && item.isFlagged) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onClick.onAttachmentClick(item) }
        holder.download.setOnClickListener { onClick.onAttachmentPreview(item) }
    }
}
