/*
 * Turns one zero-argument call into a body picked by the integer kind, with target cast to the
 * type that kind expects. Kinds 5, 7, 12, 14, 16, 18, 20, 22, 25 and 27 return the target as a
 * fragment. Kinds 6, 8, 13, 15, 17, 19, 21, 23, 26 and 28 invoke a nested DispatchLambda. The
 * remaining kinds run short side-effecting steps or build log text. A target of the wrong type
 * fails at the cast with ClassCastException.
 */
package app.attachments

import U.H0_2
import U.I0_2
import android.os.Trace
import app.events2.EventsDispatchLambda
import app.lambdas.EventsDispatchLambdaHolder
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import com.branelor.global.messages.ui.media.MediaFilesDisplayFragment
import com.branelor.global.messages.ui.media.MediaFilesListFragment
import com.branelor.global.messages.ui.media.MediaGalleryFragment
import com.branelor.global.messages.ui.media.MediaListFragment
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.media.forms.ui.FormsFragment
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import com.branelor.media.staff.ui.StaffFragment
import com.branelor.media.staff.ui.details.StaffDetailBottomSheet
import e0.g1_2

/**
 * Lambda whose body is selected by [kind].
 */
class DispatchLambda(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as EventsDispatchLambda)()
        // The node's field is cleared first, then the node goes through k, j and i in that fixed
        // order, and the result is true. Kind 2 repeats this for a different node type.
        1 -> { val node=target as S.g_2; node.e0=null; P0.q_2.k(node); P0.q_2.j(node); P0.q_2.i(node); true }
        2 -> { val node=target as S.j_2; node.a0=null; P0.q_2.k(node); P0.q_2.j(node); P0.q_2.i(node); true }
        3 -> { T.H_2.a; val offset=(target as g1_2<*>).value as x0.c_2; x0.c_2(offset.a) }
        4 -> I0_2.a(target as I0_2).b0(H0_2.b)
        5 -> target as StaffFragment
        6 -> (target as DispatchLambda)()
        7 -> target as FormsFragment
        8 -> (target as DispatchLambda)()
        // Touches the target's D field, then returns a fixed capacity message.
        9 -> { (target as Vg.b_2).D.javaClass; "BackPressuredBlockingQueue reached capacity:1024" }
        10 -> "Dropped scheduled item in LoggingScheduledThreadPoolExecutor queue: " + (target as Runnable)
        11 -> {
            // Writes the body into a sink wrapped around countingSink and flushes it so buffered
            // bytes are counted. It then returns countingSink.C, unless body.B holds any value, in
            // which case it throws.
            val countingSink = W5.a_2(sv.g_2()); val sink = sv.b_2.b(countingSink)
            val body = target as W5.g_2; body.a(sink); sink.flush()
            val length = countingSink.C
            val iterator = body.B.values.iterator()
            if (iterator.hasNext()) { throw ig.d_2.i(iterator) }
            length
        }
        12 -> target as QuickContactsFragment
        13 -> (target as DispatchLambda)()
        14 -> target as MediaFilesDisplayFragment
        15 -> (target as DispatchLambda)()
        16 -> target as MediaFilesListFragment
        17 -> (target as DispatchLambda)()
        18 -> target as MediaGalleryFragment
        19 -> (target as DispatchLambda)()
        20 -> target as MediaListFragment
        21 -> (target as DispatchLambda)()
        22 -> target as StaffDetailBottomSheet
        23 -> (target as DispatchLambda)()
        24 -> {
            // g is cleared before a() runs. The finally block closes the trace section even if a()
            // throws, which keeps begin and end balanced on this thread.
            val dispatcher = target as Y0.a_2; dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch"); try { dispatcher.a() } finally { Trace.endSection() }
            Unit
        }
        25 -> target as MessageThreadFragment
        26 -> (target as DispatchLambda)()
        27 -> target as ESignatureEmailValidationFragment
        28 -> (target as DispatchLambda)()
        else -> (target as EventsDispatchLambdaHolder)()
    }
}
