/*
 * Packs many unrelated zero-argument actions into one Function0. invoke switches on kind and casts
 * captured to the type that branch expects, so a kind paired with the wrong captured object fails
 * with ClassCastException. Most branches return the captured object, call one method on it, or run
 * a short block that ends in Unit. Kinds 1 and 28 run another EventsDispatchLambda, and any kind
 * not listed falls to the else branch. No state is kept beyond the two constructor values.
 */
package app.events2

import Au.I_2
import Au.n0_2

import C.F0_2

import N0.k0_2

import P.V0_2
import P.m0_2

import P0.M_2

import Q0.W
import Q0.X

import R3.E_2
import R3.i0_2

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import com.branelor.attachments.AttachmentViewerFragment
import com.branelor.attachments.AttachmentsBottomSheetDialog
import com.branelor.media.events.ui.EventsFragment

import app.chat.helpers.L_2

import java.io.File
import java.util.HashSet
import java.util.Locale

import y2.s0_2

/**
 * Shared body of several small lambdas; [kind] selects which one runs on [captured].
 */
class EventsDispatchLambda(
    val captured: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> captured as EventsFragment
        // The nested lambda runs its own kind, and its result must cast to s0_2.
        1 -> (captured as EventsDispatchLambda).invoke() as s0_2
        2 -> (captured as Kh.e_2).sdkCore.i("rum-activity-tracking")
        // Locale.US keeps the message independent of the device locale, and %s takes the captured
        // object's toString.
        3 -> String.format(
            Locale.US,
            "Already seen telemetry event with identity=%s, rejecting.",
            captured as Lh.b_2,
        )
        4 -> captured as x0.d_2
        5 -> run {
            val request = captured as M5.e_2
            val handler = request.h as K5.g_2
            val source = request.c as x5.d_2
            val options = source.a
            val dispatcher = source.f
            handler.g(request, options, request.i as ss.a_2, dispatcher)
        }
        6 -> run {
            val toggle = captured as N.d_2
            // The callback receives the inverse of the current flag; i0 itself is not changed
            // here.
            toggle.j0.invoke(!toggle.i0)
            Unit
        }
        7 -> run {
            val node = (captured as k0_2).a()
            val layoutNode = node.B
            val childCount = ((layoutNode.q() as g0.b_2).C as g0.e_2).D
            // Map entries are flagged and M_2.W may run only when node.O differs from the layout
            // node's current child count.
            if (node.O != childCount) {
                val map = node.G
                val values = map.c
                val metadata = map.a
                // Control words 0 through size minus 2 are scanned; the last word of metadata is
                // never read.
                val lastIndex = metadata.size - 2
                // Flag every occupied slot of the map, scanning its control bytes group by group.
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // A group is skipped when every byte has bit 7 set and bit 0 clear, since
                        // no such byte is below 128 and none could be flagged.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // When i is below lastIndex, (i - lastIndex).inv() is non-negative and
                            // groupSize is 8. At i == lastIndex it is -1, so ushr 31 gives 1 and
                            // groupSize is 7.
                            val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until groupSize) {
                                if ((0xffL and slot) < 128L) {
                                    (values[(i shl 3) + j] as N0.A_2).d = true
                                }
                                // Shifts the next byte into the low eight bits for the following
                                // check.
                                slot = slot shr 8
                            }
                            if (groupSize != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
                if (!layoutNode.s()) {
                    M_2.W(layoutNode, false, 7)
                }
            }
            Unit
        }
        8 -> (captured as P0.j_2).invoke()
        9 -> run {
            val owner = captured as O0.d_2
            owner.f = false
            // The set holds each node at most once, so a node reached from both lists gets a
            // single P0 call at the end.
            val set = HashSet<P0.d_2>()
            val layoutNodes = owner.d
            val layoutNodeItems = layoutNodes.B
            val layoutNodeCount = layoutNodes.D
            var index = 0
            while (index < layoutNodeCount) {
                val layoutNode = layoutNodeItems[index] as M_2
                // owner.d and owner.e are read in parallel by index, as are owner.b and owner.c;
                // only nodes whose O is true are passed to O0.d_2.b.
                val target = owner.e.B[index] as O0.h_2
                val head = layoutNode.g0.e
                if (head.O) {
                    O0.d_2.b(head, target, set)
                }
                index++
            }
            // h() is called on all four lists before any P0 call on the collected nodes.
            layoutNodes.h()
            owner.e.h()
            val modifierNodes = owner.b
            val modifierItems = modifierNodes.B
            val modifierCount = modifierNodes.D
            index = 0
            while (index < modifierCount) {
                val modifierNode: r0.r_2 = modifierItems[index] as P0.d_2
                val target = owner.c.B[index] as O0.h_2
                if (modifierNode.O) {
                    O0.d_2.b(modifierNode, target, set)
                }
                index++
            }
            modifierNodes.h()
            owner.c.h()
            for (node in set) {
                node.P0()
            }
            Unit
        }
        // Moves the files of srcDir into destDir; true on success or when srcDir is absent.
        10 -> run moveFiles@{
            val operation = captured as Og.e_2
            val mover = operation.D
            val srcDir = operation.B
            val destDir = operation.C
            val logger = mover.a
            val srcExists = Fk.a_2.o(srcDir, logger)
            val maintainer = sg.c_2.MAINTAINER
            if (!srcExists) {
                // A missing source is logged at INFO for the maintainer only and counts as
                // success.
                l0.c_2.n(mover.a, sg.b_2.INFO, maintainer, Ig.b_2(srcDir, 7), null, false, 56)
                return@moveFiles true
            }
            val srcIsDirectory = Fk.a_2.F(srcDir, false, logger, Ng.a_2.G) as Boolean
            val telemetry = sg.c_2.TELEMETRY
            val error = sg.b_2.ERROR
            // If the check on the source returns false, an ERROR goes to both maintainer and
            // telemetry, and the move fails.
            if (!srcIsDirectory) {
                l0.c_2.m(mover.a, error, listOf(maintainer, telemetry), Ig.b_2(srcDir, 8), null, 56)
                return@moveFiles false
            }
            // A missing destination is created, and an existing one must pass the same check as
            // the source; either failure logs an ERROR and returns false.
            if (!Fk.a_2.o(destDir, logger)) {
                if (!Fk.a_2.C(destDir, logger)) {
                    l0.c_2.m(mover.a, error, listOf(maintainer, telemetry), Ig.b_2(srcDir, 9), null, 56)
                    return@moveFiles false
                }
            } else if (!(Fk.a_2.F(destDir, false, logger, Ng.a_2.G) as Boolean)) {
                l0.c_2.m(mover.a, error, listOf(maintainer, telemetry), Ig.b_2(destDir, 10), null, 56)
                return@moveFiles false
            }
            // A null listing is treated as empty, so the block returns true without any per-file
            // call.
            val files = Fk.a_2.B(srcDir, logger) ?: arrayOf<File>()
            for (file in files) {
                val dest = File(destDir, file.name)
                // Each file is passed with a target of the same name in destDir; the first false
                // stops the loop, and later files are not processed.
                if (!(Fk.a_2.F(file, false, logger, A.C_2(dest, 26)) as Boolean)) {
                    return@moveFiles false
                }
            }
            true
        }
        11 -> run {
            val task = captured as Og.f_2
            task.C.a(task.B)
        }
        12 -> captured as a1.g_2
        13 -> run {
            L_2.k(captured as B.p_2)
            Unit
        }
        14 -> (captured as m0_2).d()
        15 -> V0_2(captured as F0_2, 0.0f)
        16 -> s1.j_2((captured as s1.k_2).c())
        17 -> run {
            val delegate = (captured as M_2).h0
            delegate.p.b0 = true
            // The second flag is set only when q is not null.
            delegate.q?.V = true
            Unit
        }
        18 -> arrayOfNulls<P4.c_2>((captured as Array<Du.i_2<*>>).size)
        19 -> run {
            I_2.i((captured as W).D, null)
            Unit
        }
        20 -> run {
            (captured as X).b = null
            Unit
        }
        21 -> (captured as Qc.u_2).invoke() as s0_2
        22 -> run {
            val systemService = ((captured as R.r_2).B as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        // false makes this a connection for a view that is not a full editor.
        23 -> BaseInputConnection((captured as R.x_2).a, false)
        24 -> run {
            val last = Ls.z_2.Z1((((captured as R3.Z_2).b.C as Ak.l_2).D as E_2).b()) as i0_2?
            var refresh: R3.f0_2? = null
            // The value from Ls.z_2.Z1 is returned only when it is an f0_2 whose a is REFRESH;
            // otherwise the result is null.
            if (last is R3.f0_2 && last.a == R3.X.REFRESH) {
                refresh = last
            }
            refresh
        }
        25 -> run {
            (captured as n0_2).n(null)
            Unit
        }
        26 -> run {
            (captured as R3.j_2).l.d(Unit)
            Unit
        }
        27 -> captured as AttachmentViewerFragment
        28 -> (captured as EventsDispatchLambda).invoke() as s0_2
        else -> captured as AttachmentsBottomSheetDialog
    }
}
