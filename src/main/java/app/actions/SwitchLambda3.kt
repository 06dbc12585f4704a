/*
 * Packs many unrelated one-argument callbacks into one function object. The primary constructor
 * stores a case number and four untyped slots. The secondary constructors reorder their arguments
 * into those slots, and invoke casts the slots back for the chosen case. The cases fill lazy
 * lists, build a player inside a disposable effect, launch coroutines, navigate, read from a byte
 * channel, send member-removal events and save a picked date as a survey answer. The slot casts
 * are unchecked, so each constructor's argument order must match the casts of the case it serves;
 * a mismatch fails with a ClassCastException only when invoke runs.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.actions

import Id.U1_2

import androidx.compose.material3.SheetState as Z2_2

import android.content.Context
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView

import app.snackbar.SnackbarHostController
import com.branelor.global.messages.ui.models.ContactsSectionItemUI

import androidx.compose.runtime.State

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Member

import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

import app.actions.cases.a
import app.actions.cases.c
import app.actions.cases.m
import app.answers.AnswerUi
import app.answers.QuestionUI
import app.messages.threadinfo.RemoveChannelMember
import app.messages.threadinfo.ThreadInfoEvent
import app.messages.threadinfo.ThreadInfoState
import sh.calvin.reorderable.ReorderableCollectionItemScope
import survey.question.adapter.DateTimeHolder
import survey.question.adapter.QuestionAdapter
import survey.question.adapter.primaryButton

/** Several merged callbacks; [caseId] selects which one runs. */
class SwitchLambda3(
    @JvmField val caseId: Int,
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val stateC: Any?,
    @JvmField val stateD: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes case 6: scope goes to stateA, pendingNav to stateB, lastNavigationTarget to stateC and
     * analyticsState to stateD, the slots case 6 reads back under the same names.
     */
    constructor(
        scope: kotlinx.coroutines.CoroutineScope,
        source: (Any?) -> Any?,
        pendingNav: ReorderableCollectionItemScope,
        analyticsState: androidx.compose.runtime.MutableState<Any?>,
        lastNavigationTarget: androidx.compose.runtime.MutableState<Any?>,
    ) : this(6, scope, pendingNav, lastNavigationTarget, analyticsState)

    /**
     * Fixes case 4 and maps onDispose to stateA, secondState to stateB, scope to stateC and
     * firstState to stateD; case 4 then passes them to Nv.i_2 in the order stateA, stateD, stateB,
     * stateC.
     */
    constructor(
        onDispose: () -> Any?,
        firstState: androidx.compose.runtime.MutableState<Any?>,
        secondState: androidx.compose.runtime.MutableState<Any?>,
        scope: kotlinx.coroutines.CoroutineScope,
    ) : this(4, onDispose, secondState, scope, firstState)

    /**
     * The caller picks the case; value goes to stateA, otherState to stateB, callback to stateC
     * and state to stateD.
     */
    constructor(
        callback: (Any?) -> Any?,
        state: androidx.compose.runtime.MutableState<Any?>,
        value: Any?,
        otherState: androidx.compose.runtime.MutableState<Any?>,
        caseId: Int,
    ) : this(caseId, value, otherState, callback, state)

    /**
     * Fixes case 10 with membersState in stateA, channel in stateB, callback in stateC and state
     * in stateD.
     */
    constructor(
        callback: (Any?) -> Any?,
        membersState: ThreadInfoState,
        channel: Channel,
        state: androidx.compose.runtime.MutableState<Any?>,
    ) : this(10, membersState, channel, callback, state)

    /**
     * Same slot layout as the constructor above (value, other, callback, state into stateA to
     * stateD), with the parameters in a different order.
     */
    constructor(
        value: Any?,
        callback: (Any?) -> Any?,
        other: Any?,
        state: androidx.compose.runtime.MutableState<Any?>,
        caseId: Int,
    ) : this(caseId, value, other, callback, state)

    /**
     * Fixes case 12; onSearchQueryChanged goes to stateB and onNavigateToContact to stateC, and
     * case 12 passes them to Dp.P_2 in the order navigate, then search.
     */
    constructor(
        contacts: school2.J_2,
        state: androidx.compose.runtime.MutableState<Any?>,
        onNavigateToContact: (Any?) -> Any?,
        onSearchQueryChanged: (Any?) -> Any?,
    ) : this(12, contacts, onSearchQueryChanged, onNavigateToContact, state)

    /**
     * Each branch casts p1 and only the slots it needs, then returns Unit, except cases 1 and 4,
     * which return the result of Fp.t_2 and Nv.i_2.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val items = stateA as List<*>
                val size = items.size
                // The keys and the item count both come from the same items list, so the keys and
                // the indices stay aligned.
                val keys = A.y_2(4, Bp.z_2.C, items)
                val itemContent = Bp.A_2(
                    items,
                    stateB as qq.c_2,
                    stateC as (Any?) -> Any?,
                    stateD as androidx.compose.runtime.MutableState<Any?>,
                    0
                )
                app.compose.LazyListBridges.items(scope, size, null, keys, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent))
                Unit
            }
            1 -> {
                val effectScope = p1 as androidx.compose.runtime.DisposableEffectScope
                // A new player is built from the Context in stateA each time the effect starts. It
                // is stored in stateD before Fp.t_2 receives the effect scope and that holder.
                val register: androidx.media3.exoplayer.ExoPlayer = androidx.media3.exoplayer.ExoPlayer.Builder(stateA as Context).a()
                register.m.a(Fp.u_2(stateB as () -> Any?, stateC as (Any?) -> Any?))
                val holder = stateD as androidx.compose.runtime.MutableState<Any?>
                holder.value = register
                Fp.t_2(effectScope, holder)
            }
            2 -> {
                val context = stateA as Context
                // Ordinals 0 and 1 each select a string resource; any other ordinal gives an empty
                // title.
                val title = when ((p1 as Enum<*>).ordinal) {
                    0 -> context.getString(2132017434)
                    1 -> context.getString(2132017424)
                    else -> ""
                }
                // An empty title launches no coroutine, so enum constants past ordinal 1 have no
                // effect.
                if (title.isNotEmpty()) {
                    (stateB as kotlinx.coroutines.CoroutineScope).launch(block = U1_2(stateC as Z2_2, stateD as SnackbarHostController, title, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                Unit
            }
            3 -> {
                val offset = p1 as androidx.compose.ui.geometry.Offset?
                val progress = stateD as androidx.compose.runtime.MutableState<Any?>
                // Clears stateD first, then picks the value to report. With an offset, Bp.Z_2.R
                // combines stateA's float with offset.a. With a null offset, stateB's stored
                // number is converted, so a stored Int 3 is reported as 3.0f.
                progress.value = false
                val newProgress = if (offset != null) Bp.Z_2.R(
                    (stateA as androidx.compose.runtime.MutableFloatState).floatValue,
                    offset.a
                ) else ((stateB as androidx.compose.runtime.MutableState<Any?>).value as Number).toFloat()
                val onSelectionComplete = stateC as (Any?) -> Any?
                onSelectionComplete(newProgress)
                Unit
            }
            4 -> {
                p1 as androidx.compose.runtime.DisposableEffectScope
                Nv.i_2(
                    0,
                    stateA as () -> Any?,
                    stateD as androidx.compose.runtime.MutableState<Any?>,
                    stateB as androidx.compose.runtime.MutableState<Any?>,
                    stateC as kotlinx.coroutines.CoroutineScope,
                )
            }
            5 -> {
                val offset = p1 as androidx.compose.ui.geometry.Offset?
                val deferred = stateD as androidx.compose.runtime.MutableState<Any?>
                // Sets stateD to true before launching. One DragInteraction.Start instance is both
                // given to Nv.e_2 and stored in stateB, so stateB holds the same object the
                // coroutine received.
                deferred.value = true
                val savedAnalytics = androidx.compose.foundation.interaction.DragInteraction.Start()
                val launcher = Nv.e_2(savedAnalytics, null)
                (stateA as kotlinx.coroutines.CoroutineScope).launch(block = launcher as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                val analyticsState = stateB as androidx.compose.runtime.MutableState<Any?>
                analyticsState.value = savedAnalytics
                val navigateToTab = stateC as (Any?) -> Any?
                navigateToTab(offset)
                Unit
            }
            6 -> {
                p1 as androidx.compose.ui.geometry.Offset?
                val pendingNav = stateB as ReorderableCollectionItemScope
                val lastNavigationTarget = stateC as androidx.compose.runtime.MutableState<Any?>
                val analyticsState = stateD as androidx.compose.runtime.MutableState<Any?>
                // The arguments go in the order stateB, stateD, stateC, not in slot order; the
                // offset is only cast and is not passed on.
                val launcher = Nv.j_2(
                    pendingNav,
                    analyticsState,
                    lastNavigationTarget,
                    null,
                )
                (stateA as kotlinx.coroutines.CoroutineScope).launch(block = launcher as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                Unit
            }
            7 -> {
                val entry = p1 as androidx.navigation.NavBackStackEntry
                val showDialog = stateA as Ref.BooleanRef
                // The shared flag is set before the navigation call, so a holder of the same
                // BooleanRef sees true even if that call throws.
                showDialog.element = true
                val initialData = emptyList<Any?>()
                (stateB as androidx.navigation.NavController).a(stateC as androidx.navigation.NavDestination, stateD as Bundle, entry, initialData)
                Unit
            }
            8 -> {
                val buffer = p1 as ByteBuffer
                val listener = stateB as java.nio.channels.ReadableByteChannel
                val readCount = stateA as Ref.IntRef
                val job = stateD as kotlin.coroutines.CoroutineContext
                val bytesRead: Int
                try {
                    // On success the byte count is stored in stateA's IntRef; per
                    // ReadableByteChannel this is -1 at end of stream.
                    bytesRead = listener.read(buffer)
                } catch (e: Throwable) {
                    // Prefer the job's cancellation cause; if that lookup fails, its own error is thrown
                    var error: Throwable = e
                    val cancellation: CancellationException? = try {
                        // If the job is still active, takeIf gives null and the original read
                        // error is used; only a cancelled job supplies its cancellation exception.
                        job[kotlinx.coroutines.Job]!!.takeIf { it.isCancelled }?.getCancellationException()
                    } catch (inner: Throwable) {
                        error = inner
                        null
                    }
                    val result = cancellation ?: error
                    // Only a SocketTimeoutException is rewrapped as ktor's, with stateC's request. Every
                    // other throwable is rethrown as is.
                    throw if (result is SocketTimeoutException) {
                        io.ktor.client.plugins.SocketTimeoutException(stateC as io.ktor.client.request.HttpRequestData, result)
                    } else result
                }
                // Reached only when read returned normally.
                readCount.element = bytesRead
                Unit
            }
            9 -> {
                p1 as ContactsSectionItemUI
                val profileState = stateA as ThreadInfoState
                // Non-staff users get no effect: neither the event is sent nor stateD set.
                if (profileState.currentUserIsStaff) {
                    val profile = ThreadInfoEvent.RemoveChannelMember(stateB as Member)
                    (stateC as (Any?) -> Any?).invoke(profile)
                    (stateD as androidx.compose.runtime.MutableState<Any?>).value = true
                }
                Unit
            }
            10 -> {
                val member = p1 as Member
                val enabled = stateD as androidx.compose.runtime.MutableState<Any?>
                // Clears stateD, then sends a RemoveChannelMember built from stateA's channel cid,
                // the clicked member and stateB's member list.
                enabled.value = false
                val destination = RemoveChannelMember((stateA as ThreadInfoState).channel.cid, member, (stateB as Channel).members)
                (stateC as (Any?) -> Any?).invoke(destination)
                Unit
            }
            11 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                // When stateB is true, only item qb.e_2.a is shown. Otherwise, a count of 0 shows
                // qb.e_2.b, and any other count adds that many items built by Dp.P_2.
                if ((stateB as State<Any?>).value as Boolean) {
                    app.compose.LazyListBridges.item(scope, qb.e_2.a)
                } else {
                    val peopleAccessType = stateA as androidx.paging.compose.LazyPagingItems<*>
                    if (peopleAccessType.c() == 0) {
                        app.compose.LazyListBridges.item(scope, qb.e_2.b)
                    } else {
                        app.compose.LazyListBridges.items(
                            scope,
                            peopleAccessType.c(),
                            androidx.compose.runtime.internal.composableLambdaInstance(-663310174, true, Dp.P_2(peopleAccessType, stateC as (Any?) -> Any?, stateD as (Any?) -> Any?, 6)),
                        )
                    }
                }
                Unit
            }
            12 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val state = stateD as androidx.compose.runtime.MutableState<Any?>
                // The sticky header is added before the items, so it comes first; the item count
                // follows filteredOrganizations.size.
                app.compose.LazyListBridges.stickyHeader(scope, androidx.compose.runtime.internal.composableLambdaInstance(1283062478, true, Fp.l_2(3, state)))
                val contacts = stateA as school2.J_2
                val onSearchQueryChanged = stateB as (Any?) -> Any?
                val onNavigateToContact = stateC as (Any?) -> Any?
                app.compose.LazyListBridges.items(
                    scope,
                    contacts.filteredOrganizations.size,
                    androidx.compose.runtime.internal.composableLambdaInstance(-80646133, true, Dp.P_2(contacts, onNavigateToContact, onSearchQueryChanged, 7)),
                )
                Unit
            }
            else -> {
                // Any caseId outside 0 to 12, including negative ones, runs this date-save branch.
                val timestamp = p1 as Long
                // Both formats use UTC, so the two strings describe the same day on any device
                // zone; for example, 0L gives Jan 1, 1970 (month text per default locale) and
                // 1970-01-01.
                val displayDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                displayDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val displayDate = displayDateFormat.format(timestamp)

                val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                isoDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val isoDate = isoDateFormat.format(timestamp)

                val bindingHolder = stateA as DateTimeHolder
                (bindingHolder.binding.primaryButton as AppCompatTextView).text = displayDate

                val assignment = stateB as Ref.ObjectRef<Any?>

                // stateB's element must already hold an AnswerUi; a null or any other type throws
                // here before anything is saved.
                val oldAssignment = assignment.element as AnswerUi
                val oldMetadata = oldAssignment.attributesUI

                val newMetadata = oldMetadata.copy(displayDateFormat = displayDate, answerDateFormat = isoDate)

                // The copy replaces only questionId and attributesUI; every other answer field is
                // carried over from the previous answer.
                val newAssignment = oldAssignment.copy(questionId = (stateC as QuestionUI).id, attributesUI = newMetadata)
                (stateD as QuestionAdapter).viewModel.saveAnswer(newAssignment)

                // Writing the copy back makes the next pick start from this answer, so edits stack
                // rather than restart from the first answer.
                assignment.element = newAssignment

                Unit
            }
        }
    }
}
