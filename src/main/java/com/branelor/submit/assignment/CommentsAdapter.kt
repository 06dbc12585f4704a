/*
 * The comments of the assignment view screen: the teacher's feedback, newest first, each a text
 * row (built in code); the first row is headed by who gave the feedback, the grade and when.
 */
package com.branelor.submit.assignment

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.assignment.listeners.FeedbackViewDetails

class CommentsAdapter(@Suppress("unused") private val fragment: Fragment) :
    ListAdapter<String, CommentsAdapter.CommentHolder>(DIFF) {

    /**
     * Heading data used by row 0 alone; while it is null every row shows only its text.
     */
    private var feedbackDetails: FeedbackViewDetails? = null

    /** Adds [feedback] on top unless it is empty or already listed. */
    fun insertFeedback(feedback: String) {
        if (feedback.isEmpty() || feedback in currentList) return
        // The new text takes index 0, so the old first row moves to 1. It is redrawn after the
        // diff applies so that it drops the heading. For example, [a] becomes [b, a], and a's row
        // is rebound plain.
        submitList(listOf(feedback) + currentList) { if (itemCount > 1) notifyItemChanged(1) }
    }

    fun setFeedbackViewDetails(details: FeedbackViewDetails?) {
        feedbackDetails = details
        // Row 0 is rebound to gain or lose the heading; with no items there is nothing to redraw.
        if (itemCount > 0) notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        // 16 dp in pixels for this display's density; vertical padding is half of that.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        val text = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        return CommentHolder(text)
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val details = feedbackDetails.takeIf { position == 0 }
        // Empty parts are dropped before joining. For example, teacher "T", grade "90" and an
        // empty gradedAt head the comment with "T · 90".
        holder.text.text = if (details == null) getItem(position) else
            listOf(details.teacherName, details.grade, details.gradedAt).filter { it.isNotEmpty() }.joinToString(" · ") + "\n" + getItem(position)
    }

    class CommentHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            // The string is both identity and content, so an edited text shows as a removal plus
            // an insertion.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
