package app.actions

import G.E0_2
import G.y0_2
import Id.I3_2
import U.A1_2
import U.H2_2
import U.z1_2
import Y9.E1_2
import Y9.p2_2
import app.chat.navigation.G2_2
import app.chat.navigation.M2_2
import app.chat.navigation.V3_2
import app.chat.navigation.b3_2
import app.chat.navigation.u1_2
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.branelor.global.messages.ui.media.MediaFilesDisplayFragment
import com.branelor.global.messages.ui.media.MediaGalleryFragment
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.materials.documents.ui.models.DocumentDetail
import com.branelor.media.events.ui.EventsFragment
import com.branelor.notification.center.ui.models.AnnouncementUI
import com.google.android.gms.internal.measurement.D1_2
import io.getstream.chat.android.models.Attachment
import app.chat.thread.g2_2
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import io.getstream.chat.android.compose.ui.theme.StreamTypography
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Composable bodies selected by [branch]; [payload] and [state] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val branch: Int,
    val payload: Any?,
    val state: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * The function-typed second parameter is stored as state, not payload, so the argument order
     * is reversed from the primary constructor. A call whose second argument is not a Function1,
     * such as ComposeLambda(1, fragment, uiState), uses the primary constructor and stores the
     * fragment as payload.
     */
    constructor(branch: Int, state: Function1<*, *>, payload: Any?) : this(branch, payload, state)

    private fun announcementCard(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as androidx.compose.runtime.Composer
        // The body is skipped only when the low two bits of arg2 equal 2 and impl.A() also returns
        // true. For example, 6 and 3 is 2, while 7 and 3 is 3, which always renders. The same test
        // opens every composable branch below.
        if (((arg2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val spacingLarge = 24f
            val card = companion.padding(16f.dp, spacingLarge.dp).fillMaxWidth(1.0f)
            val spacingMedium = 12f
            val columnArrangement = G.m_2.g(spacingMedium)
            val start = androidx.compose.ui.Alignment.Start
            val columnPolicy = G.A_2.a(columnArrangement, start, composer, 6)
            val impl = composer as androidx.compose.runtime.Composer
            val hash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = composer.materialize(card)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            // Every layout node here follows the same sequence: impl.d0(), then the factory
            // branch, then measure policy, locals, the conditional hash write and modifier, in
            // that order. Each node is closed later by impl.p(true). Keep the open and close calls
            // paired when adding or removing a node.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, setLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The hash setter runs whenever impl.O is true, or when the value read back differs
            // from the current hash. Otherwise the write is skipped.
            if (impl.inserting || impl.rememberedValue() != hash) {
                q7.s_2.x(hash, impl, hash, setHash)
            }
            val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)

            val headerModifier = companion.fillMaxWidth(1.0f)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val spacingSmall = 8f
            val headerPolicy = E0_2.a(G.m_2.g(spacingSmall), centerVertically, composer, 54)
            val headerHash = impl.compoundKeyHash
            val headerLocals = impl.currentCompositionLocalMap
            val headerMaterialized = composer.materialize(headerModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != headerHash) {
                q7.s_2.x(headerHash, impl, headerHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(headerMaterialized, setModifier)
            val announcement = payload as AnnouncementUI
            val initials = D1_2.Y0(announcement.author.fullName)
            val primaryTone = qj.a_2.R(composer).h()
            val secondaryTone = qj.a_2.R(composer).e()
            app.chat.organization.D_2.b(32, initials, null, false, announcement.author.avatarUrl, secondaryTone, primaryTone, null, composer, 6, 140)
            // The weight must be greater than zero. The check rejects zero or negative values
            // before the weight element is built.
            if (!(0.7f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = LayoutWeightElement(0.7f.coerceAtMost(Float.MAX_VALUE), true)
            val textPolicy = G.A_2.a(G.m_2.c, start, composer, 0)
            val textHash = impl.compoundKeyHash
            val textLocals = impl.currentCompositionLocalMap
            val textMaterialized = composer.materialize(weight)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != textHash) {
                q7.s_2.x(textHash, impl, textHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(textMaterialized, setModifier)
            val nameModifier = companion.fillMaxWidth(1.0f)
            val nameStyle = B6.b_2.b
            H2_2.b(announcement.author.fullName, nameModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0,
                65532)
            val dateModifier = companion.fillMaxWidth(1.0f).padding(top = 2f.dp)
            val dateStyle = qj.a_2.T(composer).l
            ce.a_2.a(announcement.publishedAt, dateModifier, dateStyle, composer, 48)
            impl.endNode()
            impl.startReplaceGroup(-1506526448)
            // State must be an e0.c0_2 holding a Boolean. The extra element at the top is drawn
            // only while that value is false.
            if (!((state as androidx.compose.runtime.MutableState<*>).value as Boolean)) {
                val top = androidx.compose.ui.Alignment.Top
                x6.e_2.a(VerticalAlignElement(top).size(spacingMedium.dp), 0L, 0L, composer, 0, 14)
            }
            impl.endReplaceGroup()
            impl.endNode()
            val contentModifier = companion.padding(top = spacingSmall.dp)
            l0.c_2.b(announcement.content, contentModifier, qj.a_2.T(composer).i, 3, 2, 0L, composer, 27696, 32)
            impl.startReplaceGroup(-1006978326)
            // A count of zero or less omits the whole attachments row, including its icon. The
            // count is passed twice, once as the quantity and once as the format argument, so 3
            // yields the text for 3.
            if (announcement.attachmentCount > 0) {
                val attachmentsPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val attachmentsHash = impl.compoundKeyHash
                val attachmentsLocals = impl.currentCompositionLocalMap
                val attachmentsMaterialized = composer.materialize(companion)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(attachmentsPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(attachmentsLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != attachmentsHash) {
                    q7.s_2.x(attachmentsHash, impl, attachmentsHash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(attachmentsMaterialized, setModifier)
                lc.q_2.j(2131231121, null,
                    androidx.compose.ui.res.pluralStringResource(2131886080, announcement.attachmentCount, arrayOf<Any?>(announcement.attachmentCount), composer, 0),
                    y0.q_2.b(0.6f, qj.a_2.R(composer).g()), composer, 0, 2)
                H2_2.b(androidx.compose.ui.res.pluralStringResource(2131886080, announcement.attachmentCount, arrayOf<Any?>(announcement.attachmentCount), composer, 0), null,
                    y0.q_2.b(0.6f, qj.a_2.R(composer).g()), 11.sp, null, 0L, m1.k_2(6), 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 130546)
                impl.endNode()
            }
            impl.endReplaceGroup()
            val chipsPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
            val chipsHash = impl.compoundKeyHash
            val chipsLocals = impl.currentCompositionLocalMap
            val chipsMaterialized = composer.materialize(companion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(chipsPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(chipsLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != chipsHash) {
                q7.s_2.x(chipsHash, impl, chipsHash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(chipsMaterialized, setModifier)
            val firstChipModifier = companion.height(spacingLarge.dp)
            val firstContainer = y0.q_2.b(0.1f, qj.a_2.R(composer).h())
            val firstDisabled = y0.q_2.b(0.1f, qj.a_2.R(composer).h())
            val firstSelected = y0.q_2.b(0.1f, qj.a_2.R(composer).h())
            val firstColors = U.a0_2.a(firstContainer, 0L, firstDisabled, firstSelected, 0L, 0L, composer, 486)
            impl.startReplaceGroup(-1506465766)
            // The remembered value is compared by identity against the empty sentinel. This click
            // lambda captures nothing, so it is built only once per slot.
            var firstRemembered = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (firstRemembered === empty) {
                firstRemembered = n5.b_2(9)
                impl.updateRememberedValue(firstRemembered)
            }
            val firstClick = firstRemembered as () -> Unit
            impl.endReplaceGroup()
            U.e0_2.a(false, firstClick, firstChipModifier, false, null, null, firstColors, null,
                androidx.compose.runtime.internal.composableLambda(composer, 26091860, true, ae.b_2(announcement, 0)), composer, 438, 48, 1912)
            val secondChipModifier = companion.height(spacingLarge.dp).padding(horizontal = 4f.dp)
            val secondColors = U.a0_2.a(y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, y0.q_2.b(0.1f, qj.a_2.R(composer).h()),
                y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, 0L, composer, 486)
            impl.startReplaceGroup(-1506436198)
            var secondRemembered = impl.rememberedValue()
            if (secondRemembered === empty) {
                secondRemembered = n5.b_2(9)
                impl.updateRememberedValue(secondRemembered)
            }
            val secondClick = secondRemembered as () -> Unit
            impl.endReplaceGroup()
            U.e0_2.a(false, secondClick, secondChipModifier, false, null, null, secondColors, null,
                androidx.compose.runtime.internal.composableLambda(composer, 749297803, true, ae.b_2(announcement, 1)), composer, 438, 48, 1912)
            impl.startReplaceGroup(-1506408558)
            // The third chip appears only when there are at least two wards. Chips are numbered 0,
            // 1 and 2 in the content they render.
            if (announcement.wards.size > 1) {
                val thirdChipModifier = companion.height(spacingLarge.dp)
                val thirdColors = U.a0_2.a(y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, y0.q_2.b(0.1f, qj.a_2.R(composer).h()),
                    y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, 0L, composer, 486)
                impl.startReplaceGroup(-1506402246)
                var thirdRemembered = impl.rememberedValue()
                if (thirdRemembered === empty) {
                    thirdRemembered = n5.b_2(9)
                    impl.updateRememberedValue(thirdRemembered)
                }
                val thirdClick = thirdRemembered as () -> Unit
                impl.endReplaceGroup()
                U.e0_2.a(false, thirdClick, thirdChipModifier, false, null, null, thirdColors, null,
                    androidx.compose.runtime.internal.composableLambda(composer, -1581450577, true, ae.b_2(announcement, 2)), composer, 438, 48, 1912)
            }
            // No impl.p(true) follows the chips row or the outer card column. Both are still open
            // when this call is made.
            b3_2.e(impl, false, true, true)
        }
        return Unit
    }

    private fun threadHeader(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as androidx.compose.runtime.Composer
        if (((arg2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val bar = companion.height(56f.dp).fillMaxWidth(1.0f)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
            val impl = composer as androidx.compose.runtime.Composer
            val hash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = composer.materialize(bar)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                q7.s_2.x(hash, impl, hash, setHash)
            }
            androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            impl.startReplaceGroup(1685311620)
            val onBackAction = state as (Any?) -> Unit
            val changedBack = impl.changed(onBackAction)
            var remembered = impl.rememberedValue()
            // The back lambda is rebuilt whenever onBackAction changes, so it never keeps a stale
            // callback.
            if (changedBack || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = qf.z_2(4, onBackAction)
                impl.updateRememberedValue(remembered)
            }
            val onBack = remembered as () -> Unit
            impl.endReplaceGroup()
            G2_2.k(onBack, null, false, null, ta.c_2.a, composer, 196608, 30)
            val header = payload as ta.s_2
            val user = header.c
            val userId = user?.userId
            // When user or userId is null, ownerId is null. isOwn is then true only if header.b is
            // also null.
            val ownerId = if (userId != null) userId.substringAfterLast(":", userId) else null
            val isOwn = ownerId == header.b
            val titleModifier = companion.padding(start = 8f.dp)
            val title: String
            // Each branch opens and closes its own group around the title lookup, so the two
            // titles never share a group.
            if (isOwn) {
                impl.startReplaceGroup(705706708)
                title = androidx.compose.ui.res.stringResource(2132017658, composer, 0)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(705863630)
                title = androidx.compose.ui.res.stringResource(2132017705, composer, 0)
                impl.endReplaceGroup()
            }
            V3_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, oa.f_2.c, composer, 48, 1572864, 65532)
            impl.endNode()
        }
        return Unit
    }

    private fun invokeContent(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as androidx.compose.runtime.Composer
        if (((arg2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            (payload as androidx.compose.runtime.internal.ComposableLambda).invoke(state as G.C_2, composer, 0)
        }
        return Unit
    }

    /**
     * Branch 5 is the only one that returns a Boolean and does not cast arg1 to a composer. Every
     * other branch needs arg1 to be an e0.k_2 and arg2 to be a Number, or the cast throws. Any
     * branch value other than 0 to 21 falls through to the else body.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val companion = androidx.compose.ui.Modifier
        val empty = androidx.compose.runtime.Composer.Empty
        return when (branch) {
            0 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val box = companion.width(200f.dp).height(50f.dp)
                val spacing = 8f
                val padded = box.padding(spacing.dp, spacing.dp)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val impl = composer as androidx.compose.runtime.Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, setLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                val setModifier = androidx.compose.ui.node.ComposeUiNode.SetModifier
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, setModifier)
                val attachment = payload as Attachment
                // The attachment preview is drawn before the text column, so it sits at the start
                // of the row.
                O_2.d(attachment, true, composer, 48)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val column = (LayoutWeightElement(1.0f.coerceAtMost(
                    Float.MAX_VALUE), true)).padding(horizontal = spacing.dp)
                val start = androidx.compose.ui.Alignment.Start
                val columnPolicy = G.A_2.a(G.m_2.e, start, composer, 54)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = composer.materialize(column)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    q7.s_2.x(columnHash, impl, columnHash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(columnMaterialized, setModifier)
                val nameTag = androidx.compose.ui.platform.a_2.a(companion, "Stream_FileNameInPreview")
                // The title falls back to attachment.name, then to an empty string, so the text is
                // never null.
                val title = attachment.title ?: attachment.name ?: ""
                val typographyLocal = ChatTheme.localTypography
                val titleStyle = (impl.consume(typographyLocal) as StreamTypography).bodyBold
                val colorsLocal = ChatTheme.localColors
                V3_2.b(title, nameTag, (impl.consume(colorsLocal) as StreamColors).textHighEmphasis, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48,
                    3120, 55288)
                val upload = attachment.upload
                // The size line is shown only when an upload exists and its formatted length is
                // non-null.
                val size = if (upload != null) mv.d_2.x(upload.length()) else null
                impl.startReplaceGroup(-1045933806)
                if (size != null) {
                    val sizeTag = androidx.compose.ui.platform.a_2.a(companion, "Stream_FileSizeInPreview")
                    val sizeStyle = (impl.consume(typographyLocal) as StreamTypography).footnote
                    V3_2.b(size, sizeTag, (impl.consume(colorsLocal) as StreamColors).textLowEmphasis, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 48,
                        0, 65528)
                }
                impl.endReplaceGroup()
                impl.endNode()
                val cancelTag = androidx.compose.ui.platform.a_2.a(companion.padding(4f.dp),
                    "Stream_AttachmentCancelIcon")
                impl.startReplaceGroup(-1540450006)
                val onCancel = state as (Any?) -> Unit
                // The cancel click is rebuilt if either the callback or the attachment changes.
                // Removing either check would keep a click bound to an old attachment.
                val invalid = impl.changed(onCancel) or impl.changed(attachment)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = S_2(0, onCancel, attachment)
                    impl.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.endReplaceGroup()
                // The cancel icon carries a 4-unit modifier and a test tag, so tests can locate it
                // by tag.
                H0.c_2.b(6, onClick, composer, cancelTag)
                impl.endNode()
                Unit
            }
            1 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1739837243)
                val fragment = payload as EventsFragment
                // All three fragment actions are rebuilt together when the fragment changes. Each
                // one passes a different index, 1, 2 or 3.
                val changedFirst = impl.changedInstance(fragment)
                var firstRemembered = impl.rememberedValue()
                if (changedFirst || firstRemembered === empty) {
                    firstRemembered = Kb.h_2(fragment, 1)
                    impl.updateRememberedValue(firstRemembered)
                }
                val firstAction = firstRemembered as () -> Unit
                impl.endReplaceGroup()
                // Each action has its own group key, so the three cached slots never mix.
                impl.startReplaceGroup(-1739833640)
                val changedSecond = impl.changedInstance(fragment)
                var secondRemembered = impl.rememberedValue()
                if (changedSecond || secondRemembered === empty) {
                    secondRemembered = Kb.h_2(fragment, 2)
                    impl.updateRememberedValue(secondRemembered)
                }
                val secondAction = secondRemembered as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1739830589)
                val changedThird = impl.changedInstance(fragment)
                var thirdRemembered = impl.rememberedValue()
                if (changedThird || thirdRemembered === empty) {
                    thirdRemembered = Kb.h_2(fragment, 3)
                    impl.updateRememberedValue(thirdRemembered)
                }
                val thirdAction = thirdRemembered as () -> Unit
                impl.endReplaceGroup()
                // State must be an e0.c0_2 holding a Kb.v_2. Reading its value here ties this
                // content to that state.
                il.u0_2.f(firstAction, secondAction, thirdAction, (state as androidx.compose.runtime.MutableState<*>).value as Kb.v_2,
                    androidx.compose.runtime.internal.composableLambda(impl, 1745190412, true, Fe.k_2(fragment, 2)), impl, 24576)
                Unit
            }
            2 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                // This group is closed right after hidden is computed, before any content is
                // emitted.
                impl.startReplaceGroup(1368876055)
                // Hidden only without a host view and with a zero-height inset.
                val hidden = if ((payload as ViewGroup?) == null) {
                    s1.f_2.a(G.d_2.e(G.c_2.e(impl).f, impl).c(), 0f)
                } else {
                    false
                }
                impl.endReplaceGroup()
                // When hidden is true, nothing is emitted. The returned Unit is the same either
                // way.
                if (!hidden) {
                    val fragment = state as EventsFragment
                    val uiState = kt.f_2.g(fragment.c0().K, impl)
                    // The fragment is passed as the second argument, so it lands in payload for
                    // branch 1, and uiState becomes that branch's state.
                    B6.g_2.a(0L, 0L, false, androidx.compose.runtime.internal.composableLambda(impl, -1588607533, true, ComposeLambda(1, fragment, uiState)), impl, 3072)
                }
                Unit
            }
            3 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val padded = companion.padding(payload as y0_2)
                val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val impl = composer as androidx.compose.runtime.Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(padded)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                (state as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
                impl.endNode()
                Unit
            }
            4 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val defaultStyle = Qp.a_2.a
                val style = payload as Qp.a_2
                val isDefault = style == defaultStyle
                val iconModifier = state as androidx.compose.ui.Modifier
                // Only an exact match with Qp.a_2.a takes the composition-local icon path. Any
                // other style uses the fixed icon call, inside two nested groups that are closed
                // in reverse order.
                if (isDefault) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-556168766)
                    (impl.consume(eq.h_2.f) as eq.d_2).h0(iconModifier, impl)
                    impl.endReplaceGroup()
                } else {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-556039961)
                    impl.startReplaceGroup(823855245)
                    H0.c_2.d(iconModifier, impl, 0)
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                }
                Unit
            }
            5 -> {
                val first: Any? = arg1 as DeclarationDescriptor?
                val second: Any? = arg2 as DeclarationDescriptor?
                first == (payload as CallableDescriptor?) && second == (state as CallableDescriptor?)
            }
            6 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The document may be null. It is wrapped as the first content, and the state
                // callback drives the second content.
                app.htmltext.G0_2.a(androidx.compose.runtime.internal.composableLambda(composer, 1146092361, true, Ua.d_2(payload as DocumentDetail?, 1)), null, 0L, 0.0f, null, null,
                    androidx.compose.runtime.internal.composableLambda(composer, 1499569999, true, Ra.m_2(2, state as () -> Unit)), null, composer, 1572870, 190)
                Unit
            }
            7 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val visibility = payload as W9.p0_2
                val visible = visibility.a
                // The exit transition is composed of two parts, while the enter transition
                // combines enterBase with the remembered height function.
                val exitTransition = androidx.compose.animation.c_2.h(15, null).a(androidx.compose.animation.c_2.f(null, 3))
                val fillWidth = companion.fillMaxWidth(1.0f)
                val enterBase = androidx.compose.animation.c_2.e(null, 3)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(447660463)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    remembered = V9.V(9)
                    impl.updateRememberedValue(remembered)
                }
                // This height function captures nothing and is built once per slot.
                val initialHeight = remembered as (Int) -> Int
                impl.endReplaceGroup()
                lq.a_2.c(visible, fillWidth, enterBase.a(androidx.compose.animation.c_2.c(7, initialHeight)), exitTransition, null,
                    androidx.compose.runtime.internal.composableLambda(impl, 1147021051, true, r_2(16, visibility, state as (Any?) -> Unit)), impl, 200112, 16)
                Unit
            }
            8 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val background = V9.C_2.d
                M2_2.a(companion.fillMaxSize(1.0f), null, null, null, null, 0, background, 0L, null,
                    androidx.compose.runtime.internal.composableLambda(composer, -1172963180, true, r_2(17, payload as MediaFilesDisplayFragment, state as BranelorAttachment?)), composer, 806879238, 446)
                Unit
            }
            9 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val bar = (companion.padding(end = 16f.dp).height(56f.dp)).fillMaxWidth(1.0f)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val impl = composer as androidx.compose.runtime.Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(bar)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                impl.startReplaceGroup(-709292628)
                val onAction = state as (Any?) -> Unit
                val changedAction = impl.changed(onAction)
                var backRemembered = impl.rememberedValue()
                if (changedAction || backRemembered === empty) {
                    backRemembered = Fe.h_2(28, onAction)
                    impl.updateRememberedValue(backRemembered)
                }
                val onBack = backRemembered as () -> Unit
                impl.endReplaceGroup()
                G2_2.k(onBack, null, false, null, X9.b_2.a, composer, 196608, 30)
                // The icon is a 48-unit square with 8 units on three sides.
                val iconSize = companion.size(48f.dp)
                val iconPadding = 8f
                val iconModifier = iconSize.padding(top = iconPadding.dp, end = iconPadding.dp, bottom = iconPadding.dp)
                val attachment = payload as BranelorAttachment?
                val mimeType = attachment?.attachment?.mimeType
                u1_2.b(Av.h_2.P(mimeType, composer), androidx.compose.ui.res.stringResource(2132017596, composer, 0), iconModifier, y0.q_2.j, composer, 3072, 0)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                val fileName = attachment?.fileName
                // A null fileName is shown as an empty string, limited to one line.
                V3_2.b(fileName ?: "", weight, V9.C_2.a, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    null, oa.f_2.m, composer, 384, 1575984, 55288)
                val context = impl.consume(AndroidCompositionLocals_androidKt.b) as Context
                val shareModifier = androidx.compose.foundation.a_2.b((kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(companion,
                    O.g_2.a(4f))).size(32f.dp), y0.q_2.b(0.2f, L9.c_2.a), y0.m_2.a)
                impl.startReplaceGroup(-709244881)
                // The share click depends on three values, the callback, the attachment and the
                // context. A change to any one of them rebuilds it.
                val changedShare = impl.changed(onAction) or impl.changedInstance(attachment) or impl.changedInstance(context)
                var shareRemembered = impl.rememberedValue()
                if (changedShare || shareRemembered === empty) {
                    shareRemembered = b0_2(onAction, attachment, context, 14)
                    impl.updateRememberedValue(shareRemembered)
                }
                val onShare = shareRemembered as () -> Unit
                impl.endReplaceGroup()
                G2_2.k(onShare, shareModifier, false, null, X9.b_2.b, composer, 196608, 28)
                impl.endNode()
                Unit
            }
            10 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val background = V9.C_2.d
                M2_2.a(companion.fillMaxSize(1.0f), null, null, null, null, 0, background, 0L, null,
                    androidx.compose.runtime.internal.composableLambda(composer, -1430579138, true, r_2(19, payload as MediaGalleryFragment, state as Array<BranelorAttachment>?)),
                    composer, 806879238, 446)
                Unit
            }
            11 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val colorsLocal = ChatTheme.localColors
                // The button colors take their second value from the colors composition local, so
                // they follow the current theme.
                val buttonColors = app.chat.navigation.P_2.e(0L, ((composer as androidx.compose.runtime.Composer).consume(colorsLocal) as StreamColors).primaryAccent, 0L, composer, 13)
                val content = androidx.compose.runtime.internal.composableLambda(composer, 1355034293, true, I3_2(state as String?, 5))
                G2_2.n(payload as () -> Unit, null, false, null, buttonColors, null, content, composer, 805306368, 494)
                Unit
            }
            12 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val alignment = androidx.compose.ui.Alignment.CenterHorizontally
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1031536694)
                val list = payload as List<*>?
                val changedList = impl.changedInstance(list)
                val onSelect = state as (Any?) -> Unit
                // The content lambda is rebuilt when either the list or onSelect changes. A null
                // list is also tracked as an input.
                val invalid = changedList or impl.changed(onSelect)
                var remembered = impl.rememberedValue()
                if (invalid || remembered === empty) {
                    remembered = P_2(1, onSelect, list)
                    impl.updateRememberedValue(remembered)
                }
                val content = remembered as (Any?) -> Unit
                impl.endReplaceGroup()
                d7.e_2.f(null, null, null, false, null, alignment, null, false, null, content, impl, 196608, 479)
                Unit
            }
            13 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fragment = payload as MessageThreadFragment
                // A null fragment.G leaves both optional values null. The two texts default to
                // empty strings.
                val optionalFirst = fragment.G?.let { T4.e_2.u(it).d }
                val optionalSecond = fragment.G?.let { T4.e_2.u(it).c }
                val extraText = fragment.G?.let { T4.e_2.u(it).e } ?: ""
                val mainText = fragment.G?.let { T4.e_2.u(it).a } ?: ""
                // The flag value may be null when fragment.G is null. It is still passed to
                // G2.c_2.E.
                val isFlagged = G2.c_2.E(fragment.G?.let { T4.e_2.u(it).b })
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1003157859)
                val navController = state as androidx.lifecycle.ViewModelStore
                // The back action depends on both the nav controller and the fragment. The other
                // three actions depend only on the fragment.
                val changedNav = impl.changedInstance(navController) or impl.changedInstance(fragment)
                var backRemembered = impl.rememberedValue()
                if (changedNav || backRemembered === empty) {
                    backRemembered = Xp.q_2(4, navController, fragment)
                    impl.updateRememberedValue(backRemembered)
                }
                val onBack = backRemembered as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1003149085)
                val changedFirst = impl.changedInstance(fragment)
                var firstRemembered = impl.rememberedValue()
                if (changedFirst || firstRemembered === empty) {
                    firstRemembered = Y9.D1_2(fragment, 0)
                    impl.updateRememberedValue(firstRemembered)
                }
                val firstAction = firstRemembered as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1003132777)
                val changedSecond = impl.changedInstance(fragment)
                var secondRemembered = impl.rememberedValue()
                if (changedSecond || secondRemembered === empty) {
                    secondRemembered = E1_2(fragment, 0)
                    impl.updateRememberedValue(secondRemembered)
                }
                val secondAction = secondRemembered as (Any?) -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1003113885)
                val changedThird = impl.changedInstance(fragment)
                var thirdRemembered = impl.rememberedValue()
                if (changedThird || thirdRemembered === empty) {
                    thirdRemembered = Y9.D1_2(fragment, 1)
                    impl.updateRememberedValue(thirdRemembered)
                }
                val thirdAction = thirdRemembered as () -> Unit
                impl.endReplaceGroup()
                p2_2.d(mainText, onBack, firstAction, secondAction, thirdAction, null, isFlagged, false, null, extraText, optionalFirst,
                    optionalSecond, false, null, null, null, null, impl, 0, 0, 127392)
                Unit
            }
            14 -> announcementCard(arg1, arg2)
            15 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val selection = payload as g2_2
                // The submit button is omitted entirely when selection.b is null.
                if (selection.b != null) {
                    val impl = composer as androidx.compose.runtime.Composer
                    impl.startReplaceGroup(-290454946)
                    val onSubmit = state as (Any?, Any?, Any?) -> Any?
                    val invalid = impl.changed(onSubmit) or impl.changedInstance(selection)
                    var remembered = impl.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = Xp.q_2(17, onSubmit, selection)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.endReplaceGroup()
                    val buttonSize = 56f
                    // The button is a 56 by 56 square. It is enabled only while selection.h is
                    // non-empty.
                    il.u0_2.d(onClick, androidx.compose.foundation.layout.c_2.a(companion, buttonSize, buttonSize), !selection.h.isEmpty(), null,
                        (impl.consume(A1_2.a) as z1_2).a, null, null, null, k8.c_2.d, impl, 805306416, 472)
                }
                Unit
            }
            16 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val insets = G.c_2.e(composer)
                val dialogState = payload as m9.m_2
                // The top and bottom content both capture dialogState. The middle content captures
                // only the state callback.
                val topContent = androidx.compose.runtime.internal.composableLambda(composer, -1966314521, true, x_2(dialogState, 26))
                val middleContent = androidx.compose.runtime.internal.composableLambda(composer, 432409066, true, Ra.m_2(12, state as () -> Unit))
                val bottomContent = androidx.compose.runtime.internal.composableLambda(composer, 871849875, true, Fe.k_2(dialogState, 19))
                U.J_2.b(topContent, insets.f, null, middleContent, bottomContent, 0L, 0L, 0.0f, composer, 27654, 228)
                Unit
            }
            17 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(1021492815)
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    // This callback is built from the first payload seen in this slot. A different
                    // payload on a later pass does not rebuild it, because there is no change
                    // check.
                    remembered = g0_2(25, payload as androidx.compose.runtime.MutableState<*>)
                    impl.updateRememberedValue(remembered)
                }
                val onPlaced = remembered as (Any?) -> Unit
                impl.endReplaceGroup()
                val placed = androidx.compose.ui.layout.a_2.d(companion, onPlaced)
                val boxPolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = impl.materialize(placed)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                (state as (Any?, Any?) -> Any?).invoke(impl, 6)
                impl.endNode()
                Unit
            }
            18 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val bar = (androidx.compose.ui.Modifier.padding(end = 16f.dp).height(56f.dp)).fillMaxWidth(1.0f)
                val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val impl = composer as androidx.compose.runtime.Composer
                val hash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = composer.materialize(bar)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                impl.startReplaceGroup(206032781)
                val onAction = state as (Any?) -> Unit
                val changedAction = impl.changed(onAction)
                var remembered = impl.rememberedValue()
                if (changedAction || remembered === empty) {
                    remembered = X9.X(20, onAction)
                    impl.updateRememberedValue(remembered)
                }
                val onBack = remembered as () -> Unit
                impl.endReplaceGroup()
                G2_2.k(onBack, null, false, null, na.d_2.a, composer, 196608, 30)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                // The title comes from a fixed string resource. It has no fallback for a missing
                // value.
                val title = androidx.compose.ui.res.stringResource(2132017676, composer, 0)
                val textColor = V9.C_2.a
                // The title takes the remaining row width through the weight, which leaves room
                // for the count at the end.
                V3_2.b(title, weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, oa.f_2.j, composer, 384, 0, 65528)
                impl.startReplaceGroup(206054181)
                val selection = payload as na.u_2
                val selected = selection.c
                // The count is shown only for a non-null, non-empty selection. Three selected
                // items render as "3".
                if (selected != null && !selected.isEmpty()) {
                    V3_2.b(selected.size.toString(), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        oa.f_2.m, composer, 384, 0, 65530)
                }
                impl.endReplaceGroup()
                impl.endNode()
                Unit
            }
            19 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Payload must be a C0.c_2, and state may be a null String.
                u1_2.a(payload as C0.c_2, state as String?, null, 0L, composer, 0, 12)
                Unit
            }
            20 -> threadHeader(arg1, arg2)
            21 -> invokeContent(arg1, arg2)
            else -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer as androidx.compose.runtime.Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // State may be null. It is handed to the content unchanged.
                val list = state as ArrayList<*>?
                (payload as androidx.compose.runtime.internal.ComposableLambda).invoke(list, composer, 0)
                Unit
            }
        }
    }
}
