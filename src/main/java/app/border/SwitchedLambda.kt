/*
 * Packs many small callbacks into one function type. Each instance stores a case number, a target
 * and an argument, and invoke casts the two to the types its case expects and returns that case's
 * result. Cases that only act return Unit. BorderModifierNode uses case 0 for its outline, and
 * many cases return ownerFactory's result with the target's own h() as fallback. Because the
 * constructor takes Any?, a wrong type for a case throws ClassCastException only when invoke runs.
 */
package app.border

import P.a1_2
import Q0.Z0_2
import Q0.h1_2
import app.chat.navigation.b3_2
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.media.events.ui.EventsFragment
import com.branelor.media.livefeed.ui.LiveFeedFragment
import com.branelor.media.news.ui.NewsFragment
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import com.branelor.submit.assignment.PreviewGoogleClassroomFragment
import com.branelor.submit.assignment.SubmissionHistoryFragment
import com.branelor.submit.assignment.SubmitAssignmentFragment
import com.branelor.submit.assignment.ViewAssignmentFragment
import com.bumptech.glide.RequestBuilder
import java.io.File
import java.util.LinkedHashSet
import java.util.Locale

/**
 * Shared lambda class: [caseIndex] selects which body [invoke] runs on the captured [target] and [argument].
 */
class SwitchedLambda(val caseIndex: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /** Default view-model factory of the owner held lazily in [argument], if that owner provides one. */
    private fun ownerFactory(): y2.o0_2? {
        // argument must be a Lazy whose value is a y2.s0_2 or null. A null owner, or one that is
        // not a y2.s_2, yields null.
        val owner = (argument as Lazy<*>).value as y2.s0_2?
        return (owner as? y2.s_2)?.h()
    }

    override fun invoke(): Any? {
        // Any caseIndex not listed, for example 29 or -1, reaches the else branch, which casts
        // target to NewsFragment.
        return when (caseIndex) {
            // The outline is built from the scope's current size and layout direction and left in
            // pendingOutline for perimeterPath. shape!! throws if shape is null.
            0 -> {
                val borderModifierNode = target as BorderModifierNode
                val shape = borderModifierNode.shape
                val pathShapeScope = argument as P0.O_2
                borderModifierNode.pendingOutline =
                    shape!!.b(pathShapeScope.B.b(), pathShapeScope.layoutDirection, pathShapeScope)
                Unit
            }

            // ownerFactory's result wins, and the target's h() is used only when it returns null.
            // Cases 2–4, 6–8, 12 and else follow the same pattern with other targets.
            1 -> ownerFactory() ?: (target as PreviewGoogleClassroomFragment).h()

            2 -> ownerFactory() ?: (target as SubmissionHistoryFragment).h()

            3 -> ownerFactory() ?: (target as SubmitAssignmentFragment).h()

            4 -> ownerFactory() ?: (target as ViewAssignmentFragment).h()

            5 -> {
                val holder = target as E4.b_2
                val value = argument as r2.x_2
                (holder.c as F4.a_2).b(value)
                Unit
            }

            6 -> ownerFactory() ?: (target as FiltersBottomSheetDialog).h()

            7 -> ownerFactory() ?: (target as LiveFeedFragment).h()

            8 -> ownerFactory() ?: (target as ConsultTermsOfUseFragment).h()

            9 -> {
                // Builds a block with Ak.l_2 from the owner's composition and the state value,
                // then passes both to J.l_2. Case 13 repeats these steps with the L types, reading
                // the composition through K.S_2.
                val value = (target as e0.G_2<*>).value as J.j_2
                val owner = argument as J.E_2
                val composition = owner.d.f.value as ft.g_2
                val block = Ak.l_2(composition, value)
                J.l_2(owner, value, block)
            }

            10 -> {
                // Uses queue as a work list. It is reset with h(), seeded with root, and each pass
                // takes the entry at index size - 1 as parent. Children whose c is not argument
                // are pushed so their own children are visited later. The loop ends only when size
                // reads 0.
                val root = (target as uj.e_2).D as J0.j_2
                val queue = root.b
                queue.h()
                queue.f(root)
                while (true) {
                    val size = queue.b
                    if (size == 0) {
                        break
                    }
                    val parent = queue.j(size - 1) as J0.j_2
                    var index = 0
                    while (true) {
                        val children = parent.a
                        if (index >= children.D) {
                            break
                        }
                        val child = children.B[index] as J0.i_2
                        // For example, with children [A, B, C] where B matches, A is pushed at
                        // index 0, B is dropped at index 1, and C then sits at index 1 and is
                        // pushed.
                        if (child.c == (argument as r0.r_2?)) {
                            // Matching child is removed, so the same index now holds the next one.
                            parent.a.l(child)
                            child.c()
                            continue
                        }
                        queue.f(child)
                        index++
                    }
                }
                Unit
            }

            11 -> {
                // Ls.L_2.b0() runs before the context is read from Ls.D_2.B, and K.m0_2's result
                // is returned.
                Ls.L_2.b0()
                val context = Ls.D_2.B
                val value = argument as o0.f_2
                val owner = target as o0.i_2
                K.m0_2(owner, context, value)
            }

            12 -> ownerFactory() ?: (target as EventsFragment).h()

            13 -> {
                val value = (target as e0.G_2<*>).value as L.w_2
                val owner = argument as L.L_2
                val composition = (owner.d.f as K.S_2<*>).value as ft.g_2
                val block = Ak.l_2(composition, value)
                L.x_2(owner, value, block)
            }

            14 -> {
                val node = target as Nf.v_2
                val current = node.P
                val requested = argument as RequestBuilder<*>
                // A callback for a request that is no longer node.P does nothing. Otherwise Y is
                // checked for null and then replaced with the Au.I_2.C result built on the node's
                // scope.
                if (current == requested) {
                    mg.e_2.a("", node.Y == null)
                    val scope = node.B0()
                    node.Y = Au.I_2.C(Au.I_2.D(scope, Fu.o_2.a.G), null, null, Nf.s_2(node, requested, null), 3)
                }
                Unit
            }

            15 -> {
                (target as com.bumptech.glide.l_2).m(argument as Of.c_2)
                Unit
            }

            // Returns the message text and does not throw. target and argument appear through
            // their toString.
            16 -> "Unexpected consent migration from $target to $argument"

            17 -> {
                // When a1.X.a returns true for the b fields, state is written only if c differs.
                // When it returns false, newValue is written regardless of c. For example, a
                // matching b with an equal c leaves state untouched.
                val newValue = target as g1.w_2
                val state = argument as e0.c0_2<Any?>
                val currentB = (state.value as g1.w_2).b
                if (a1.X.a(newValue.b, currentB)) {
                    val currentC = (state.value as g1.w_2).c
                    if (newValue.c != currentC) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                Unit
            }

            18 -> {
                // A null holder returns argument. Otherwise each function in holder.c is applied
                // in list order to one builder started from holder.b, and builder.b replaces
                // holder.b. With an empty list, holder.b is kept. The result is returned when
                // non-null and argument otherwise.
                val holder = target as a1_2?
                if (holder != null) {
                    val transforms = holder.c
                    val result: a1.g_2?
                    if (transforms.isEmpty()) {
                        result = holder.b
                    } else {
                        val builder = P.z0_2(holder.b)
                        val size = transforms.size
                        var index = 0
                        while (index < size) {
                            (transforms.get(index) as (Any?) -> Any?).invoke(builder)
                            index++
                        }
                        result = builder.b
                    }
                    holder.b = result
                    if (result != null) {
                        return result
                    }
                }
                argument
            }

            19 -> {
                // Does nothing when B.e() returns null. Otherwise the callback receives the
                // coordinator wrapped in P0.T_2.
                val callback = (target as P0.C0_2).B.e()
                if (callback != null) {
                    val coordinator = argument as P0.U_2
                    callback.invoke(P0.T_2(coordinator))
                }
                Unit
            }

            20 -> {
                val passDelegate = target as P0.Z_2
                val layoutDelegate = passDelegate.G
                layoutDelegate.h = 0
                val children = layoutDelegate.a.A()
                val items = children.B
                val count = children.D
                for (index in 0 until count) {
                    val child = (items[index] as P0.M_2).h0.q!!
                    child.I = child.J
                    child.J = Int.MAX_VALUE
                    if (child.K == P0.J_2.InLayoutBlock) {
                        child.K = P0.J_2.NotUsed
                    }
                }
                passDelegate.w(P0.f_2.F)
                val lookahead = passDelegate.e().r0
                val layoutDelegate1 = passDelegate.G
                if (lookahead != null) {
                    val placingForAlignment = lookahead.I
                    val nodes = layoutDelegate1.a.p() as g0.b_2
                    val size = (nodes.C as g0.e_2).D
                    for (index in 0 until size) {
                        val coordinator = (nodes.get(index) as P0.M_2).g0.c.S0()
                        if (coordinator != null) {
                            coordinator.I = placingForAlignment
                        }
                    }
                }
                (argument as P0.x_2).D0().d()
                if (passDelegate.e().r0 != null) {
                    val nodes = layoutDelegate1.a.p() as g0.b_2
                    val size = (nodes.C as g0.e_2).D
                    for (index in 0 until size) {
                        val coordinator = (nodes.get(index) as P0.M_2).g0.c.S0()
                        if (coordinator != null) {
                            coordinator.I = false
                        }
                    }
                }
                val children1 = layoutDelegate1.a.A()
                val items1 = children1.B
                val count1 = children1.D
                for (index in 0 until count1) {
                    val child = (items1[index] as P0.M_2).h0.q!!
                    val previous = child.I
                    val current = child.J
                    if (previous != current && current == Int.MAX_VALUE) {
                        child.u0(true)
                    }
                }
                passDelegate.w(P0.f_2.G)
                Unit
            }

            21 -> {
                val locale = Locale.US
                // The two paths are passed in order with count 2 and Locale.US, matching the
                // format's two %s: the file path first, then the folder path.
                b3_2.d(
                    arrayOf<Any?>((target as File).path, (argument as Pg.d_2).B.path), 2, locale,
                    "The file provided (%s) doesn't belong to the current folder (%s)", "format(...)"
                )
            }

            22 -> AndroidComposeView.e(target as AndroidComposeView, argument as KeyEvent)

            23 -> {
                val androidComposeView = target as AndroidComposeView
                AndroidComposeView.d(argument as MotionEvent, androidComposeView)
            }

            24 -> {
                val androidComposeView = target as AndroidComposeView
                // removeViewInLayout detaches the holder without requesting a new layout.
                // holderToLayoutNode.remove returns the node mapped to the holder, and that node
                // is the key removed from layoutNodeToHolder, so both maps drop the pair. The
                // value 0 restores automatic accessibility importance.
                val group: ViewGroup = androidComposeView.`getAndroidViewsHandler$ui_release`()
                val viewFactoryHolder = argument as ViewFactoryHolder
                group.removeViewInLayout(viewFactoryHolder)
                androidComposeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                    .remove(androidComposeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(viewFactoryHolder))
                viewFactoryHolder.importantForAccessibility = 0
                Unit
            }

            25 -> {
                // Each axis value comes from invoking F.a or G.a and is compared with the last
                // recorded D or E. A missing axis or missing record gives 0. For example, last 10f
                // and now 25f gives deltaX 15f, which triggers the updates below. Current values
                // are recorded afterwards in every case, so the first call only records them.
                val observation = target as Q0.X0_2
                val horizontal = observation.F
                val vertical = observation.G
                val lastHorizontal = observation.D
                val lastVertical = observation.E
                val deltaX = if (horizontal != null && lastHorizontal != null) {
                    ((horizontal.a as () -> Any?).invoke() as Number).toFloat() - lastHorizontal
                } else {
                    0.0f
                }
                val deltaY = if (vertical != null && lastVertical != null) {
                    ((vertical.a as () -> Any?).invoke() as Number).toFloat() - lastVertical
                } else {
                    0.0f
                }
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val id = observation.B
                    val delegate = argument as Q0.E_2
                    val virtualId = delegate.z(id)
                    val firstNode = delegate.s().b(delegate.n) as Z0_2?
                    if (firstNode != null) {
                        // An IllegalStateException here is caught and ignored, so invalidate and
                        // the later steps still run.
                        try {
                            val firstNodeInfo = delegate.p
                            if (firstNodeInfo != null) {
                                firstNodeInfo.l(delegate.k(firstNode))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val secondNode = delegate.s().b(delegate.o) as Z0_2?
                    if (secondNode != null) {
                        try {
                            val secondNodeInfo = delegate.q
                            if (secondNodeInfo != null) {
                                secondNodeInfo.l(delegate.k(secondNode))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    delegate.d.invalidate()
                    val scrolledNode = delegate.s().b(virtualId) as Z0_2?
                    if (scrolledNode != null) {
                        val semanticsNode = scrolledNode.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.s.h(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.t.h(virtualId, vertical)
                                }
                                delegate.v(layoutNode)
                            }
                        }
                    }
                }
                if (horizontal != null) {
                    observation.D = (horizontal.a as () -> Any?).invoke() as Float?
                }
                if (vertical != null) {
                    observation.E = (vertical.a as () -> Any?).invoke() as Float?
                }
                Unit
            }

            26 -> {
                (target as AbstractComposeView).removeOnAttachStateChangeListener(argument as h1_2)
                Unit
            }

            27 -> {
                val entry = argument as O3.e_2
                (target as y2.y_2).b(entry)
                Unit
            }

            28 -> {
                val tracker = (target as Q4.c_2).a
                val listener = argument as Q4.a_2
                // The removal and the emptiness check both happen under the lock on tracker.c, so
                // tracker.d() runs only for the call that removed the last listener. Removing a
                // listener that is absent changes nothing.
                synchronized(tracker.c) {
                    if ((tracker.d as LinkedHashSet<Any?>).remove(listener) && (tracker.d as LinkedHashSet<Any?>).isEmpty()) {
                        tracker.d()
                    }
                }
                Unit
            }

            else -> ownerFactory() ?: (target as NewsFragment).h()
        }
    }
}
