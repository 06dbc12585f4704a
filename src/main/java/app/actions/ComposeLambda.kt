/*
 * Renders one of many UI bodies, or runs one equality test, chosen by the integer branch; the two
 * constructor-captured values payload and state supply that body's data and callbacks. invoke
 * dispatches on branch: branches 0 to 21 each have their own body, and every other value, negative
 * numbers included, falls to a shared fallback. Apart from branch 5, each body casts arg1 to
 * e0.k_2 and arg2 to Number, and issues every call on that one object in a fixed order. Many
 * bodies repeat the same node-building call sequence and cache click lambdas behind Composer.Empty
 * checks. Branch 2 builds a nested ComposeLambda for branch 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.ViewModelStore
import app.chat.composer.OpenUserMetadataAction
import app.events2.EventsFragmentAction
import app.events2.EventsState
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.Z
import e0.d0
import e0.f
import e0.k
import e0.g
import e0.h
import e0.j
import e0.k0
import e0.l
import e0.n0
import e0.p
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import y0.b
import eq.a
import eq.c
import eq.f
import eq.g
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
import app.chat.thread.SubmitSelection
import androidx.compose.runtime.Composer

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
     * Swaps the argument order, so (branch, state, payload) becomes the primary (branch, payload,
     * state). Overload resolution picks this constructor only when the second argument's static
     * type is a Function1. A call such as ComposeLambda(1, fragment, uiState) with a non-function
     * fragment binds to the primary constructor, so payload is the fragment and state is uiState.
     */
    constructor(branch: Int, state: Function1<*, *>, payload: Any?) : this(branch, payload, state)

    /**
     * Builds the announcement card for branch 14, and requires payload to be an AnnouncementUI and
     * state to be an e0.c0_2 holding a Boolean. The card is a column containing a header row with
     * the avatar and a weighted column holding the name and date, then the content text, an
     * attachment row when there are attachments, and a row of two or three chips.
     */
    private fun announcementCard(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as e0.k_2
        // Worked values: arg2 of 2 or 6 gives 2 after masking with 3, while 0, 1 and 3 do not.
        // Only for a result of 2 is A() consulted. When A() also returns true, the body calls T()
        // and builds nothing.
        if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.T()
        } else {
            val companion = r0.p_2.b
            // The same 24 serves as the card's second a_2.m argument and as the c_2.f argument of
            // every chip modifier, so changing it moves both at once.
            val spacingLarge = 24f
            val card = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.a_2.m(companion, 16f, spacingLarge),
                1.0f
            )
            val spacingMedium = 12f
            val columnArrangement = G.m_2.g(spacingMedium)
            val start = r0.d_2.N
            val columnPolicy = G.A_2.a(columnArrangement, start, composer, 6)
            val impl = composer
            // The hash P is read before d0 on purpose. After the measure policy and locals are
            // set, it is compared with L(), so it must describe the state before this node's
            // calls.
            val hash = impl.P
            val locals = impl.l()
            val materialized = r0.a_2.d(composer, card)
            val factory = P0.k_2.b
            // The order must stay d0, then k(factory) when O is true or n0 otherwise, then the B
            // calls for measure policy, locals, hash and modifier. The same factory and setter
            // values are reused for every nested sequence in this method.
            impl.d0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.n0()
            }
            val setMeasurePolicy = P0.k_2.f
            e0.w_2.B(setMeasurePolicy, composer, columnPolicy)
            val setLocals = P0.k_2.e
            e0.w_2.B(setLocals, composer, locals)
            val setHash = P0.k_2.g
            // q7.s_2.x runs when O is true or when L() no longer equals the hash captured above.
            // Otherwise the stored hash is left as it is.
            if (impl.O || impl.L() != hash) {
                q7.s_2.x(hash, impl, hash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.w_2.B(setModifier, composer, materialized)

            val headerModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            val centerVertically = r0.d_2.L
            val spacingSmall = 8f
            // The header row repeats the column's sequence with its own policy, hash, locals and
            // modifier. Only factory and the setter values carry over from the outer column.
            val headerPolicy = E0_2.a(G.m_2.g(spacingSmall), centerVertically, composer, 54)
            val headerHash = impl.P
            val headerLocals = impl.l()
            val headerMaterialized = r0.a_2.d(composer, headerModifier)
            impl.d0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.n0()
            }
            e0.w_2.B(setMeasurePolicy, composer, headerPolicy)
            e0.w_2.B(setLocals, composer, headerLocals)
            if (impl.O || impl.L() != headerHash) {
                q7.s_2.x(headerHash, impl, headerHash, setHash)
            }
            e0.w_2.B(setModifier, composer, headerMaterialized)
            val announcement = payload as AnnouncementUI
            // The initials come from D1_2.Y0 applied to the author's full name. The avatar call
            // receives these initials together with avatarUrl, and the two tones read through
            // qj.a_2.R.
            val initials = D1_2.Y0(announcement.author.fullName)
            val primaryTone = qj.a_2.R(composer).h()
            val secondaryTone = qj.a_2.R(composer).e()
            app.chat.organization.D_2.b(32, initials, null, false, announcement.author.avatarUrl, secondaryTone, primaryTone, null, composer, 6, 140)
            // With the literal 0.7 the comparison is true, so the message call is not reached. It
            // would be reached only if the weight were changed to zero or a negative number.
            if (!(0.7f > 0.0)) {
                H.a_2.a("invalid weight; must be greater than zero")
            }
            // The weighted text column gets LayoutWeightElement with fill set to true, holding the
            // value D1_2.k0 returns for 0.7 and Float.MAX_VALUE. This weight lets the column share
            // the row with the fixed 32 avatar.
            val weight = LayoutWeightElement(D1_2.k0(0.7f, Float.MAX_VALUE), true)
            val textPolicy = G.A_2.a(G.m_2.c, start, composer, 0)
            val textHash = impl.P
            val textLocals = impl.l()
            val textMaterialized = r0.a_2.d(composer, weight)
            impl.d0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.n0()
            }
            e0.w_2.B(setMeasurePolicy, composer, textPolicy)
            e0.w_2.B(setLocals, composer, textLocals)
            if (impl.O || impl.L() != textHash) {
                q7.s_2.x(textHash, impl, textHash, setHash)
            }
            e0.w_2.B(setModifier, composer, textMaterialized)
            val nameModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            val nameStyle = B6.b_2.b
            H2_2.b(announcement.author.fullName, nameModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 48, 0,
                65532)
            val dateModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.e(companion, 1.0f),
                0f, 2f, 0f, 0f, 13)
            val dateStyle = qj.a_2.T(composer).l
            // The date uses the same full-width modifier as the name plus a_2.p with 2 as its
            // second value, and it is styled by field l of qj.a_2.T.
            ce.a_2.a(announcement.publishedAt, dateModifier, dateStyle, composer, 48)
            impl.p(true)
            impl.Z(-1506526448)
            // state must be an e0.c0_2 whose value is a Boolean, or the cast throws. x6.e_2.a is
            // emitted only when that value is false. The surrounding Z and p(false) stay paired
            // whether the call runs or not.
            if (!((state as e0.c0_2<*>).value as Boolean)) {
                val top = r0.d_2.K
                x6.e_2.a(androidx.compose.foundation.layout.c_2.m(VerticalAlignElement(top), spacingMedium), 0L, 0L, composer, 0, 14)
            }
            impl.p(false)
            impl.p(true)
            val contentModifier = androidx.compose.foundation.layout.a_2.p(companion, 0f, spacingSmall, 0f, 0f, 13)
            l0.c_2.b(announcement.content, contentModifier, qj.a_2.T(composer).i, 3, 2, 0L, composer, 27696, 32)
            impl.Z(-1006978326)
            // A count of zero or below skips the row entirely. For a count of 3, si.o_2.M0 is
            // called with 3 as the selector and [3] as its only format argument. It is called
            // twice with identical arguments, once for the icon description and once for the
            // visible text.
            if (announcement.attachmentCount > 0) {
                val attachmentsPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val attachmentsHash = impl.P
                val attachmentsLocals = impl.l()
                val attachmentsMaterialized = r0.a_2.d(composer, companion)
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, attachmentsPolicy)
                e0.w_2.B(setLocals, composer, attachmentsLocals)
                if (impl.O || impl.L() != attachmentsHash) {
                    q7.s_2.x(attachmentsHash, impl, attachmentsHash, setHash)
                }
                e0.w_2.B(setModifier, composer, attachmentsMaterialized)
                lc.q_2.j(2131231121, null,
                    si.o_2.M0(2131886080, announcement.attachmentCount, arrayOf<Any?>(announcement.attachmentCount), composer),
                    y0.q_2.b(0.6f, qj.a_2.R(composer).g()), composer, 0, 2)
                H2_2.b(si.o_2.M0(2131886080, announcement.attachmentCount, arrayOf<Any?>(announcement.attachmentCount), composer), null,
                    y0.q_2.b(0.6f, qj.a_2.R(composer).g()), ku.f_2.m(11), null, 0L, m1.k_2(6), 0L, 0, false, 0, 0,
                    null, null, composer, 3072, 0, 130546)
                // This p(true) sits inside the if, so it matches the attachment row's d0 only on
                // passes where that row was opened.
                impl.p(true)
            }
            impl.p(false)
            val chipsPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
            val chipsHash = impl.P
            val chipsLocals = impl.l()
            val chipsMaterialized = r0.a_2.d(composer, companion)
            impl.d0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.n0()
            }
            e0.w_2.B(setMeasurePolicy, composer, chipsPolicy)
            e0.w_2.B(setLocals, composer, chipsLocals)
            if (impl.O || impl.L() != chipsHash) {
                q7.s_2.x(chipsHash, impl, chipsHash, setHash)
            }
            e0.w_2.B(setModifier, composer, chipsMaterialized)
            // Each chip's three colour arguments are the same 0.1-alpha copy of tone h(). Each
            // chip's content is ae.b_2 built from the announcement and its index 0, 1 or 2.
            val firstChipModifier = androidx.compose.foundation.layout.c_2.f(companion, spacingLarge)
            val firstContainer = y0.q_2.b(0.1f, qj.a_2.R(composer).h())
            val firstDisabled = y0.q_2.b(0.1f, qj.a_2.R(composer).h())
            val firstSelected = y0.q_2.b(0.1f, qj.a_2.R(composer).h())
            val firstColors = U.a0_2.a(firstContainer, 0L, firstDisabled, firstSelected, 0L, 0L, composer, 486)
            impl.Z(-1506465766)
            var firstRemembered = impl.L()
            val empty = Composer.Empty
            // The click lambda n5.b_2(9) is built only when L() yields Composer.Empty. No change
            // check is made, so it is created on the first pass and reused afterwards regardless
            // of the announcement.
            if (firstRemembered === empty) {
                firstRemembered = n5.b_2(9)
                impl.k0(firstRemembered)
            }
            val firstClick = firstRemembered as () -> Unit
            impl.p(false)
            U.e0_2.a(false, firstClick, firstChipModifier, false, null, null, firstColors, null,
                m0.c_2.d(26091860, ae.b_2(announcement, 0), composer), composer, 438, 48, 1912)
            val secondChipModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.c_2.f(companion, spacingLarge), 4f, 0f, 2)
            val secondColors = U.a0_2.a(y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, y0.q_2.b(0.1f, qj.a_2.R(composer).h()),
                y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, 0L, composer, 486)
            impl.Z(-1506436198)
            var secondRemembered = impl.L()
            if (secondRemembered === empty) {
                secondRemembered = n5.b_2(9)
                impl.k0(secondRemembered)
            }
            val secondClick = secondRemembered as () -> Unit
            impl.p(false)
            U.e0_2.a(false, secondClick, secondChipModifier, false, null, null, secondColors, null,
                m0.c_2.d(749297803, ae.b_2(announcement, 1), composer), composer, 438, 48, 1912)
            impl.Z(-1506408558)
            // The third chip exists only for more than one ward. One ward gives two chips and
            // three wards give three. Z(-1506408558) is issued either way.
            if (announcement.wards.size > 1) {
                val thirdChipModifier = androidx.compose.foundation.layout.c_2.f(companion, spacingLarge)
                val thirdColors = U.a0_2.a(y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, y0.q_2.b(0.1f, qj.a_2.R(composer).h()),
                    y0.q_2.b(0.1f, qj.a_2.R(composer).h()), 0L, 0L, composer, 486)
                impl.Z(-1506402246)
                var thirdRemembered = impl.L()
                if (thirdRemembered === empty) {
                    thirdRemembered = n5.b_2(9)
                    impl.k0(thirdRemembered)
                }
                val thirdClick = thirdRemembered as () -> Unit
                impl.p(false)
                U.e0_2.a(false, thirdClick, thirdChipModifier, false, null, null, thirdColors, null,
                    m0.c_2.d(-1581450577, ae.b_2(announcement, 2), composer), composer, 438, 48, 1912)
            }
            // At this point three calls have no matching p call in this method: Z(-1506408558),
            // the chips-row d0 sequence and the card-column d0 sequence. b3_2.e receives the
            // composer with false, true, true, the same shape as the p arguments used to match Z
            // and d0 elsewhere.
            b3_2.e(impl, false, true, true)
        }
        return Unit
    }

    /**
     * Builds the branch-20 header row: a back button followed by one of two titles. payload must
     * be a ta.s_2 and state a one-argument function.
     */
    private fun threadHeader(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as e0.k_2
        if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.T()
        } else {
            val companion = r0.p_2.b
            val bar = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.f(companion, 56f), 1.0f)
            val centerVertically = r0.d_2.L
            val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
            val impl = composer
            val hash = impl.P
            val locals = impl.l()
            val materialized = r0.a_2.d(composer, bar)
            val factory = P0.k_2.b
            impl.d0()
            if (impl.O) {
                impl.k(factory)
            } else {
                impl.n0()
            }
            e0.w_2.B(P0.k_2.f, composer, rowPolicy)
            e0.w_2.B(P0.k_2.e, composer, locals)
            val setHash = P0.k_2.g
            if (impl.O || impl.L() != hash) {
                q7.s_2.x(hash, impl, hash, setHash)
            }
            e0.w_2.B(P0.k_2.d, composer, materialized)
            impl.Z(1685311620)
            val onBackAction = state as (Any?) -> Unit
            // The back lambda qf.z_2(4, onBackAction) is rebuilt when f(onBackAction) reports true
            // or nothing is stored yet; otherwise the stored lambda from L() is reused.
            val changedBack = impl.f(onBackAction)
            var remembered = impl.L()
            if (changedBack || remembered === Composer.Empty) {
                remembered = qf.z_2(4, onBackAction)
                impl.k0(remembered)
            }
            val onBack = remembered as () -> Unit
            impl.p(false)
            G2_2.k(onBack, null, false, null, ta.c_2.a, composer, 196608, 30)
            val header = payload as ta.s_2
            val user = header.c
            val userId = user?.userId
            // ownerId is null when header.c or its userId is null. Otherwise it is whatever
            // qu.q_2.b0 returns for userId, ":" and userId.
            val ownerId = if (userId != null) qu.q_2.b0(userId, ":", userId) else null
            // Plain equality, so a null ownerId equals a null header.b. With no user and a null b,
            // isOwn is true and the first title string is chosen.
            val isOwn = ownerId == header.b
            val titleModifier = androidx.compose.foundation.layout.a_2.p(companion, 8f, 0f, 0f, 0f, 14)
            val title: String
            // Each title branch uses its own Z key and closes with p(false), so switching between
            // them keeps the calls paired.
            if (isOwn) {
                impl.Z(705706708)
                title = si.o_2.Z0(composer, 2132017658)
                impl.p(false)
            } else {
                impl.Z(705863630)
                title = si.o_2.Z0(composer, 2132017705)
                impl.p(false)
            }
            V3_2.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, oa.f_2.c, composer, 48, 1572864, 65532)
            impl.p(true)
        }
        return Unit
    }

    /**
     * Used by branch 21. payload must be an m0.b_2 and state a ColumnScope, and both are passed
     * straight to invoke along with the composer and 0.
     */
    private fun invokeContent(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as e0.k_2
        if (((arg2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.T()
        } else {
            (payload as m0.b_2).invoke(state as ColumnScope, composer, 0)
        }
        return Unit
    }

    /**
     * companion and empty are read once before dispatch and shared by the branches that need them.
     * Every composable branch returns Unit. Branch 5 returns a Boolean.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val companion = r0.p_2.b
        val empty = Composer.Empty
        return when (branch) {
            // Branch 0 draws a file attachment preview row: a leading element from O_2.d, a
            // weighted column with the name and optional size, and a trailing cancel icon. payload
            // must be a Stream Attachment and state a one-argument function.
            0 -> {
                val composer = arg1 as e0.k_2
                // Uses the same mask test as the other bodies, with the operands in the other
                // order. For a masked value of 2 and A() returning true, T() runs and the branch
                // returns early.
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val box = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(companion,
                    200f), 50f)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.m(box, spacing, spacing)
                val centerVertically = r0.d_2.L
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val impl = composer
                val hash = impl.P
                val locals = impl.l()
                val materialized = r0.a_2.d(composer, padded)
                val factory = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                val setMeasurePolicy = P0.k_2.f
                e0.w_2.B(setMeasurePolicy, composer, rowPolicy)
                val setLocals = P0.k_2.e
                e0.w_2.B(setLocals, composer, locals)
                val setHash = P0.k_2.g
                if (impl.O || impl.L() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.w_2.B(setModifier, composer, materialized)
                // The cast happens after the row's node sequence has started, so a wrong payload
                // type throws in the middle of that sequence.
                val attachment = payload as Attachment
                O_2.d(attachment, true, composer, 48)
                // With 1.0 the guard passes, so the message call is not reached.
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val column = androidx.compose.foundation.layout.a_2.n(LayoutWeightElement(D1_2.k0(1.0f,
                    Float.MAX_VALUE), true), spacing, 0f, 2)
                val start = r0.d_2.N
                val columnPolicy = G.A_2.a(G.m_2.e, start, composer, 54)
                val columnHash = impl.P
                val columnLocals = impl.l()
                val columnMaterialized = r0.a_2.d(composer, column)
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                e0.w_2.B(setMeasurePolicy, composer, columnPolicy)
                e0.w_2.B(setLocals, composer, columnLocals)
                if (impl.O || impl.L() != columnHash) {
                    q7.s_2.x(columnHash, impl, columnHash, setHash)
                }
                e0.w_2.B(setModifier, composer, columnMaterialized)
                val nameTag = androidx.compose.ui.platform.a_2.a(companion, "Stream_FileNameInPreview")
                // Falls back from title to name to an empty string. A title of null with a name of
                // "a.pdf" shows "a.pdf", and both null show "".
                val title = attachment.title ?: attachment.name ?: ""
                val typographyLocal = eq.h_2.c
                // The values j returns for eq.h_2.c and eq.h_2.a must be an eq.F_2 and an eq.z_2,
                // or these casts throw. The title uses style f and colour a; the size text uses
                // style g and colour c.
                val titleStyle = (impl.j(typographyLocal) as eq.F_2).f
                val colorsLocal = eq.h_2.a
                V3_2.b(title, nameTag, (impl.j(colorsLocal) as eq.z_2).a, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48,
                    3120, 55288)
                val upload = attachment.upload
                // The size text is formatted by mv.d_2.x from upload.length() and appears only
                // when the attachment has an upload file. Without one, size is null and the
                // Z/p(false) pair encloses nothing.
                val size = if (upload != null) mv.d_2.x(upload.length()) else null
                impl.Z(-1045933806)
                if (size != null) {
                    val sizeTag = androidx.compose.ui.platform.a_2.a(companion, "Stream_FileSizeInPreview")
                    val sizeStyle = (impl.j(typographyLocal) as eq.F_2).g
                    V3_2.b(size, sizeTag, (impl.j(colorsLocal) as eq.z_2).c, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 48,
                        0, 65528)
                }
                impl.p(false)
                impl.p(true)
                val cancelTag = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.l(companion, 4f),
                    "Stream_AttachmentCancelIcon")
                impl.Z(-1540450006)
                val onCancel = state as (Any?) -> Unit
                // The Boolean or operator does not short-circuit, so both f checks run on every
                // pass. Switching to || would skip the second call whenever the first returns
                // true, changing the sequence of calls made on the composer.
                val invalid = impl.f(onCancel) or impl.f(attachment)
                var remembered = impl.L()
                if (invalid || remembered === empty) {
                    remembered = S_2(0, onCancel, attachment)
                    impl.k0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.p(false)
                H0.c_2.b(6, onClick, composer, cancelTag)
                impl.p(true)
                Unit
            }
            // Branch 1 needs payload to be an EventsFragment. It is reached directly or through
            // the nested lambda built by branch 2.
            1 -> {
                val composer = arg1 as e0.k_2
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val impl = composer
                impl.Z(-1739837243)
                val fragment = payload as EventsFragment
                // Each of the three EventsFragmentAction lambdas, with indexes 1, 2 and 3, sits in
                // its own Z group. Each is rebuilt only when h(fragment) reports true or its slot
                // is empty.
                val changedFirst = impl.h(fragment)
                var firstRemembered = impl.L()
                if (changedFirst || firstRemembered === empty) {
                    firstRemembered = EventsFragmentAction(fragment, 1)
                    impl.k0(firstRemembered)
                }
                val firstAction = firstRemembered as () -> Unit
                impl.p(false)
                impl.Z(-1739833640)
                val changedSecond = impl.h(fragment)
                var secondRemembered = impl.L()
                if (changedSecond || secondRemembered === empty) {
                    secondRemembered = EventsFragmentAction(fragment, 2)
                    impl.k0(secondRemembered)
                }
                val secondAction = secondRemembered as () -> Unit
                impl.p(false)
                impl.Z(-1739830589)
                val changedThird = impl.h(fragment)
                var thirdRemembered = impl.L()
                if (changedThird || thirdRemembered === empty) {
                    thirdRemembered = EventsFragmentAction(fragment, 3)
                    impl.k0(thirdRemembered)
                }
                val thirdAction = thirdRemembered as () -> Unit
                impl.p(false)
                // State must be an e0.c0_2 holding an EventsState. Reading its value here ties this
                // content to that state.
                il.u0_2.f(firstAction, secondAction, thirdAction, (state as e0.c0_2<*>).value as EventsState,
                    m0.c_2.d(1745190412, Fe.k_2(fragment, 2), impl), impl, 24576)
                Unit
            }
            // Branch 2 needs payload to be a ViewGroup or null and state to be an EventsFragment.
            2 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val impl = composer
                impl.Z(1368876055)
                // Hidden only without a host view and with a zero-height inset.
                val hidden = if ((payload as ViewGroup?) == null) {
                    s1.f_2.a(G.d_2.e(G.c_2.e(impl).f, impl).c(), 0f)
                } else {
                    false
                }
                impl.p(false)
                // When hidden is true nothing follows. The Z/p(false) pair has already closed, so
                // both outcomes leave the calls balanced.
                if (!hidden) {
                    val fragment = state as EventsFragment
                    val uiState = kt.f_2.g(fragment.c0().K, impl)
                    // The second argument, fragment, is not a Function1, so the primary
                    // constructor binds it: payload is the fragment and state is uiState. That
                    // matches the casts in branch 1.
                    B6.g_2.a(0L, 0L, false, m0.c_2.d(-1588607533, ComposeLambda(1, fragment, uiState), impl), impl, 3072)
                }
                Unit
            }
            // Branch 3 wraps state's content in a box whose modifier a_2.k builds from companion
            // and the y0_2 payload, with r0.d_2.B and false as the box arguments.
            3 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val padded = androidx.compose.foundation.layout.a_2.k(companion, payload as y0_2)
                val boxPolicy = G.t_2.d(r0.d_2.B, false)
                val impl = composer
                val hash = impl.P
                val locals = impl.l()
                val materialized = r0.a_2.d(composer, padded)
                val factory = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, boxPolicy)
                e0.w_2.B(P0.k_2.e, composer, locals)
                val setHash = P0.k_2.g
                if (impl.O || impl.L() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                (state as m0.b_2).invoke(composer, 0)
                // This p(true) comes after the content invocation, so the content's calls fall
                // inside the box's d0 sequence.
                impl.p(true)
                Unit
            }
            // Branch 4 picks between two icon calls based on payload, a Qp.a_2, and hands the
            // Modifier in state to whichever runs.
            4 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val defaultStyle = Qp.a_2.a
                val style = payload as Qp.a_2
                // Uses equals, not identity. Any payload equal to Qp.a_2.a takes the first path,
                // which uses h0 on the eq.d_2 read through j with eq.h_2.f.
                val isDefault = style == defaultStyle
                val iconModifier = state as Modifier
                if (isDefault) {
                    val impl = composer
                    impl.Z(-556168766)
                    (impl.j(eq.h_2.f) as eq.d_2).h0(iconModifier, impl)
                    impl.p(false)
                } else {
                    val impl = composer
                    // The second path opens two Z groups and closes both with p(false) before
                    // leaving, so it stays balanced like the first path's single group.
                    impl.Z(-556039961)
                    impl.Z(823855245)
                    H0.c_2.d(iconModifier, impl, 0)
                    impl.p(false)
                    impl.p(false)
                }
                Unit
            }
            // Branch 5 makes no composer calls and returns a Boolean. It is true only when arg1
            // equals payload and arg2 equals state, so all four null gives true. Non-descriptor
            // arguments throw at the casts.
            5 -> {
                val first: Any? = arg1 as DeclarationDescriptor?
                val second: Any? = arg2 as DeclarationDescriptor?
                first == (payload as CallableDescriptor?) && second == (state as CallableDescriptor?)
            }
            // Branch 6 passes two composable lambdas to G0_2.a: one built from the nullable
            // DocumentDetail payload and one from state, which must be a no-argument function.
            6 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                app.htmltext.G0_2.a(m0.c_2.d(1146092361, Ua.d_2(payload as DocumentDetail?, 1), composer), null, 0L, 0.0f, null, null,
                    m0.c_2.d(1499569999, Ra.m_2(2, state as () -> Unit), composer), null, composer, 1572870, 190)
                Unit
            }
            // Branch 7 animates content on the Boolean visibility.a of a W9.p0_2 payload. The
            // enter transition combines c_2.e with c_2.c driven by initialHeight, and the exit
            // transition combines c_2.h with c_2.f.
            7 -> {
                val composer = arg1 as e0.k_2
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val visibility = payload as W9.p0_2
                val visible = visibility.a
                val exitTransition = androidx.compose.animation.c_2.h(15, null).a(androidx.compose.animation.c_2.f(null, 3))
                val fillWidth = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
                val enterBase = androidx.compose.animation.c_2.e(null, 3)
                val impl = composer
                impl.Z(447660463)
                // V9.V(9) is stored only on the first pass, when L() yields Composer.Empty, and is
                // reused afterwards without any change check.
                var remembered = impl.L()
                if (remembered === empty) {
                    remembered = V9.V(9)
                    impl.k0(remembered)
                }
                val initialHeight = remembered as (Int) -> Int
                impl.p(false)
                // The animated content is r_2(16, visibility, state), so state must be a
                // one-argument function.
                lq.a_2.c(visible, fillWidth, enterBase.a(androidx.compose.animation.c_2.c(7, initialHeight)), exitTransition, null,
                    m0.c_2.d(1147021051, r_2(16, visibility, state as (Any?) -> Unit), impl), impl, 200112, 16)
                Unit
            }
            // Branch 8 fills M2_2.a with background V9.C_2.d and content r_2(17) built from a
            // MediaFilesDisplayFragment payload and a single nullable BranelorAttachment in state.
            8 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val background = V9.C_2.d
                M2_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), null, null, null, null, 0, background, 0L, null,
                    m0.c_2.d(-1172963180, r_2(17, payload as MediaFilesDisplayFragment, state as BranelorAttachment?),
                        composer), composer, 806879238, 446)
                Unit
            }
            // Branch 9 draws a 56-tall top bar with a back button, a file-type icon, the weighted
            // file name and a share button. payload is a nullable BranelorAttachment and state is
            // the one callback shared by back and share.
            9 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val bar = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.p(companion,
                    0f, 0f, 16f, 0f, 11), 56f), 1.0f)
                val centerVertically = r0.d_2.L
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val impl = composer
                val hash = impl.P
                val locals = impl.l()
                val materialized = r0.a_2.d(composer, bar)
                val factory = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, rowPolicy)
                e0.w_2.B(P0.k_2.e, composer, locals)
                val setHash = P0.k_2.g
                if (impl.O || impl.L() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                impl.Z(-709292628)
                val onAction = state as (Any?) -> Unit
                val changedAction = impl.f(onAction)
                var backRemembered = impl.L()
                // Fe.h_2(28, onAction) is rebuilt only when f(onAction) reports true or the slot
                // is empty.
                if (changedAction || backRemembered === empty) {
                    backRemembered = Fe.h_2(28, onAction)
                    impl.k0(backRemembered)
                }
                val onBack = backRemembered as () -> Unit
                impl.p(false)
                G2_2.k(onBack, null, false, null, X9.b_2.a, composer, 196608, 30)
                val iconSize = androidx.compose.foundation.layout.c_2.m(companion, 48f)
                val iconPadding = 8f
                val iconModifier = androidx.compose.foundation.layout.a_2.p(iconSize, 0f, iconPadding, iconPadding, iconPadding, 1)
                // A null attachment gives a null mimeType for Av.h_2.P and an empty file name.
                val attachment = payload as BranelorAttachment?
                val mimeType = attachment?.attachment?.mimeType
                u1_2.b(Av.h_2.P(mimeType, composer), si.o_2.Z0(composer, 2132017596), iconModifier, y0.q_2.j, composer, 3072, 0)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(D1_2.k0(1.0f, Float.MAX_VALUE), true)
                val fileName = attachment?.fileName
                V3_2.b(fileName ?: "", weight, V9.C_2.a, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    null, oa.f_2.m, composer, 384, 1575984, 55288)
                // The context read through j with the Android composition local is captured by the
                // share lambda, so it is part of that lambda's change check.
                val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
                val shareModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(companion,
                    O.g_2.a(4f)), 32f), y0.q_2.b(0.2f, L9.c_2.a), y0.m_2.a)
                impl.Z(-709244881)
                // The share lambda b0_2 is rebuilt when any of the three checks is true. Since or
                // evaluates all three, each check runs on every pass.
                val changedShare = impl.f(onAction) or impl.h(attachment) or impl.h(context)
                var shareRemembered = impl.L()
                if (changedShare || shareRemembered === empty) {
                    shareRemembered = b0_2(onAction, attachment, context, 14)
                    impl.k0(shareRemembered)
                }
                val onShare = shareRemembered as () -> Unit
                impl.p(false)
                G2_2.k(onShare, shareModifier, false, null, X9.b_2.b, composer, 196608, 28)
                impl.p(true)
                Unit
            }
            // Branch 10 mirrors branch 8 but passes r_2(19) an array. Array casts are checked at
            // runtime, so a List in state throws here.
            10 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val background = V9.C_2.d
                M2_2.a(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), null, null, null, null, 0, background, 0L, null,
                    m0.c_2.d(-1430579138, r_2(19, payload as MediaGalleryFragment, state as Array<BranelorAttachment>?), composer),
                    composer, 806879238, 446)
                Unit
            }
            // Branch 11 is a button: payload is its click action, its colours come from P_2.e with
            // colour l, and its content is I3_2 built from the nullable String in state.
            11 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val colorsLocal = eq.h_2.a
                val buttonColors = app.chat.navigation.P_2.e(0L, (composer.j(colorsLocal) as eq.z_2).l, 0L, composer, 13)
                val content = m0.c_2.d(1355034293, I3_2(state as String?, 5), composer)
                G2_2.n(payload as () -> Unit, null, false, null, buttonColors, null, content, composer, 805306368, 494)
                Unit
            }
            // Branch 12 passes d7.e_2.f a content lambda built from the nullable list in payload
            // and the callback in state, with alignment r0.d_2.O.
            12 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val alignment = r0.d_2.O
                val impl = composer
                impl.Z(1031536694)
                val list = payload as List<*>?
                val changedList = impl.h(list)
                val onSelect = state as (Any?) -> Unit
                // P_2(1, onSelect, list) is rebuilt when h(list) or f(onSelect) reports true. Both
                // checks always run.
                val invalid = changedList or impl.f(onSelect)
                var remembered = impl.L()
                if (invalid || remembered === empty) {
                    remembered = P_2(1, onSelect, list)
                    impl.k0(remembered)
                }
                val content = remembered as (Any?) -> Unit
                impl.p(false)
                d7.e_2.f(null, null, null, false, null, alignment, null, false, null, content, impl, 196608, 479)
                Unit
            }
            // Branch 13 builds a header with p2_2.d from fields read off fragment.G, and state
            // must be a ViewModelStore.
            13 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val fragment = payload as MessageThreadFragment
                // Each field calls T4.e_2.u on G again, so five calls run per pass. A null G gives
                // null for the two optional values and "" for the two texts.
                val optionalFirst = fragment.G?.let { T4.e_2.u(it).d }
                val optionalSecond = fragment.G?.let { T4.e_2.u(it).c }
                val extraText = fragment.G?.let { T4.e_2.u(it).e } ?: ""
                val mainText = fragment.G?.let { T4.e_2.u(it).a } ?: ""
                // isFlagged is G2.c_2.E of field b, and of null when G is null.
                val isFlagged = G2.c_2.E(fragment.G?.let { T4.e_2.u(it).b })
                val impl = composer
                impl.Z(-1003157859)
                // This store and the fragment together key the back lambda Xp.q_2(4, ...), which
                // is rebuilt when either h check reports true.
                val navController = state as ViewModelStore
                val changedNav = impl.h(navController) or impl.h(fragment)
                var backRemembered = impl.L()
                if (changedNav || backRemembered === empty) {
                    backRemembered = Xp.q_2(4, navController, fragment)
                    impl.k0(backRemembered)
                }
                val onBack = backRemembered as () -> Unit
                impl.p(false)
                impl.Z(-1003149085)
                val changedFirst = impl.h(fragment)
                var firstRemembered = impl.L()
                if (changedFirst || firstRemembered === empty) {
                    firstRemembered = OpenUserMetadataAction(fragment, 0)
                    impl.k0(firstRemembered)
                }
                val firstAction = firstRemembered as () -> Unit
                impl.p(false)
                impl.Z(-1003132777)
                val changedSecond = impl.h(fragment)
                var secondRemembered = impl.L()
                if (changedSecond || secondRemembered === empty) {
                    // E1_2 is taken as a one-argument callback, unlike the two no-argument
                    // OpenUserMetadataAction callbacks with indexes 0 and 1.
                    secondRemembered = E1_2(fragment, 0)
                    impl.k0(secondRemembered)
                }
                val secondAction = secondRemembered as (Any?) -> Unit
                impl.p(false)
                impl.Z(-1003113885)
                val changedThird = impl.h(fragment)
                var thirdRemembered = impl.L()
                if (changedThird || thirdRemembered === empty) {
                    thirdRemembered = OpenUserMetadataAction(fragment, 1)
                    impl.k0(thirdRemembered)
                }
                val thirdAction = thirdRemembered as () -> Unit
                impl.p(false)
                p2_2.d(mainText, onBack, firstAction, secondAction, thirdAction, null, isFlagged, false, null, extraText, optionalFirst,
                    optionalSecond, false, null, null, null, null, impl, 0, 0, 127392)
                Unit
            }
            // Branch 14 delegates to announcementCard, which does its own mask check.
            14 -> announcementCard(arg1, arg2)
            // Branch 15 needs payload to be a SubmitSelection and state a three-argument function.
            15 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val selection = payload as SubmitSelection
                // With a null b, nothing is emitted and no Z group is opened.
                if (selection.b != null) {
                    val impl = composer
                    impl.Z(-290454946)
                    val onSubmit = state as (Any?, Any?, Any?) -> Any?
                    val invalid = impl.f(onSubmit) or impl.h(selection)
                    var remembered = impl.L()
                    if (invalid || remembered === empty) {
                        remembered = Xp.q_2(17, onSubmit, selection)
                        impl.k0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    impl.p(false)
                    val buttonSize = 56f
                    // The button is enabled only while selection.h is non-empty, and its size is
                    // 56 by 56. The click lambda Xp.q_2(17, onSubmit, selection) is rebuilt when
                    // onSubmit or the selection reports a change.
                    il.u0_2.d(onClick, androidx.compose.foundation.layout.c_2.a(companion, buttonSize, buttonSize), !selection.h.isEmpty(), null,
                        (impl.j(A1_2.a) as z1_2).a, null, null, null, k8.c_2.d, impl, 805306416, 472)
                }
                Unit
            }
            // Branch 16 passes U.J_2.b three composable sections built from the m9.m_2 payload and
            // from state, which must be a no-argument function.
            16 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                // Only field f of the value from G.c_2.e is passed on, as the second argument of
                // U.J_2.b.
                val insets = G.c_2.e(composer)
                val dialogState = payload as m9.m_2
                val topContent = m0.c_2.d(-1966314521, x_2(dialogState, 26), composer)
                val middleContent = m0.c_2.d(432409066, Ra.m_2(12, state as () -> Unit), composer)
                val bottomContent = m0.c_2.d(871849875, Fe.k_2(dialogState, 19), composer)
                U.J_2.b(topContent, insets.f, null, middleContent, bottomContent, 0L, 0L, 0.0f, composer, 27654, 228)
                Unit
            }
            // Branch 17 wraps state's two-argument content in a box modified by a_2.d with a
            // remembered callback.
            17 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val impl = composer
                impl.Z(1021492815)
                var remembered = impl.L()
                // The payload cast and g0_2(25, ...) run only on the pass where the slot is empty,
                // so later passes reuse that first callback.
                if (remembered === empty) {
                    remembered = g0_2(25, payload as e0.c0_2<*>)
                    impl.k0(remembered)
                }
                val onPlaced = remembered as (Any?) -> Unit
                impl.p(false)
                val placed = androidx.compose.ui.layout.a_2.d(companion, onPlaced)
                val boxPolicy = G.t_2.d(r0.d_2.B, false)
                val hash = impl.P
                val locals = impl.l()
                val materialized = r0.a_2.d(impl, placed)
                val factory = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                e0.w_2.B(P0.k_2.f, impl, boxPolicy)
                e0.w_2.B(P0.k_2.e, impl, locals)
                val setHash = P0.k_2.g
                if (impl.O || impl.L() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                e0.w_2.B(P0.k_2.d, impl, materialized)
                (state as (Any?, Any?) -> Any?).invoke(impl, 6)
                // The content is invoked with the composer and 6 before this p(true), so it is
                // emitted inside the box.
                impl.p(true)
                Unit
            }
            // Branch 18 draws a title bar with a back button, the weighted title and a selection
            // count. payload must be an na.u_2.
            18 -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                val bar = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.p(r0.p_2.b,
                    0f, 0f, 16f, 0f, 11), 56f), 1.0f)
                val centerVertically = r0.d_2.L
                val rowPolicy = E0_2.a(G.m_2.a, centerVertically, composer, 48)
                val impl = composer
                val hash = impl.P
                val locals = impl.l()
                val materialized = r0.a_2.d(composer, bar)
                val factory = P0.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.k(factory)
                } else {
                    impl.n0()
                }
                e0.w_2.B(P0.k_2.f, composer, rowPolicy)
                e0.w_2.B(P0.k_2.e, composer, locals)
                val setHash = P0.k_2.g
                if (impl.O || impl.L() != hash) {
                    q7.s_2.x(hash, impl, hash, setHash)
                }
                e0.w_2.B(P0.k_2.d, composer, materialized)
                impl.Z(206032781)
                val onAction = state as (Any?) -> Unit
                val changedAction = impl.f(onAction)
                var remembered = impl.L()
                if (changedAction || remembered === empty) {
                    remembered = X9.X(20, onAction)
                    impl.k0(remembered)
                }
                val onBack = remembered as () -> Unit
                impl.p(false)
                G2_2.k(onBack, null, false, null, na.d_2.a, composer, 196608, 30)
                if (!(1.0f > 0.0)) {
                    H.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = LayoutWeightElement(D1_2.k0(1.0f, Float.MAX_VALUE), true)
                val title = si.o_2.Z0(composer, 2132017676)
                val textColor = V9.C_2.a
                V3_2.b(title, weight, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, oa.f_2.j, composer, 384, 0, 65528)
                impl.Z(206054181)
                val selection = payload as na.u_2
                val selected = selection.c
                // The count shows only for a non-null, non-empty list. Three selected items
                // display "3", and null or empty shows nothing while the Z/p(false) pair still
                // runs.
                if (selected != null && !selected.isEmpty()) {
                    V3_2.b(selected.size.toString(), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        oa.f_2.m, composer, 384, 0, 65530)
                }
                impl.p(false)
                impl.p(true)
                Unit
            }
            // Branch 19 passes its two values straight to u1_2.a with null, 0L and 12 as the
            // remaining arguments.
            19 -> {
                val composer = arg1 as e0.k_2
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                // Payload must be a Painter, and state may be a null String.
                u1_2.a(payload as Painter, state as String?, null, 0L, composer, 0, 12)
                Unit
            }
            // Branch 20 delegates to threadHeader.
            20 -> threadHeader(arg1, arg2)
            // Branch 21 delegates to invokeContent.
            21 -> invokeContent(arg1, arg2)
            else -> {
                val composer = arg1 as e0.k_2
                if ((3 and (arg2 as Number).toInt()) == 2) {
                    val impl = composer
                    if (impl.A()) {
                        impl.T()
                        return Unit
                    }
                }
                // Any branch outside 0 to 21 ends here. state must be an ArrayList or null, so a
                // List that is not an ArrayList throws. payload must be an m0.b_2 taking that
                // list, the composer and 0.
                val list = state as ArrayList<*>?
                (payload as m0.b_2).invoke(list, composer, 0)
                Unit
            }
        }
    }
}
