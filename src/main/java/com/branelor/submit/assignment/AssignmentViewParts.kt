/*
 * The views of the assignment view screen (ScreenContentBinding, variant 1) under the names
 * ViewAssignmentFragment gives them, the expand and collapse of its sections, and the errors it
 * shows as toasts.
 */
package com.branelor.submit.assignment

import android.view.View
import app.ui.content.ScreenContentBinding
import com.branelor.attachments.expandable.list.ExpandableAttachmentList
import com.branelor.core.ui.HaveQuestionView
import com.branelor.core.ui.customviews.ExpandableTextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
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
