/*
 * Lays out an assignment card as one vertical column driven by uiState: an optional label, the
 * header, title and description text, an expand/collapse toggle, an options control, an image
 * carousel, a list of the other attachments, an instructor message, a completion note, the action
 * row and a trailing hint while collapsed. The class is itself a function of a composer and change
 * flags, so it is invoked as a composable lambda, with its fields carrying data, callbacks and two
 * c0_2<Boolean> holders. expandedState is read for the toggle label and the trailing hint, and is
 * written only by the remembered toggle lambda. Attachments are split by attachmentType into
 * images and everything else, and each part is rendered by its own call. Every Z(key) call is
 * followed by a p(false) at the same depth, whether or not its guarded block runs, and the body
 * ends with p(true).
 */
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

import e0.c0_2

import handlers.ItemHandler

import html.HtmlText
import app.htmltext.HtmlTextVisibility

import chat.ui2.u0_2

import stream.ui.AssignmentUI2

import theme.BaseColors
import theme.StatusColors
import theme.TextStyles

import types.AttachmentType

/**
 * compact hides the label and the options control and adds a divider above the images.
 * isExpandedState feeds only the header, while expandedState drives the toggle and the trailing
 * hint.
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
    @JvmField val isExpandedState: c0_2<Boolean>,
    @JvmField val expandedState: c0_2<Boolean>
) : (e0.k_2, Int) -> Unit {
    override fun invoke(composer: e0.k_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.A() returns true, only
        // composer.T() runs and nothing below is emitted. Any other flag value, or A() returning
        // false, rebuilds the whole column.
        if ((changed and 0x3) == 0x2 && (composer as e0.o_2).A()) {
            (composer as e0.o_2).T()
        } else {
            val base = r0.p_2.b
            // 16f is the shared inset: it is passed to most padding calls and to several of the
            // gaps between sections, so changing it moves the card's edges together.
            val contentPadding = 16f
            val columnModifier = androidx.compose.foundation.layout.a_2.n(base, 0.0f, contentPadding, 1)
            val measurePolicy = G.A_2.a(G.m_2.c, r0.d_2.N, composer, 0)
            val composerImpl = composer as e0.o_2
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
            // The key hash is written only when O is set or when the value returned by L() differs
            // from compositeKeyHash, so a pass with an unchanged hash skips the write.
            if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            e0.w_2.B(P0.k_2.d, composer, materialized)
            composerImpl.Z(-1338454841)
            if (compact.not()) {
                AssignmentCard.Label(
                    androidx.compose.foundation.layout.a_2.p(base, contentPadding, 0.0f, 0.0f, 0.0f, 14),
                    composer,
                    0x6
                )
            }
            composerImpl.p(false)
            G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, contentPadding))
            val header = uiState.header
            // The header gets isExpandedState, not expandedState, so its third argument can differ
            // from the state the toggle below shows.
            val booleanValue = isExpandedState.getValue()
            val headerModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.n(base, contentPadding, 0.0f, 2),
                1.0f
            )
            CardHeader.Header(header, uiState.isPinned, booleanValue, headerModifier, composer, 0xC00)
            composerImpl.Z(-1338440101)
            // The title is gated on titleText's own source text, whereas the description below is
            // gated on uiState.description rather than on descriptionText. An empty
            // uiState.description therefore hides descriptionText whatever it holds.
            if (titleText.content.source.text.isNotEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8f))
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    contentPadding,
                    0.0f,
                    2
                )
                val style = (composerImpl.j(J2_2.b) as I2_2).j
                HtmlText.Text(titleText, textModifier, 2, style, 0, null, null, composer, 0x1B0, 112)
            }
            composerImpl.p(false)
            composerImpl.Z(-1338425300)
            if (uiState.description.isNotEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 4f))
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    contentPadding,
                    0.0f,
                    2
                )
                val style = (composerImpl.j(J2_2.b) as I2_2).i
                HtmlText.Text(descriptionText, textModifier, 4, style, 0, null, null, composer, 0x1B0, 112)
            }
            composerImpl.p(false)
            composerImpl.Z(-1338410721)
            // empty is the marker that each value read from L() is compared with; a lambda is
            // built and passed to k0 only when the read value is that marker or an input check
            // reports a change.
            val empty = e0.j_2.a
            val isExpandable = uiState.isExpandable
            // The toggle label is picked from expandedState: false selects resource 2132018182 and
            // true selects 2132018541, each branch under its own Z key.
            if (isExpandable) {
                val string: String
                if (!expandedState.getValue()) {
                    composerImpl.Z(1459015414)
                    string = si.o_2.Z0(composer, 2132018182)
                    composerImpl.p(false)
                } else {
                    composerImpl.Z(1459136128)
                    string = si.o_2.Z0(composer, 2132018541)
                    composerImpl.p(false)
                }
                val toggleStyle = TextStyles.toggle
                val color = (composerImpl.j(h0_2.a) as f0_2).h()
                val textPadding = androidx.compose.foundation.layout.a_2.p(base, contentPadding, 8f, 0.0f, 0.0f, 12)
                composerImpl.Z(-1338391750)
                // The toggle lambda is stored with no input checks, so it keeps using the
                // expandedState it captured. Each click flips the value, false to true or true to
                // false, which changes the label chosen above and whether the trailing hint is
                // shown.
                var toggle = composerImpl.L()
                if (toggle === empty) {
                    toggle = { expandedState.setValue(!expandedState.getValue()) }
                    composerImpl.k0(toggle)
                }
                composerImpl.p(false)
                val clickableText = androidx.compose.foundation.d_2.c(7, toggle as () -> Unit, null, textPadding, false)
                H2_2.b(
                    string, clickableText, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    toggleStyle, composer, 0, 0, 65528
                )
            }
            composerImpl.p(false)
            composerImpl.Z(-1338388413)
            // `and` does not short-circuit, so both sides are evaluated. The options control shows
            // only with a non-empty options list in the non-compact layout; for example, three
            // options with compact true show nothing.
            if (!uiState.options.isEmpty() and !compact) {
                val padding = androidx.compose.foundation.layout.a_2.p(base, 8f, 0.0f, 0.0f, 0.0f, 14)
                composerImpl.Z(-1338383369)
                // Click handlers are remembered and rebuilt only when their inputs change
                var frame0 = composerImpl.f(onRemoveClick) or composerImpl.h(uiState)
                // The checks above are joined with `or`, not `||`, so f(onRemoveClick) and
                // h(uiState) are both called on every pass; `||` would skip h whenever f returned
                // true.
                var frame1 = composerImpl.L()
                if (frame0 || frame1 === empty) {
                    frame1 = AssignmentOptionsClick(
                        onRemoveClick,
                        uiState,
                        0
                    )
                    composerImpl.k0(frame1)
                }
                composerImpl.p(false)
                u0_2.h(
                    frame1 as Function0<Unit>,
                    padding,
                    null,
                    m0.c_2.d(-1046759399, SharedContent(uiState, 22), composer),
                    composer,
                    805306416,
                    508
                )
            }
            composerImpl.p(false)
            // Attachments are split in two passes by attachmentType, keeping their order: [IMAGE
            // a, FILE b, IMAGE c] gives destination [a, c] here and destination2 [b] below. Both
            // lists are new ArrayLists on every pass.
            val destination = ArrayList<AttachmentUI>()
            val attachments = uiState.attachments
            for (element in attachments) {
                if (element.attachmentType == AttachmentType.IMAGE) {
                    destination.add(element)
                }
            }
            composerImpl.Z(-1338356397)
            if (!destination.isEmpty()) {
                composerImpl.Z(-1338356149)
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
                // The carousel receives only the url of each image attachment, in destination
                // order, while the click handler receives destination itself together with
                // onItemClick and uiState.
                val list = destination.map { it.url }
                val map = kh.a_2.g(list)
                val paddingValues = androidx.compose.foundation.layout.a_2.a(contentPadding, 0.0f, 2)
                composerImpl.Z(-1338336519)
                // The image click handler is rebuilt when destination, onItemClick or uiState
                // reports a change, and all three checks run because they are joined with `or`.
                val frame0 = composerImpl.h(destination) or composerImpl.f(onItemClick) or composerImpl.h(uiState)
                var frame1 = composerImpl.L()
                if (frame0 || frame1 === empty) {
                    frame1 = AssignmentImageClick(
                        destination,
                        onItemClick,
                        uiState,
                        1
                    )
                    composerImpl.k0(frame1)
                }
                composerImpl.p(false)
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
            composerImpl.p(false)
            // Every attachment whose type is not IMAGE lands here, so between the two lists each
            // attachment appears exactly once.
            val destination2 = ArrayList<AttachmentUI>()
            for (element2 in attachments) {
                if (element2.attachmentType != AttachmentType.IMAGE) {
                    destination2.add(element2)
                }
            }
            composerImpl.Z(-1338306825)
            if (!destination2.isEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, contentPadding))
                val list2 = kh.a_2.g(destination2)
                val modifier = androidx.compose.foundation.layout.a_2.n(base, contentPadding, 0.0f, 2)
                composerImpl.Z(-1338297549)
                // This handler is keyed only on onItemClick and uiState, because ItemHandler is
                // not given destination2, which goes to the list call instead.
                val frame2 = composerImpl.f(onItemClick) or composerImpl.h(uiState)
                var frame3 = composerImpl.L()
                if (frame2 || frame3 === empty) {
                    frame3 = ItemHandler(
                        5,
                        onItemClick,
                        uiState
                    )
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
            composerImpl.Z(-1338285317)
            val instructorMessage = uiState.instructorMessage
            // The instructor message, with an 8f gap before it, appears only when the message is
            // non-empty.
            if (instructorMessage.isNotEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 8f))
                AssignmentCard.InstructorMessage(
                    48,
                    composer,
                    instructorMessage,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                        contentPadding,
                        0.0f,
                        2
                    )
                )
            }
            composerImpl.p(false)
            composerImpl.Z(-1338274520)
            // The note is shown whenever completionDate is non-empty, but its text is the fixed
            // resource 2132017807; the date value itself is not displayed here.
            if (uiState.completionDate.isNotEmpty()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 12f))
                val string = si.o_2.Z0(composer, 2132017807)
                val textModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                    contentPadding,
                    0.0f,
                    2
                )
                val noteStyle = TextStyles.note
                H2_2.b(
                    string, textModifier, StatusColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 0x30, 0, 65528
                )
            }
            composerImpl.p(false)
            // A 20f gap comes before the action row, which uses the smaller 8f inset instead of
            // 16f.
            G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 20f))
            val smallPadding = 8f
            val margin = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.n(base, smallPadding, 0.0f, 2),
                1.0f
            )
            // The action row is emitted on every pass, whether compact or not, with compact,
            // showEditActions, showAddButton and onAddClick forwarded unchanged.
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
            composerImpl.Z(-1338245693)
            // This reuses isExpandable as read before the toggle. The hint needs isExpandable true
            // and expandedState false: an expandable, collapsed card shows icon 2131231291 with
            // text 2132018542, and expanded or non-expandable cards show nothing.
            if (isExpandable and !expandedState.getValue()) {
                G.d_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, smallPadding))
                val paddingValues2 = androidx.compose.foundation.layout.a_2.p(
                    base,
                    contentPadding,
                    smallPadding,
                    0.0f,
                    0.0f,
                    12
                )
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
            // Only this last call passes true; every earlier p call passes false.
            composerImpl.p(true)
        }
    }
}
