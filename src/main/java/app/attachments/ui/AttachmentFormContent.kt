package app.attachments.ui

import U.H2_2
import U.I2_2
import U.J2_2
import U.f0_2
import U.h0_2

import cards.AssignmentCard
import cards.CardHeader
import cards.ImageCarousel

import clicks.AssignmentImageClick

import com.branelor.attachments.ui.models.AttachmentUI

import composables.SharedContent

import androidx.compose.runtime.MutableState

import handlers.ItemHandler

import html.HtmlText
import app.htmltext.HtmlTextVisibility

import chat.ui2.u0_2

import stream.ui.AssignmentUI2

import theme.BaseColors
import theme.StatusColors
import theme.TextStyles

import types.AttachmentType
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Renders one assignment card as a single column: label, header, title, description, expand
 * toggle, options, images, files, instructor message, completion note, actions, and then a
 * collapsed hint. Unlike the announcement card, actions and the collapsed hint are drawn in
 * compact mode too.
 */
class AttachmentFormContent(
    @JvmField val compact: Boolean,
    @JvmField val uiState: AssignmentUI2,
    @JvmField val titleText: HtmlTextVisibility,
    @JvmField val descriptionText: HtmlTextVisibility,
    @JvmField val onRemoveClick: (AssignmentUI2) -> Unit,
    @JvmField val onItemClick: (AssignmentUI2, AttachmentUI) -> Unit,
    @JvmField val requestOptions: T6.h_2,
    @JvmField val showEditActions: Boolean,
    @JvmField val showAddButton: Boolean,
    @JvmField val onAddClick: () -> Unit,
    @JvmField val isExpandedState: MutableState<Boolean>,
    @JvmField val expandedState: MutableState<Boolean>
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when changed and 3 equals 2 (for example changed = 2 or 6) and
        // A() also returns true.
        if ((changed and 0x3) == 0x2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val contentPadding = 16f
            val columnModifier = base.padding(vertical = contentPadding.dp)
            val measurePolicy = G.A_2.a(G.m_2.c, androidx.compose.ui.Alignment.Start, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.Composer
            // Column node: key hash, locals and materialized modifier
            val compositeKeyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            // Every Z(...) below is paired with a p(false) before the next section begins. The
            // closing p(true) ends the column, so sections must be added with both ends.
            composerImpl.startReplaceGroup(-1338454841)
            if (compact.not()) {
                AssignmentCard.Label(
                    base.padding(start = contentPadding.dp),
                    composer,
                    0x6
                )
            }
            composerImpl.endReplaceGroup()
            G.d_2.b(composer, base.height(contentPadding.dp))
            val header = uiState.header
            val booleanValue = isExpandedState.getValue()
            val headerModifier = base.padding(horizontal = contentPadding.dp).fillMaxWidth(1.0f)
            // isExpandedState feeds only the header. The toggle, the collapsed hint and their
            // labels follow expandedState instead.
            CardHeader.Header(header, uiState.isPinned, booleanValue, headerModifier, composer, 0xC00)
            composerImpl.startReplaceGroup(-1338440101)
            // The title and the 8f G.d_2.b call before it are skipped when the title source text
            // is empty.
            if (titleText.content.source.text.isNotEmpty()) {
                G.d_2.b(composer, base.height(8f.dp))
                val textModifier = base.fillMaxWidth(1.0f).padding(horizontal = contentPadding.dp)
                val style = (composerImpl.consume(J2_2.b) as I2_2).j
                HtmlText.Text(titleText, textModifier, 2, style, 0, null, null, composer, 0x1B0, 112)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1338425300)
            // Visibility is decided by uiState.description, while the drawn text comes from
            // descriptionText. An empty uiState.description hides descriptionText even when it has
            // content.
            if (uiState.description.isNotEmpty()) {
                G.d_2.b(composer, base.height(4f.dp))
                val textModifier = base.fillMaxWidth(1.0f).padding(horizontal = contentPadding.dp)
                val style = (composerImpl.consume(J2_2.b) as I2_2).i
                HtmlText.Text(descriptionText, textModifier, 4, style, 0, null, null, composer, 0x1B0, 112)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1338410721)
            val empty = androidx.compose.runtime.Composer.Empty
            val isExpandable = uiState.isExpandable
            // Both the toggle here and the collapsed hint further down require isExpandable.
            if (isExpandable) {
                val string: String
                if (!expandedState.getValue()) {
                    composerImpl.startReplaceGroup(1459015414)
                    string = androidx.compose.ui.res.stringResource(2132018182, composer, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(1459136128)
                    string = androidx.compose.ui.res.stringResource(2132018541, composer, 0)
                    composerImpl.endReplaceGroup()
                }
                val toggleStyle = TextStyles.toggle
                val color = (composerImpl.consume(h0_2.a) as f0_2).h()
                val textPadding = base.padding(start = contentPadding.dp, top = 8f.dp)
                composerImpl.startReplaceGroup(-1338391750)
                var toggle = composerImpl.rememberedValue()
                // The lambda is stored only when nothing is held yet. It reads expandedState at
                // click time, so it never has to be rebuilt for a new value.
                if (toggle === empty) {
                    toggle = { expandedState.setValue(!expandedState.getValue()) }
                    composerImpl.updateRememberedValue(toggle)
                }
                composerImpl.endReplaceGroup()
                val clickableText = androidx.compose.foundation.d_2.c(7, toggle as () -> Unit, null, textPadding, false)
                H2_2.b(
                    string, clickableText, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    toggleStyle, composer, 0, 0, 65528
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1338388413)
            // `and` evaluates both sides. Options need a non-empty list and non-compact mode.
            if (!uiState.options.isEmpty() and !compact) {
                val padding = base.padding(start = 8f.dp)
                composerImpl.startReplaceGroup(-1338383369)
                // Click handlers are remembered and rebuilt only when their inputs change
                var frame0 = composerImpl.changed(onRemoveClick) or composerImpl.changedInstance(uiState)
                var frame1 = composerImpl.rememberedValue()
                if (frame0 || frame1 === empty) {
                    // AssignmentOptionsClick takes the same two values checked above, so a new
                    // onRemoveClick or uiState yields a new handler.
                    frame1 = AssignmentOptionsClick(
                        onRemoveClick,
                        uiState,
                        0
                    )
                    composerImpl.updateRememberedValue(frame1)
                }
                composerImpl.endReplaceGroup()
                u0_2.h(
                    frame1 as Function0<Unit>,
                    padding,
                    null,
                    androidx.compose.runtime.internal.composableLambda(composer, -1046759399, true, SharedContent(uiState, 22)),
                    composer,
                    805306416,
                    508
                )
            }
            composerImpl.endReplaceGroup()
            // Images and non-images go to separate lists in input order, and each attachment lands
            // in exactly one. Three attachments [image, doc, image] give a carousel of 2 and a
            // file list of 1. An empty list skips its whole section, divider included.
            val destination = ArrayList<AttachmentUI>()
            val attachments = uiState.attachments
            for (element in attachments) {
                if (element.attachmentType == AttachmentType.IMAGE) {
                    destination.add(element)
                }
            }
            composerImpl.startReplaceGroup(-1338356397)
            if (!destination.isEmpty()) {
                composerImpl.startReplaceGroup(-1338356149)
                if (compact) {
                    androidx.compose.material.Divider(
                        base.padding(contentPadding.dp, 12f.dp),
                        BaseColors.divider,
                        0.8f,
                        0.0f,
                        composer,
                        390,
                        8
                    )
                }
                composerImpl.endReplaceGroup()
                G.d_2.b(composer, base.height(8f.dp))
                val fillMaxWidth = base.fillMaxWidth(1.0f).height(222f.dp)
                val list = destination.map { it.url }
                val map = kh.a_2.g(list)
                val paddingValues = androidx.compose.foundation.layout.a_2.a(contentPadding, 0.0f, 2)
                composerImpl.startReplaceGroup(-1338336519)
                // AssignmentImageClick holds destination, so destination joins onItemClick and
                // uiState in the reuse check.
                val frame0 = composerImpl.changedInstance(destination) or composerImpl.changed(onItemClick) or composerImpl.changedInstance(uiState)
                var frame1 = composerImpl.rememberedValue()
                if (frame0 || frame1 === empty) {
                    frame1 = AssignmentImageClick(
                        destination,
                        onItemClick,
                        uiState,
                        1
                    )
                    composerImpl.updateRememberedValue(frame1)
                }
                composerImpl.endReplaceGroup()
                ImageCarousel.Carousel(
                    map,
                    fillMaxWidth,
                    frame1 as Function2<Any, Any, Unit>,
                    paddingValues,
                    AssignmentPlaceholders.image,
                    composer,
                    0x6C30,
                    0
                )
            }
            composerImpl.endReplaceGroup()
            val destination2 = ArrayList<AttachmentUI>()
            for (element2 in attachments) {
                if (element2.attachmentType != AttachmentType.IMAGE) {
                    destination2.add(element2)
                }
            }
            composerImpl.startReplaceGroup(-1338306825)
            if (!destination2.isEmpty()) {
                G.d_2.b(composer, base.height(contentPadding.dp))
                val list2 = kh.a_2.g(destination2)
                val modifier = base.padding(horizontal = contentPadding.dp)
                composerImpl.startReplaceGroup(-1338297549)
                // ItemHandler holds no list, so only onItemClick and uiState are checked before
                // reuse.
                val frame2 = composerImpl.changed(onItemClick) or composerImpl.changedInstance(uiState)
                var frame3 = composerImpl.rememberedValue()
                if (frame2 || frame3 === empty) {
                    frame3 = ItemHandler(
                        5,
                        onItemClick,
                        uiState
                    )
                    composerImpl.updateRememberedValue(frame3)
                }
                composerImpl.endReplaceGroup()
                com.bumptech.glide.d_2.k(
                    list2,
                    modifier,
                    frame3 as Function2<Any, Any, Unit>,
                    requestOptions,
                    composer,
                    AttachmentUI.`$stable` or 0x30,
                    0
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1338285317)
            val instructorMessage = uiState.instructorMessage
            // An empty instructor message skips both the message and the 8f G.d_2.b call before
            // it.
            if (instructorMessage.isNotEmpty()) {
                G.d_2.b(composer, base.height(8f.dp))
                AssignmentCard.InstructorMessage(
                    48,
                    composer,
                    instructorMessage,
                    base.fillMaxWidth(1.0f).padding(horizontal = contentPadding.dp)
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1338274520)
            // Only the presence of completionDate is checked. The note shows a fixed string
            // resource, and the date value itself is never passed to it.
            if (uiState.completionDate.isNotEmpty()) {
                G.d_2.b(composer, base.height(12f.dp))
                val string = androidx.compose.ui.res.stringResource(2132017807, composer, 0)
                val textModifier = base.fillMaxWidth(1.0f).padding(horizontal = contentPadding.dp)
                val noteStyle = TextStyles.note
                H2_2.b(
                    string, textModifier, StatusColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 0x30, 0, 65528
                )
            }
            composerImpl.endReplaceGroup()
            // The 20f G.d_2.b call and the actions row are always drawn, even when every optional
            // section above was skipped.
            G.d_2.b(composer, base.height(20f.dp))
            val smallPadding = 8f
            // The actions row passes 8f where the other rows pass contentPadding (16f).
            val margin = base.padding(horizontal = smallPadding.dp).fillMaxWidth(1.0f)
            AssignmentCard.Actions(
                uiState,
                compact,
                showEditActions,
                showAddButton,
                onAddClick,
                margin,
                composer,
                0x30000
            )
            composerImpl.startReplaceGroup(-1338245693)
            // Unlike the announcement card, the collapsed hint here does not depend on compact. It
            // needs only isExpandable and a collapsed expandedState.
            if (isExpandable and !expandedState.getValue()) {
                G.d_2.b(composer, base.height(smallPadding.dp))
                val paddingValues2 = base.padding(start = contentPadding.dp, top = smallPadding.dp)
                H0.c_2.g(
                    com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231291, composer, 0),
                    androidx.compose.ui.res.stringResource(2132018542, composer, 0),
                    paddingValues2,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0x180,
                    120
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
        }
    }
}
