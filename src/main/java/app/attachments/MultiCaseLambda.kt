/*
 * A single zero-argument Lambda whose work is picked by the integer id given at construction.
 * receiver and argument are untyped slots that each branch casts to the types it expects. So an id
 * must always be paired with matching objects, or the casts throw ClassCastException. Most
 * branches return either a view-model factory or Unit. Branch 2 returns a packed position value,
 * branch 5 returns bounds or null, and branch 26 returns what Iq.a_2.Q returns.
 */
package app.attachments

import P0.p0_2
import U.H1_2
import U.N0_2
import app.chat.navigation.d3
import app.chat.navigation.h1_2
import app.chat.navigation.h3
import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.auth.login.ui.TermsOfUseFragment
import com.branelor.chat.ui.MessagesListFragment
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.MessagesThreadMembersFragment
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import com.branelor.global.messages.ui.media.MediaFilesDisplayFragment
import com.branelor.global.messages.ui.media.MediaFilesListFragment
import com.branelor.global.messages.ui.media.MediaGalleryFragment
import com.branelor.global.messages.ui.media.MediaListFragment
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.media.athletics.ui.AthleticsFragment
import com.branelor.media.forms.ui.FormsFragment
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.staff.ui.StaffFragment
import com.branelor.media.staff.ui.details.StaffDetailBottomSheet
import com.google.android.gms.internal.measurement.D1_2
import e0.g0_2
import java.util.UUID
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.resolve.scopes.r_2
import w.j0_2
import y2.s0_2
import y2.s_2

/** Zero-argument lambda whose behaviour is selected by [id]. */
class MultiCaseLambda(
    @JvmField val id: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), bt.a_2 {

    /**
     * Secondary constructor fixing id 5: the provider is tried first, and node is the fallback
     * used when the provider yields null.
     */
    constructor(provider: bt.a_2?, node: p0_2?) : this(5, provider as Lambda<*>?, node)

    /**
     * unit holds the value returned by branches that exist only for their side effects.
     */
    override fun invoke(): Any? {
        val unit = Ks.z_2.a
        return when (id) {
            // The view-model factory cases prefer the stored owner's factory and fall back to the fragment's.
            0 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as AttachmentViewerFragment).defaultViewModelProviderFactory
            1 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as AttachmentsBottomSheetDialog).defaultViewModelProviderFactory
            2 -> {
                // size carries two 32-bit halves; the high half is later halved and compared
                // against the x distance.
                val size = ((argument as e0.c0_2).getValue() as s1.l_2).a
                val manager = receiver as T.Z_2
                val position = manager.g()
                // Both coordinates NaN: no handle position
                var packed = 9205357640488583168L
                if (position != null) {
                    val text = manager.d?.a?.a
                    if (text != null && text.C.length != 0) {
                        val handle = manager.r.getValue() as P.Y_2?
                        val index = if (handle == null) -1 else T.b0_2.`$SwitchMap$P$Y_2`[handle.ordinal]
                        if (index != -1) {
                            val edge = when (index) {
                                // Indices 1 and 2 read the high 32 bits of k().b and index 3 the
                                // low 32 bits, so each handle uses a different edge of the same
                                // packed range.
                                1, 2 -> manager.k().b shr 32
                                3 -> manager.k().b and 0xffffffffL
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val layout = manager.d?.d()
                            if (layout != null) {
                                val annotated = manager.d?.a?.a
                                if (annotated != null) {
                                    // The mapped edge is passed to D1_2.o0 together with the
                                    // bounds 0 and the text length before it is used for line
                                    // lookup.
                                    val offset = D1_2.o0(manager.b.s(edge.toInt()), 0, annotated.C.length)
                                    // Only the high 32 bits of the layout result are read,
                                    // reinterpreted as float bits, to get x.
                                    val x = Float.fromBits((layout.d(position.a) shr 32).toInt())
                                    val paragraph = layout.a
                                    val lines = paragraph.b
                                    val line = lines.d(offset)
                                    val left = paragraph.f(line)
                                    val right = paragraph.g(line)
                                    // The line's two horizontal bounds may come in either order,
                                    // so min and max are taken before x is passed to n0.
                                    val clampedX = D1_2.n0(x, Math.min(left, right), Math.max(left, right))
                                    // The computed point is accepted when s1.l_2.a matches size
                                    // against 0L, or when x lies within half the high half of size
                                    // from clampedX; e.g. a half of 20 gives 10, so x=105 with
                                    // clampedX=100 (gap 5) is accepted.
                                    if (s1.l_2.a(size, 0L) ||
                                        !(Math.abs(x - clampedX) > (size shr 32).toInt() / 2)
                                    ) {
                                        val top = lines.f(line)
                                        // centerY is the midpoint between top and lines.b(line);
                                        // e.g. top 40 and bottom 60 give 50.
                                        val centerY = (lines.b(line) - top) / 2 + top
                                        // clampedX's float bits fill the high 32 bits and
                                        // centerY's the low 32; the mask stops sign extension of
                                        // centerY from overwriting x.
                                        packed = (clampedX.toRawBits().toLong() shl 32) or
                                            (centerY.toRawBits().toLong() and 0xffffffffL)
                                    }
                                }
                            }
                        }
                    }
                }
                x0.c_2(packed)
            }
            3 -> {
                val state = receiver as U.A_2
                val anchors = state.n
                // target is NaN when no anchor is found for argument; then j, k and g are left
                // untouched.
                val target = state.d().c(argument)
                if (!target.isNaN()) {
                    val owner = anchors.a
                    owner.j.k(target)
                    owner.k.k(0.0f)
                    state.g(null)
                }
                // f(argument) runs whether or not an anchor matched, so the value is always
                // recorded.
                state.f(argument)
                unit
            }
            4 -> {
                val holder = argument as N0_2
                val current = holder.a
                val data = receiver as H1_2
                // Work is done only when the new data differs from holder.a; holder.c is notified
                // after the write through holder.b.
                if (data != current) {
                    Ls.w_2.I1(holder.b, Q0.Q_2(data, 15))
                    holder.c?.c()
                }
                unit
            }
            5 -> {
                val provider = receiver as Lambda<*>?
                if (provider != null) {
                    // A non-null result from the provider wins and is returned at once, skipping
                    // the node fallback.
                    val bounds = (provider as bt.a_2).invoke() as x0.d_2?
                    if (bounds != null) {
                        return bounds
                    }
                }
                // The node is used only while its U0().O flag is set; otherwise the branch yields
                // null.
                val node = (argument as p0_2).takeIf { it.U0().O }
                node?.let { r_2.b(0L, ku.a_2.j(it.D)) }
            }
            6 -> {
                val workManager = receiver as L4.r_2
                val database = workManager.c
                val body = T2.E_2(2, workManager, argument as UUID)
                // The body is wrapped with P3.a_2 and run through database.u before L4.i_2.b
                // receives the manager's b, c and e fields, so that call follows the database
                // work.
                database.u(P3.a_2(body, 25))
                L4.i_2.b(workManager.b, workManager.c, workManager.e)
                unit
            }
            7 -> {
                val workManager = receiver as L4.r_2
                val database = workManager.c
                // Same flow as id 6, but U4.a_2 takes a String argument and the flag 1 instead of
                // a UUID.
                val body = U4.a_2(database, argument as String, workManager, 1)
                database.u(P3.a_2(body, 25))
                L4.i_2.b(workManager.b, workManager.c, workManager.e)
                unit
            }
            // The fragment type in each fallback is tied to its id; passing another fragment type
            // with this id fails at the cast.
            8 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as StaffFragment).defaultViewModelProviderFactory
            9 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as FormsFragment).defaultViewModelProviderFactory
            10 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as QuickContactsFragment).defaultViewModelProviderFactory
            11 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MediaFilesDisplayFragment).defaultViewModelProviderFactory
            12 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MediaFilesListFragment).defaultViewModelProviderFactory
            13 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MediaGalleryFragment).defaultViewModelProviderFactory
            14 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MediaListFragment).defaultViewModelProviderFactory
            15 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as StaffDetailBottomSheet).defaultViewModelProviderFactory
            16 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MessageThreadFragment).defaultViewModelProviderFactory
            17 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as ESignatureEmailValidationFragment).defaultViewModelProviderFactory
            18 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as FormV2DetailsFragment).defaultViewModelProviderFactory
            19 -> {
                val holder = argument as h1_2
                val current = holder.a
                val data = receiver as h3
                // Same compare-then-update flow as id 4, using d3 with the flag 1 to build the new
                // value.
                if (data != current) {
                    Ls.w_2.I1(holder.b, d3(data, 1))
                    holder.c?.c()
                }
                unit
            }
            20 -> {
                val listener = receiver as c0.U_2
                val manager = argument as AccessibilityManager
                // The accessibility-state listener is always removed; the touch-exploration
                // listener is removed only when listener.C is set.
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.C
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener in D is removed only on API 33 or newer.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.D
                    if (servicesListener != null) {
                        c0.Q_2.b(manager, Cg.b_2.g(servicesListener))
                    }
                }
                unit
            }
            21 -> {
                val state = receiver as Eq.g_2
                val anchors = state.n as c0.t_2
                val target = state.d().c(argument)
                // Same anchor flow as id 3, on the Eq.g_2 state type, with h(null) and g(argument)
                // in place of g and f.
                if (!target.isNaN()) {
                    val owner = anchors.a
                    (owner.j as g0_2).k(target)
                    (owner.k as g0_2).k(0.0f)
                    state.h(null)
                }
                state.g(argument)
                unit
            }
            22 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as TermsOfUseFragment).defaultViewModelProviderFactory
            23 -> {
                val change = argument as e0.b0_2
                val scope = change.a
                (receiver as e0.o_2).C(scope, change.g, change.b, true)
                unit
            }
            24 -> {
                // Visits every occupied slot of the set, one metadata group of eight slots at a time
                val set: j0_2 = receiver as w.X
                val elements = set.b
                val metadata = set.a
                // metadata.size - 2 is the last group index scanned; with fewer than two metadata
                // words the loop never runs.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The mask test on the whole word decides whether a group is scanned at
                        // all; groups that fail it are skipped without any per-slot checks.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 at lastIndex,
                            // since (i - lastIndex).inv() ushr 31 is 1 only when i equals
                            // lastIndex; e.g. with lastIndex 1, group 0 scans 8 slots and group 1
                            // scans 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // A slot counts when the high bit of its low byte is clear; the
                                // byte's index within the group plus i*8 gives the element index.
                                if ((0xffL and slot) < 128L) {
                                    val element = elements[(i shl 3) + j]
                                    ((argument as e0.D_2) as e0.v_2).A(element)
                                }
                                // Shifting right by 8 brings the next slot's metadata byte into
                                // the low position.
                                slot = slot shr 8
                            }
                            // A group scanned with fewer than 8 slots is the last group, so the
                            // branch returns there.
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (i == lastIndex) {
                            return unit
                        }
                        i++
                    }
                }
                unit
            }
            25 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as AthleticsFragment).defaultViewModelProviderFactory
            26 -> {
                val context = receiver as Context
                // The branch returns whatever Iq.a_2.Q returns for the context and the value's a
                // field.
                Iq.a_2.Q(context, (argument as i2.c_2).a)
            }
            27 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MessagesListFragment).defaultViewModelProviderFactory
            // Any id that is not matched above, including negative ids and ids above 28, ends in
            // the else branch after this one.
            28 -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MessagesThreadFragment).defaultViewModelProviderFactory
            else -> ((argument as Ks.f_2).getValue() as s0_2 as? s_2)?.h()
                ?: (receiver as MessagesThreadMembersFragment).defaultViewModelProviderFactory
        }
    }
}
