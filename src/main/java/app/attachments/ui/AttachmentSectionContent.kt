/*
 * Lays out an announcement card as one vertical column from uiState: an optional label, the
 * header, the title, an expand/collapse toggle, an options control, an image carousel and a list
 * of the other attachments, then either a footer or a collapsed hint. The class is a function of a
 * composer and change flags and is invoked as a composable lambda, with its fields carrying data,
 * callbacks and two c0_2<Boolean> holders. expandedState picks the toggle label and decides the
 * hint, and it is written only by the remembered toggle lambda. compact decides the tail: a footer
 * in the compact layout, and the hint otherwise.
 */
package app.attachments.ui

import U.H2_2
import U.I2_2
import U.J2_2
import U.f0_2
import U.h0_2

import actions.BoundClick

import app.attachments.list.BooleanState
import cards.AnnouncementCard
import cards.CardHeader
import cards.ImageCarousel

import clicks.FileClick
import clicks.ImageClick

import com.branelor.attachments.ui.models.AttachmentUI

import e0.c0_2
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d0
import e0.f
import e0.h
import e0.j
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p

import html.HtmlText
import app.htmltext.HtmlTextVisibility

import chat.ui2.u0_2

import stream.ui.AnnouncementUI2

import theme.BaseColors
import theme.TextStyles

import attachments.AttachmentType
import androidx.compose.runtime.Composer

/**
 * isExpandedState feeds only the header, while expandedState drives the toggle and the hint.
 * requestOptions is a BooleanState here and is passed only to the non-image list call.
 */
class AttachmentSectionContent(
    @JvmField val compact: Boolean,
    @JvmField val uiState: AnnouncementUI2,
    @JvmField val titleText: HtmlTextVisibility,
    @JvmField val onRemoveClick: (AnnouncementUI2) -> Unit,
    @JvmField val onItemClick: (AnnouncementUI2, AttachmentUI) -> Unit,
    @JvmField val requestOptions: BooleanState,
    @JvmField val isExpandedState: c0_2<Boolean>,
    @JvmField val expandedState: c0_2<Boolean>
) : (e0.k_2, Int) -> Unit {
    override fun invoke(composer: e0.k_2, changed: Int) {
        // composer is used directly here, without a cast. When the low two bits of changed equal 2
        // and A() returns true, only T() runs.
        if ((changed and 0x3) == 0x2 && composer.A()) {
            composer.T()
        } else {
            val base = r0.p_2.b
            val contentPadding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, contentPadding, 1)
            val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
            val composerImpl = composer
            // Column node: key hash, locals and materialized modifier
            val compositeKeyHash = composerImpl.P
            val locals = composerImpl.l()
            val materialized = r0.a_2.d(composer, columnModifier)
            val factory = P0.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.k(factory)
            } else {
                composerImpl.n0()
            }
            e0.w_2.B(P0.k_2.f, composer, measurePolicy)
            e0.w_2.B(P0.k_2.e, composer, locals)
            val setKeyHash = P0.k_2.g
            // The key hash is written only when O is set or when L() returns a value other than
            // compositeKeyHash.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            e0.w_2.B(P0.k_2.d, composer, materialized)
            composerImpl.Z(1614543330)
            if (!compact) {
                AnnouncementCard.Label(
                    androidx.compose.foundation.layout.a_2.p(base, contentPadding, 0.0f, 0.0f, 0.0f, 14),
                    composer,
                    0x6
                )
            }
            composerImpl.p(false)
            G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, contentPadding))
            val header = uiState.header
            val booleanValue = isExpandedState.getValue()
            val headerModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.n(base, contentPadding, 0.0f, 2),
                1.0f
            )
            CardHeader.Header(header, uiState.isPinned, booleanValue, headerModifier, composer, 0xC00)
            composerImpl.Z(1614560181)
            // Only a title is shown, with no description block after it, and its arguments differ
            // from those of the assignment card's title call.
            if (titleText.content.source.text.isNotEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8f))
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    contentPadding,
                    0.0f,
                    2
                )
                val style = (composerImpl.j(J2_2.b) as I2_2).i
                HtmlText.Text(titleText, textModifier, 4, style, 2, null, null, composer, 25008, 96)
            }
            composerImpl.p(false)
            composerImpl.Z(1614577209)
            // Composer.Empty is the marker that values read from L() are compared with before a
            // lambda is built and passed to k0.
            val empty = Composer.Empty
            val isExpandable = uiState.isExpandable
            if (isExpandable) {
                val string: String
                // Collapsed (false) selects resource 2132018182 and expanded (true) selects
                // 2132018541, the same pair the assignment card uses.
                if (!expandedState.getValue()) {
                    composerImpl.Z(-1487639268)
                    string = si.o_2.Z0(composer, 2132018182)
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(-1487518554)
                    string = si.o_2.Z0(composer, 2132018541)
                    composerImpl.p(false)
                }
                val toggleStyle = TextStyles.toggle
                val color2 = (composerImpl.j(h0_2.a) as f0_2).h()
                val textPadding = androidx.compose.foundation.layout.a_2.p(base, contentPadding, 8f, 0.0f, 0.0f, 12)
                composerImpl.Z(1614596180)
                // Stored with no input checks, the toggle flips the captured expandedState on each
                // click, for example false to true. That switches the label above and, in the
                // non-compact layout, hides the trailing hint.
                var toggle = composerImpl.L()
                if (toggle === empty) {
                    toggle = { expandedState.setValue(!expandedState.getValue()) }
                    composerImpl.k0(toggle)
                }
                composerImpl.p(false)
                val clickableText = androidx.compose.foundation.d_2.c(7, toggle as () -> Unit, null, textPadding, false)
                H2_2.b(
                    string, clickableText, color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    toggleStyle, composer, 0, 0, 65528
                )
            }
            composerImpl.p(false)
            composerImpl.Z(1614599451)
            // Both sides of `and` are evaluated; the options control needs a non-empty options
            // list and the non-compact layout.
            if (!uiState.options.isEmpty() and !compact) {
                val padding = androidx.compose.foundation.layout.a_2.p(base, 8f, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.Z(1614603241)
                // Click handlers are remembered and rebuilt only when their inputs change
                var frame0 = composerImpl.f(onRemoveClick) or composerImpl.h(uiState)
                // `or` keeps both f(onRemoveClick) and h(uiState) running on every pass. The
                // BoundClick is rebuilt when either check reports a change or when the read value
                // is empty.
                var frame1 = composerImpl.L()
                if (frame0 || frame1 === empty) {
                    frame1 = BoundClick(29, onRemoveClick, uiState)
                    composerImpl.k0(frame1)
                }
                composerImpl.p(false)
                u0_2.h(
                    frame1 as Function0<Unit>,
                    padding,
                    null,
                    m0.c_2.d(-1244254780, AnnouncementOptionsContent(uiState, 0), composer),
                    composer,
                    805306416,
                    508
                )
            }
            composerImpl.p(false)
            // Image attachments go to destination in their original order, so [FILE a, IMAGE b]
            // gives [b] here and [a] in destination2.
            val destination = ArrayList<AttachmentUI>()
            val attachments = uiState.attachments
            for (element in attachments) {
                if (element.attachmentType == AttachmentType.IMAGE) {
                    destination.add(element)
                }
            }
            composerImpl.Z(1614629421)
            if (!destination.isEmpty()) {
                composerImpl.Z(1614629669)
                // Only the compact layout draws a divider above the carousel.
                if (compact) {
                    mv.d_2.i(
                        androidx.compose.foundation.layout.a_2.m(base, contentPadding, 12f),
                        BaseColors.divider,
                        0.8f,
                        0.0f,
                        composer,
                        390,
                        8
                    )
                }
                composerImpl.p(false)
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8f))
                val fillMaxWidth = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    222f
                )
                val list = destination.map { it.url }
                val map = kh.a_2.g(list)
                val paddingValues = androidx.compose.foundation.layout.a_2.a(contentPadding, 0.0f, 2)
                composerImpl.Z(1614649299)
                // The image handler depends on destination, onItemClick and uiState, and all three
                // checks run because they are joined with `or`.
                val frame0 = composerImpl.h(destination) or composerImpl.f(onItemClick) or composerImpl.h(uiState)
                var frame1 = composerImpl.L()
                if (frame0 || frame1 === empty) {
                    frame1 = ImageClick(destination, onItemClick, uiState, 1)
                    composerImpl.k0(frame1)
                }
                composerImpl.p(false)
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
            composerImpl.p(false)
            // Anything whose type is not IMAGE goes to this second list, so each attachment lands
            // in exactly one of the two lists.
            val destination2 = ArrayList<AttachmentUI>()
            for (element2 in attachments) {
                if (element2.attachmentType != AttachmentType.IMAGE) {
                    destination2.add(element2)
                }
            }
            composerImpl.Z(1614678993)
            if (!destination2.isEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, contentPadding))
                val list2 = kh.a_2.g(destination2)
                val modifier = androidx.compose.foundation.layout.a_2.n(base, contentPadding, 0.0f, 2)
                composerImpl.Z(1614688269)
                val frame2 = composerImpl.f(onItemClick) or composerImpl.h(uiState)
                var frame3 = composerImpl.L()
                if (frame2 || frame3 === empty) {
                    // FileClick is keyed only on onItemClick and uiState; the non-image list is
                    // passed to the list call, not to the handler.
                    frame3 = FileClick(onItemClick, uiState, 1)
                    composerImpl.k0(frame3)
                }
                composerImpl.p(false)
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
            composerImpl.p(false)
            // compact chooses the tail. In the compact layout the footer is always emitted and the
            // hint never is, even for an expandable, collapsed card. In the non-compact layout the
            // hint needs isExpandable true and expandedState false.
            if (compact) {
                composerImpl.Z(-1483878131)
                AnnouncementCard.Footer(
                    uiState,
                    androidx.compose.foundation.layout.a_2.p(base, contentPadding, 8f, 0.0f, 0.0f, 12),
                    composer,
                    0x30
                )
                composerImpl.p(false)
            } else {
                composerImpl.Z(-1483668571)
                if (isExpandable and !expandedState.getValue()) {
                    G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8f))
                    val paddingValues2 = androidx.compose.foundation.layout.a_2.p(base, contentPadding, 0.0f, 0.0f, 0.0f, 14)
                    H0.c_2.g(
                        com.google.crypto.tink.shaded.protobuf.n0_2.D(2131231291, composer, 0),
                        si.o_2.Z0(composer, 2132018542),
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
                composerImpl.p(false)
            }
            // Only this last call passes true; every earlier p call passes false.
            composerImpl.p(true)
        }
    }
}
