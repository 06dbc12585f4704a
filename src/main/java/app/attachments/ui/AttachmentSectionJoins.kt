/*
 * The announcement card's body as app/ui/support/AttachmentComposables.kt's AttachmentContent calls it, handed on to
 * the first commit's AttachmentSectionContent (a full card; a preview is its compact form), and the names that body
 * reads: the card's header is the item's author (AppHelper.toPostUI), its title the item's text as the link state
 * holds it (short while a long one is collapsed, which makes the card expandable), each of its addresses a link that
 * opens through the link state's onLinkClick (as the assignment card's l.a_2.m draws them), and the expanded flag is
 * the one AttachmentContent keeps. A class stream item is never pinned and offers no options. A tapped picture or file
 * goes to AttachmentContent's onOpenAttachment with its place among the item's attachments.
 */
package app.attachments.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import app.attachments.list.BooleanState
import app.htmltext.HtmlTextState
import app.htmltext.HtmlTextVisibility
import app.links.LinkState
import app.ui.support.TranslationState
import app.ui.support.isLongText
import app.ui.support.toChatAttachment
import com.branelor.attachments.ui.models.AttachmentUI
import e0.c0_2
import io.getstream.chat.android.models.Attachment
import l.m
import stream.ui.AnnouncementUI2
import stream.ui.AuthorUI

@Suppress("UNUSED_PARAMETER")
@Composable
fun AttachmentSectionContent(
    item: AnnouncementUI2,
    linkState: LinkState,
    translationState: TranslationState,
    attachments: List<AttachmentUI>,
    isExpanded: Boolean,
    isPreview: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDownloadAttachments: (List<Attachment>) -> Unit,
    onOpenAttachment: (Attachment, Int) -> Unit,
) {
    // One state for the card's life: the toggle the body remembers once reads it when tapped.
    val expanded = remember { ExpandedState() }
    expanded.current = isExpanded
    expanded.onChange = onExpandedChange
    val files = remember { BooleanState(false) }
    AttachmentSectionContent(
        compact = isPreview,
        uiState = item,
        titleText = HtmlTextVisibility(
            HtmlTextState(l.a_2.m(0, 0, linkState.onLinkClick, currentComposer, linkState.text, true).a()),
            true,
        ),
        onRemoveClick = {},
        onItemClick = { post, file -> onOpenAttachment(file.toChatAttachment(), post.attachments.indexOf(file)) },
        requestOptions = files,
        isExpandedState = expanded,
        expandedState = expanded,
    ).invoke(currentComposer, 0)
}

/** AttachmentContent's expanded flag as the body's remembered state: read as it was last composed, set through its callback. */
private class ExpandedState : c0_2<Boolean> {
    var current = false
    var onChange: (Boolean) -> Unit = {}

    override var value: Boolean
        get() = current
        set(value) = onChange(value)

    override fun component1(): Boolean = value

    override fun component2(): (Boolean) -> Unit = { value = it }
}

internal val AnnouncementUI2.header: AuthorUI get() = author

internal val AnnouncementUI2.isPinned: Boolean get() = false

internal val AnnouncementUI2.isExpandable: Boolean get() = isLongText

internal val AnnouncementUI2.options: List<Any> get() = emptyList()

internal val HtmlTextVisibility.content: HtmlTextState get() = htmlTextState

internal val HtmlTextState.source: AnnotatedString get() = text

internal fun <T> c0_2<T>.getValue(): T = value

internal fun <T> c0_2<T>.setValue(value: T) {
    this.value = value
}

/** The stability flags of AttachmentUI as the body passes them on: stable. */
internal val AttachmentUI.Companion.`$stable`: Int get() = 0

/** The icon of a card's options button. */
internal class AnnouncementOptionsContent(private val item: AnnouncementUI2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = "More options") }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** What a card's picture shows while it loads: a plain grey block. */
internal object AnnouncementPlaceholders {
    val image: Painter = ColorPainter(Color(0xFFE0E0E0))
}
