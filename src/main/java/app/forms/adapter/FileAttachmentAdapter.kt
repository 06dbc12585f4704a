/*
 * The files attached to a file upload question (FileUploadHolder), one row each with the file's
 * name; tapping a row takes that file off the question through onRemove.
 */
package app.forms.adapter

import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.forms.details.FormDetailsViewModel

class FileAttachmentAdapter(
    val viewModel: FormDetailsViewModel,
    private val onRemove: (Any) -> Unit,
) : ListAdapter<Any, FileAttachmentAdapter.FileRow>(SAME_FILE) {

    class FileRow(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileRow {
        val nameView = TextView(parent.context)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, parent.resources.displayMetrics).toInt()
        nameView.setPadding(padding, padding, padding, padding)
        nameView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return FileRow(nameView)
    }

    override fun onBindViewHolder(holder: FileRow, position: Int) {
        val file = getItem(position)
        holder.nameView.text = fileName(file)
        holder.nameView.setOnClickListener { onRemove(file) }
    }

    companion object {
        /** A picked file's name: the last segment of its Uri, else what the file prints as. */
        fun fileName(file: Any): String = (file as? Uri)?.lastPathSegment ?: file.toString()

        private val SAME_FILE = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
