package app.attachments.ui

import U.H2_2
import U.I2_2
import U.J2_2
import U.f0_2
import U.h0_2

import actions.BoundClick

import cards.AnnouncementCard
import cards.CardHeader
import cards.ImageCarousel

import clicks.FileClick
import clicks.ImageClick

import com.branelor.attachments.ui.models.AttachmentUI

import androidx.compose.runtime.MutableState

import html.HtmlText
import app.htmltext.HtmlTextVisibility

import chat.ui2.u0_2

import stream.ui.AnnouncementUI2

import theme.BaseColors
import theme.TextStyles

import types.AttachmentType
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Renders one announcement card as a single column: label, header, optional title, expand toggle,
 * options, image carousel, file list, then a footer or a collapsed hint. compact drops the label
 * and options and shows the footer in place of the collapsed hint.
 */
class AttachmentSectionContent(
    @JvmField val compact: Boolean,
    @JvmField val uiState: AnnouncementUI2,
    @JvmField val titleText: HtmlTextVisibility,
    @JvmField val onRemoveClick: (AnnouncementUI2) -> Unit,
    @JvmField val onItemClick: (AnnouncementUI2, AttachmentUI) -> Unit,
    @JvmField val requestOptions: T6.h_2,
    @JvmField val isExpandedState: MutableState<Boolean>,
    @JvmField val expandedState: MutableState<Boolean>
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // The body is skipped only when the low two bits of changed equal 2 and A() also returns
        // true. For changed = 6, 6 and 3 = 2, so whether it skips then depends on A().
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
            // Each Z(...) from here on is closed by its own p(false) before the next section
            // starts. The final p(true) closes the column opened above, so a new section needs
            // both ends in the same order.
            composerImpl.startReplaceGroup(1614543330)
            if (!compact) {
                AnnouncementCard.Label(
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
            // isExpandedState feeds only the header. expandedState separately drives the toggle
            // label and the collapsed hint at the bottom.
            CardHeader.Header(header, uiState.isPinned, booleanValue, headerModifier, composer, 0xC00)
            composerImpl.startReplaceGroup(1614560181)
            // An empty title source text skips the title and the 8f G.d_2.b call before it.
            if (titleText.content.source.text.isNotEmpty()) {
                G.d_2.b(composer, base.height(8f.dp))
                val textModifier = base.fillMaxWidth(1.0f).padding(horizontal = contentPadding.dp)
                val style = (composerImpl.consume(J2_2.b) as I2_2).i
                HtmlText.Text(titleText, textModifier, 4, style, 2, null, null, composer, 25008, 96)
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1614577209)
            val empty = androidx.compose.runtime.Composer.Empty
            val isExpandable = uiState.isExpandable
            // The toggle and the collapsed hint both require isExpandable. A non-expandable card
            // shows neither, whatever expandedState holds.
            if (isExpandable) {
                val string: String
                // The label resource differs between the collapsed and expanded states.
                if (!expandedState.getValue()) {
                    composerImpl.startReplaceGroup(-1487639268)
                    string = androidx.compose.ui.res.stringResource(2132018182, composer, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1487518554)
                    string = androidx.compose.ui.res.stringResource(2132018541, composer, 0)
                    composerImpl.endReplaceGroup()
                }
                val toggleStyle = TextStyles.toggle
                val color2 = (composerImpl.consume(h0_2.a) as f0_2).h()
                val textPadding = base.padding(start = contentPadding.dp, top = 8f.dp)
                composerImpl.startReplaceGroup(1614596180)
                var toggle = composerImpl.rememberedValue()
                // The lambda is stored once, when nothing is held yet. It reads expandedState when
                // clicked, not when built, so each click flips the current value.
                if (toggle === empty) {
                    toggle = { expandedState.setValue(!expandedState.getValue()) }
                    composerImpl.updateRememberedValue(toggle)
                }
                composerImpl.endReplaceGroup()
                val clickableText = androidx.compose.foundation.d_2.c(7, toggle as () -> Unit, null, textPadding, false)
                H2_2.b(
                    string, clickableText, color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    toggleStyle, composer, 0, 0, 65528
                )
            }
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(1614599451)
            // `and` evaluates both sides. Options appear only with a non-empty list in non-compact
            // mode.
            if (!uiState.options.isEmpty() and !compact) {
                val padding = base.padding(start = 8f.dp)
                composerImpl.startReplaceGroup(1614603241)
                // Click handlers are remembered and rebuilt only when their inputs change
                var frame0 = composerImpl.changed(onRemoveClick) or composerImpl.changedInstance(uiState)
                var frame1 = composerImpl.rememberedValue()
                if (frame0 || frame1 === empty) {
                    frame1 = BoundClick(29, onRemoveClick, uiState)
                    composerImpl.updateRememberedValue(frame1)
                }
                composerImpl.endReplaceGroup()
                u0_2.h(
                    frame1 as Function0<Unit>,
                    padding,
                    null,
                    androidx.compose.runtime.internal.composableLambda(composer, -1244254780, true, AnnouncementOptionsContent(uiState, 0)),
                    composer,
                    805306416,
                    508
                )
            }
            composerImpl.endReplaceGroup()
            // Attachments split into images and everything else, each list keeping input order.
            // Every attachment lands in exactly one list: for [image, pdf, image], the carousel
            // gets 2 and the file list gets 1. An empty list skips its whole section.
            val destination = ArrayList<AttachmentUI>()
            val attachments = uiState.attachments
            for (element in attachments) {
                if (element.attachmentType == AttachmentType.IMAGE) {
                    destination.add(element)
                }
            }
            composerImpl.startReplaceGroup(1614629421)
            if (!destination.isEmpty()) {
                composerImpl.startReplaceGroup(1614629669)
                // The divider above the carousel is drawn only in compact mode.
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
                // The carousel receives only URLs, in the same order as destination.
                val list = destination.map { it.url }
                val map = kh.a_2.g(list)
                val paddingValues = androidx.compose.foundation.layout.a_2.a(contentPadding, 0.0f, 2)
                composerImpl.startReplaceGroup(1614649299)
                // ImageClick holds destination, so destination is among the inputs checked before
                // reuse. FileClick below holds no list and is checked against onItemClick and
                // uiState only.
                val frame0 = composerImpl.changedInstance(destination) or composerImpl.changed(onItemClick) or composerImpl.changedInstance(uiState)
                var frame1 = composerImpl.rememberedValue()
                if (frame0 || frame1 === empty) {
                    frame1 = ImageClick(destination, onItemClick, uiState, 1)
                    composerImpl.updateRememberedValue(frame1)
                }
                composerImpl.endReplaceGroup()
                ImageCarousel.Carousel(
                    map,
                    fillMaxWidth,
                    frame1 as Function2<Any, Any, Unit>,
                    paddingValues,
                    AnnouncementPlaceholders.image,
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
            composerImpl.startReplaceGroup(1614678993)
            if (!destination2.isEmpty()) {
                G.d_2.b(composer, base.height(contentPadding.dp))
                val list2 = kh.a_2.g(destination2)
                val modifier = base.padding(horizontal = contentPadding.dp)
                composerImpl.startReplaceGroup(1614688269)
                val frame2 = composerImpl.changed(onItemClick) or composerImpl.changedInstance(uiState)
                var frame3 = composerImpl.rememberedValue()
                if (frame2 || frame3 === empty) {
                    frame3 = FileClick(onItemClick, uiState, 1)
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
            // Compact cards end with the footer. Non-compact cards end with the hint instead, and
            // only while expandable and collapsed.
            if (compact) {
                composerImpl.startReplaceGroup(-1483878131)
                AnnouncementCard.Footer(
                    uiState,
                    base.padding(start = contentPadding.dp, top = 8f.dp),
                    composer,
                    0x30
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-1483668571)
                if (isExpandable and !expandedState.getValue()) {
                    G.d_2.b(composer, base.height(8f.dp))
                    val paddingValues2 = base.padding(start = contentPadding.dp)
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
            }
            composerImpl.endNode()
        }
    }
}
