/*
 * Acts as a zero-argument Kotlin function reference whose invoke runs one of many unrelated
 * actions chosen by caseIndex. The actions are finishing the gallery activity, content-capture
 * work on a view, clearing or applying focus, closing a database, thread checks, a layout request,
 * and sending typing start or stop events for a channel. The three constructors differ only in the
 * owner, name and signature metadata handed to FunctionReferenceImpl, and invoke ignores that
 * metadata and switches on caseIndex alone. Each branch casts receiver to the type it needs, so a
 * caseIndex paired with the wrong receiver type throws ClassCastException when invoked.
 */
package app.chat.ui2

import android.os.Build
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.User
import java.util.Date
import forms.C0_2
import forms.v0_2
import forms.x0_2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import R3.w0_2

/**
 * invoke returns Unit for action branches and a value for query branches (case 1, case 3 and the
 * thread checks 10 to 12), and case 1 can return null, so callers must know which caseIndex they
 * hold before using the result.
 */
class ReferenceDispatcher : FunctionReferenceImpl, () -> Any? {

    /**
     * Selects the branch in invoke: 0 to 16 have their own branches, and every other value,
     * including negatives, runs the typing-stop branch.
     */
    val caseIndex: Int

    /**
     * Binds gl.e_2.d as receiver and names the reference after a thread check: 11 is
     * isBlockingThread, 12 is isNotMainThread, and any other value is isBackgroundThread. invoke
     * still dispatches only on caseIndex, so, for example, 3 passed here is named
     * isBackgroundThread yet runs branch 3.
     */
    constructor(caseIndex: Int) : super(
        0,
        gl.e_2.d,
        gl.d_2::class.java,
        when (caseIndex) {
            11 -> "isBlockingThread"
            12 -> "isNotMainThread"
            else -> "isBackgroundThread"
        },
        when (caseIndex) {
            11 -> "isBlockingThread()Z"
            12 -> "isNotMainThread()Z"
            else -> "isBackgroundThread()Z"
        },
        0
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Passes all reference metadata through unchanged, so only the caller keeps name, signature
     * and caseIndex consistent with each other.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseIndex: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Derives the owner from caseIndex: 4 describes w0_2.refresh() and any other value describes
     * MediaGalleryPreviewActivity.finish(). invoke still dispatches only on caseIndex, so 5 built
     * here is named finish but runs the r0(false) branch.
     */
    constructor(receiver: Any?, caseIndex: Int) : super(
        0,
        receiver,
        if (caseIndex == 4) w0_2::class.java else MediaGalleryPreviewActivity::class.java,
        if (caseIndex == 4) "refresh" else "finish",
        if (caseIndex == 4) "refresh()V" else "finish()V",
        0
    ) {
        this.caseIndex = caseIndex
    }

    override fun invoke(): Any? {
        // Default extra-data map for the two typing branches, replaced by a parent_id map when the
        // channel has a thread id; no other branch reads it.
        var map: Map<*, *> = Ls.D_2.B

        when (caseIndex) {
            0 -> {
                (receiver as MediaGalleryPreviewActivity).finish()
                return Unit
            }
            1 -> {
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                // The two version checks are independent. On API 30 and above both steps run, on
                // 29 only the session lookup runs, and below 29 the branch does nothing and
                // returns null, as it also does when no session is found.
                if (sdkInt >= 30) {
                    O1.b_2.f(view)
                }
                if (sdkInt >= 29) {
                    val session: ContentCaptureSession? = N1.a_2.b(view)
                    if (session != null) {
                        return T0.a_2(session, view)
                    }
                }
                return null
            }
            2 -> {
                val androidComposeView = receiver as AndroidComposeView
                // Focus is cleared only when the view itself is focused or holds a focused
                // descendant; otherwise the branch changes nothing.
                if (!androidComposeView.isFocused && !androidComposeView.hasFocus()) {
                    if (androidComposeView.hasFocus()) {
                        val focused = androidComposeView.findFocus()
                        focused?.clearFocus()
                        androidComposeView.clearFocus()
                    }
                } else {
                    androidComposeView.clearFocus()
                }
                return Unit
            }
            3 -> {
                val androidComposeView = receiver as AndroidComposeView
                return androidComposeView.z()
            }
            // 4 passes true to r0, while 5 and 6 pass false; a receiver other than w0_2 throws.
            4 -> {
                (receiver as w0_2).c.r0(true)
                return Unit
            }
            5, 6 -> {
                (receiver as w0_2).c.r0(false)
                return Unit
            }
            // Shuts down in a fixed order: cancel the coroutine scope, detach multi-instance
            // invalidation, then close the connection manager. An unset coroutineScope or
            // connectionManager throws UninitializedPropertyAccessException at that point, so a
            // missing coroutineScope stops the branch before anything is closed.
            7 -> {
                val database = receiver as a4.O_2

                val coroutineScope = database.a
                if (coroutineScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope")
                }
                Au.I_2.i(coroutineScope, null)

                val invalidationClient = database.j().j
                // compareAndSet from false to true lets only the first call unregister and unbind;
                // a second call finds the flag already true and skips the whole block.
                if (invalidationClient != null && invalidationClient.e.compareAndSet(false, true)) {
                    invalidationClient.b.c(invalidationClient.i)
                    // A RemoteException from the service is only logged, so unbindService below
                    // still runs.
                    try {
                        val service = invalidationClient.g
                        if (service != null) {
                            service.B(invalidationClient.j, invalidationClient.f)
                        }
                    } catch (exception: RemoteException) {
                        Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", exception)
                    }
                    // Unbinding always follows the unregister attempt, whether the service was
                    // null or the call threw.
                    invalidationClient.c.unbindService(invalidationClient.k)
                }

                val connectionManager = database.e
                if (connectionManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager")
                }
                (connectionManager.f as c4.b_2).close()
                return Unit
            }
            8, 9 -> {
                (receiver as e.z_2).f()
                return Unit
            }
            10 -> {
                // Tests the current thread's name against the background-thread prefix; branch 11
                // does the same with the blocking-thread prefix.
                val name = Thread.currentThread().name
                return qu.q_2.m(name, "Firebase Background Thread #", false)
            }
            11 -> {
                val name2 = Thread.currentThread().name
                return qu.q_2.m(name2, "Firebase Blocking Thread #", false)
            }
            12 -> {
                // True on every thread except the one that owns the main Looper.
                return !Looper.getMainLooper().isCurrentThread
            }
            13 -> {
                (receiver as ComposeViewAdapter).requestLayout()
                return Unit
            }
            14 -> {
                // Applies the pending focus invalidations to the collected target and event nodes.
                val manager = receiver as w0.g_2
                // The active target is read from manager.c on each call; a null result sends every
                // pending event node to Inactive.
                val activeTarget = manager.c.invoke() as w0.w_2?
                val targetNodes = manager.d
                val eventNodes = manager.e
                if (activeTarget == null) {
                    // Without an active target every pending event node becomes inactive;
                    // a metadata byte below 0x80 marks an occupied slot.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Groups that fail this mask test are skipped without reading any
                            // elements.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Each metadata long packs eight one-byte entries, and every group
                                // scans 8 bytes except the one at lastIndex, which scans 7. With
                                // lastIndex 3, i from 0 to 2 makes (i - 3).inv() non-negative,
                                // giving count 8; at i 3 the inv of 0 is -1, whose top bit gives
                                // count 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // The element index is group times 8 plus byte position, so
                                    // byte 2 of group 1 maps to elements[10].
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as w0.e_2).R(w0.t_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // A short group occurs only at lastIndex, so this exits after the
                                // final group; the i == lastIndex test below covers the case where
                                // that group was skipped.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (activeTarget.O) {
                    // Q0 runs only if targetNodes.a accepts the target, and it runs before P0
                    // reads the state that is spread to the ancestors.
                    if (targetNodes.a(activeTarget)) {
                        activeTarget.Q0()
                    }
                    // P0 is read once and reused for every event node reached in the walk.
                    val state = activeTarget.P0()
                    if (!activeTarget.B.O) {
                        M0.a_2.b("visitAncestors called on an unattached node")
                    }
                    // Walks up the ancestors and notifies the pending event nodes found on the way.
                    var node: r0.r_2? = activeTarget.B
                    var layoutNode: P0.M_2? = P0.o_2.g(activeTarget)
                    var targetCount = 0
                    while (layoutNode != null) {
                        // Layout nodes whose g0.e.E has no 0x1400 bit are skipped without visiting
                        // their nodes; within a matching layout node, nodes are followed through
                        // F_3.
                        if ((layoutNode.g0.e.E and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.D
                                if ((kindSet and 0x1400) != 0) {
                                    // targetCount counts nodes with the 0x400 bit, the event node
                                    // itself included. An event node therefore receives the
                                    // target's state only while at most one such node has been
                                    // passed; from the second such node on, event nodes get
                                    // ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (node is w0.e_2 && eventNodes.a(node)) {
                                        if (targetCount <= 1) {
                                            node.R(state)
                                        } else {
                                            node.R(w0.t_2.ActiveParent)
                                        }
                                        eventNodes.l(node)
                                    }
                                }
                                node = node.F_3
                            }
                        }
                        // Moving to the parent layout node restarts the inner walk at its g0.d,
                        // and the outer loop ends when w() returns null.
                        layoutNode = layoutNode.w()
                        node = layoutNode?.g0?.d
                    }
                    // Event nodes not reached from the target become inactive.
                    val elements = eventNodes.b
                    val metadata = eventNodes.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as w0.e_2).R(w0.t_2.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // These closing steps run on every path through the branch, ending with f set to
                // false.
                manager.b.invoke()
                targetNodes.e()
                eventNodes.e()
                manager.f = false
                return Unit
            }
            15 -> {
                val focusNode = receiver as w0.k_2
                // c runs when l is null or when f reports Inactive; otherwise nothing happens.
                if (focusNode.l == null || focusNode.f.P0() == w0.t_2.Inactive) {
                    focusNode.c.invoke()
                }
                return Unit
            }
            16 -> {
                // Sends a typing.start event. The else branch repeats this flow with typing.stop,
                // its own log text and result steps, and d_2 code 0 instead of 2.
                val channel = receiver as app.flow2.M_2

                val threadId: String? = channel.e()

                val client: C0_2 = channel.b

                val type = channel.e
                val id = channel.f

                // The current user comes from client state; with no user, no privacy settings or
                // no typing setting, typing is allowed.
                val user = client.u.e.value as User?
                val scope = client.k

                val privacySettings = user?.privacySettings
                val typingEvents = privacySettings?.a

                val call: Xr.f_2
                // Only an explicit setting whose flag a is false rejects the event. The rejection
                // is still returned as a call and enqueued below, so callers see it through the
                // call rather than as an exception.
                if (typingEvents != null && !typingEvents.a) {
                    val logger = client.q()
                    val priority = Vr.e_2.VERBOSE
                    val tag = logger.a
                    // The message is built and sent only when the logger accepts VERBOSE for this
                    // tag.
                    if (logger.c.d(priority, tag)) {
                        logger.b.a(priority, tag, "[keystroke] rejected (typing indicators are disabled)", null)
                    }

                    call = lo.g_2(scope, Wr.a_2("Typing indicators are disabled for the current user."))
                } else {
                    // A thread id yields a single parent_id entry; without one, the default map
                    // read at the top of invoke is kept.
                    val parentMap = if (threadId != null) Ls.M_2.Z(Ks.i_2("parent_id", threadId)) else null
                    if (parentMap != null) {
                        map = parentMap
                    } else {
                        Ls.L_2.b0()
                    }

                    // One Date is shared by every step below, so all stages for the same keystroke
                    // carry the same timestamp.
                    val date = Date()
                    val typingStartAnswer = Xr.i_2.a(
                        Xr.i_2.b(
                            client.b.t("typing.start", type, id, map),
                            scope,
                            forms.V(client, type, id, map, date, null)
                        ),
                        scope,
                        forms.W(client, type, id, map, date, null)
                    )
                    // client.y also receives client.B cast to List, and the final h step then adds
                    // ko.d_2 carrying the thread id.
                    val originalAnswer =
                        client.y(typingStartAnswer, client.B as List<*>, forms.X(type, id, map, date, null))

                    call = Xr.i_2.h(originalAnswer, scope, ko.d_2(2, type, id, threadId))
                }
                // Enqueuing happens for both the rejected and the accepted call.
                call.enqueue()
                return Unit
            }
            else -> {
                // Handles caseIndex 17 and any other value not matched above.
                val channel = receiver as app.flow2.M_2

                val threadId: String? = channel.e()

                val client: C0_2 = channel.b

                val type = channel.e
                val id = channel.f

                val user = client.u.e.value as User?
                val scope = client.k

                val privacySettings = user?.privacySettings
                val typingEvents = privacySettings?.a

                val call: Xr.f_2
                // Uses the same rejection rule as typing start: only an explicit disabled setting
                // blocks stopTyping.
                if (typingEvents != null && !typingEvents.a) {
                    val logger = client.q()
                    val priority = Vr.e_2.VERBOSE
                    val tag = logger.a
                    if (logger.c.d(priority, tag)) {
                        logger.b.a(priority, tag, "[stopTyping] rejected (typing indicators are disabled)", null)
                    }

                    call = lo.g_2(scope, Wr.a_2("Typing indicators are disabled for the current user."))
                } else {
                    val parentMap = if (threadId != null) Ls.M_2.Z(Ks.i_2("parent_id", threadId)) else null
                    if (parentMap != null) {
                        map = parentMap
                    } else {
                        Ls.L_2.b0()
                    }

                    val date = Date()
                    val typingStopAnswer = Xr.i_2.a(
                        Xr.i_2.b(
                            client.b.t("typing.stop", type, id, map),
                            scope,
                            v0_2(client, type, id, map, date, null)
                        ),
                        scope,
                        ko.w0_2(client, type, id, map, date, null)
                    )
                    val originalAnswer =
                        client.y(typingStopAnswer, client.B as List<*>, x0_2(type, id, map, date, null))

                    // Code 0 here, against 2 for typing start, is the only difference in the final
                    // step's arguments.
                    call = Xr.i_2.h(originalAnswer, scope, ko.d_2(0, type, id, threadId))
                }
                call.enqueue()
                return Unit
            }
        }
    }
}
