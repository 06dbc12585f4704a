/*
 * The views of the assignment view screen (ScreenContentBinding, variant 1) under the names
 * ViewAssignmentFragment gives them, the expand and collapse of its sections, and the errors it
 * shows as toasts.
 */
package com.branelor.submit.assignment

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.content.ScreenContentBinding
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.HaveQuestionView
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.branelor.submit.R
import com.branelor.attachments.ui.models.AttachmentUI as Attachment

/** The assignment's text. */
val ScreenContentBinding.bodyView: ExpandableTextView get() = extraView as ExpandableTextView

/** The assignment's attachments. */
val ScreenContentBinding.primaryView: ExpandableAttachmentList get() = topView as ExpandableAttachmentList

/** The header card of the uploads; a tap opens or closes them. */
val ScreenContentBinding.quaternaryView: MaterialCardView get() = listContainer as MaterialCardView

/** The student's uploads. */
val ScreenContentBinding.containerView: ExpandableAttachmentList get() = secondaryContainer as ExpandableAttachmentList

/** The "have a question" box, which sends a question to the teacher. */
val ScreenContentBinding.emptyView: HaveQuestionView get() = footerView as HaveQuestionView

val ScreenContentBinding.titleView: MaterialToolbar get() = toolbarView as MaterialToolbar

/** Shows [text]; null leaves the view empty. */
fun ExpandableTextView.bindArgument2(text: String?) = setExpandableText(text.orEmpty())

/** Shows [items] (attachments, or a single upload); null or anything else shows none. */
fun ExpandableAttachmentList.bindArgument2(items: Any?) {
    val list = when (items) {
        is Attachment -> listOf(items)
        is List<*> -> items.filterIsInstance<Attachment>()
        else -> emptyList()
    }
    setAttachments(list)
}

/** Closes the list down to its first item. */
fun ExpandableAttachmentList.collapse() {
    if (isExpanded && hasHiddenItems) toggle()
}

/** Opens or closes a section of the screen. */
object ContentCollapsed {
    @JvmStatic
    fun toggle(view: View) {
        when (view) {
            is ExpandableTextView -> view.toggle()
            is ExpandableAttachmentList -> view.toggle()
            else -> view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}

/** An error the assignment screens show: a text, or a string resource. */
sealed class Errors {
    data class Text(val text: String) : Errors()
    data class TextId(val textId: Int) : Errors()
}

/** The assignment's text: its instructions, or its description when it has none. */
val AssignmentUI.body: String get() = instructions.ifEmpty { description }

/**
 * Fills the view screen's detail views from the loaded assignment: the class, the due date, the
 * teacher, the grade out of the points, the points, the title and the attachments. Once an
 * assignment is loaded, the wait progress goes.
 */
fun ScreenContentBinding.bindDetails(assignment: AssignmentUI) {
    if (assignment.id.isEmpty()) return
    val context = layout.context
    (badgeView as TextView).text = assignment.classroomName
    titleText.text = assignment.formattedDueDate
    subtitleText.text = assignment.teacher.fullName
    messageText.text = assignment.submission.grade.takeIf { it.isNotEmpty() }
        ?.let { context.getString(R.string.grade_percentage, it, assignment.maxPoints) }.orEmpty()
    (detailView as TextView).text = assignment.maxPoints
    captionText.text = assignment.title
    primaryView.isVisible = assignment.attachments.isNotEmpty()
    primaryView.bindArgument2(assignment.attachments)
    statusView.isVisible = false
}
