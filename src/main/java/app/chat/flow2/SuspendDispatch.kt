/*
 * Routes each collected flow value to one of many small collecting behaviours, chosen by caseId,
 * so one collector class can serve many different flows. The constructor fixes caseId, receiver
 * and payload. In emit, each branch casts receiver and payload to the types it expects. It then
 * updates shared state, forwards a transformed value to a downstream collector held in receiver,
 * or hands the value to another object. Any caseId not listed, such as 25 or a negative number,
 * falls to the last branch, which turns a list of user channels into an array of entries in list
 * order.
 */
package app.chat.flow2

import E.d_2
import E.e_2
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.runtime.MutableState
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import channel.ChannelViewModel3
import channels.SchoolResourcesResponse
import channels.UserChannel
import chatconfig.ChatConfigViewModel2
import dialect.Dialect
import dialect.DialectKeys
import dining.DiningViewModel
import events.PipelineItem
import filters.ChannelFilterFactory
import forms.PendingFormsHolder
import input.TextChangeEvent
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import io.getstream.chat.android.models.InitializationState
import io.getstream.chat.android.models.User
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observers.ObserverRegistry
import pipeline.PipelineStageDefinition
import recovery.RecoveryInfo
import repository.SchoolResourcesRepository
import results.LoadResult
import results.LoadSuccess
import roster.RosterUpdate
import roster.StudentRoster
import separators.ThreadSeparators
import settings.SettingsSnapshot
import stages.StageStates
import thread.ChatThreadHolder
import thread.ChatThreadHolderItemTransform
import app.chat.thread.ChatThreadViewModel
import thread.ChatThreadViewModelItemTransform
import timeline.ChatTimestamp
import timeline.ChatTimestampReceiver
import timeline.TimestampChange
import timeline.TimestampChangeReceiver
import webview.ClearHistoryRequest
import webview.DeviceSettingsPreferences

/**
 * caseId picks the branch in emit, and receiver and payload must match the types that branch casts
 * them to. A mismatch throws ClassCastException at the first cast.
 */
class SuspendDispatch(val caseId: Int, val receiver: Any, val payload: Any) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * emit suspends until the chosen branch finishes, including any downstream emit, so the
     * upstream flow cannot deliver its next value before then.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val interaction = value as Interaction
                // receiver is the running list of interactions. A d_2 is appended, and an e_2
                // removes its a value from that list.
                val items = receiver as ArrayList<Interaction>
                // payload is set after every interaction, so two adds followed by one matching
                // removal still leave it true; only an empty list sets it false.
                if (interaction is d_2) {
                    items.add(interaction)
                } else if (interaction is e_2) {
                    items.remove(interaction.a)
                }
                (payload as MutableState<Boolean>).value = !items.isEmpty()
            }
            // The number is wrapped as a Long timestamp for the payload receiver, and Unit goes
            // downstream only after onEvent returns.
            1 -> {
                (payload as ChatTimestampReceiver).onEvent(ChatTimestamp((value as Number).toLong()))
                (receiver as kotlinx.coroutines.flow.FlowCollector<Unit>).emit(Unit)
            }
            // Same order as case 1, but the payload receives a TimestampChange.
            2 -> {
                (payload as TimestampChangeReceiver).onEvent(TimestampChange((value as Number).toLong()))
                (receiver as kotlinx.coroutines.flow.FlowCollector<Unit>).emit(Unit)
            }
            3 -> {
                // The dialect entry is cast to String?, so a missing entry produces a Dialect
                // built from null.
                val settings = value as SettingsSnapshot
                (receiver as kotlinx.coroutines.flow.FlowCollector<Dialect>).emit(
                    Dialect(settings.get(DialectKeys.dialect) as String?),
                )
            }
            4 -> (receiver as P4.i_2).d(payload as T4.o_2, value as P4.c_2)
            5 -> R3.O0_2.b(receiver as R3.O0_2, payload as R3.X, value as R3.O_2)
            6 -> {
                val event = value as PageEvent<*>
                // The log string is only built when Build.ID is non-null and the Paging tag is
                // loggable at VERBOSE.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $value", null)
                }
                val presenter = receiver as R3.j_2
                val pagingData = payload as PagingData<*>
                // withContext runs the block in presenter.a and suspends until it completes, so
                // the next page event waits for this one.
                withContext(presenter.a, R3.f1_2(event, presenter, pagingData, null))
            }
            7 -> {
                val event = value as PageEvent<*>
                val downstream = receiver as kotlinx.coroutines.flow.FlowCollector<Any?>
                // Each page event passes through payload's a, and exactly one result is emitted
                // per event.
                downstream.emit((payload as R3.M1_2).a(event))
            }
            8 -> {
                // Only the low 32 bits are compared, read as a Float. For example, two values
                // whose low halves hold the same float take the direct path even if their high
                // halves differ.
                val target = (value as x0.c_2).a
                val animatable = receiver as z.e_2
                // Both packed values must be specified (not the unspecified marker) and differ in their low coordinate
                if (((animatable.d() as x0.c_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as x0.c_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (payload as kotlinx.coroutines.CoroutineScope).launch(block = T.F_2(animatable, target, null))
                } else {
                    // The direct path sets the target on the animatable at once. The other path
                    // launches in the payload scope, so emit returns without waiting for it.
                    animatable.e(x0.c_2(target))
                }
            }
            // runPipeline uses receiver as RecoveryInfo and payload as Au.B0_2, so both must have
            // those types for this case.
            9 -> runPipeline(value as PipelineItem)
            10 -> {
                // The state is only cast and never read; each emission reads the current stage
                // state for the payload definition and forwards it.
                value as InitializationState
                (receiver as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(
                    StageStates.current(payload as PipelineStageDefinition)
                )
            }
            11 -> {
                val interaction = value as Interaction
                val instance = receiver as Z.b_2
                if (interaction is PressInteraction.Press) {
                    var container: RippleContainer? = instance.I
                    // The container is created on the first press and cached in I, so later
                    // presses reuse it.
                    if (container == null) {
                        container = Z.o_2.a(instance.H)
                        instance.I = container
                    }
                    val view: RippleHostView = container.a(instance)
                    view.b(
                        interaction,
                        instance.D,
                        instance.L,
                        instance.M,
                        (instance.F.value as y0.q_2).a,
                        (instance.G.value as Z.g_2).d,
                        instance.N
                    )
                    // The view is kept in J so that a later Release or Cancel can reach the same
                    // view and call d on it.
                    instance.J.value = view
                } else if (interaction is PressInteraction.Release) {
                    (instance.J.value as RippleHostView?)?.d()
                } else if (interaction is PressInteraction.Cancel) {
                    (instance.J.value as RippleHostView?)?.d()
                } else {
                    // Interactions other than Press, Release and Cancel go to C together with the
                    // payload scope.
                    instance.C.f(interaction, payload as kotlinx.coroutines.CoroutineScope)
                }
            }
            12 -> {
                val interaction = value as Interaction
                val node = receiver as Z.c_2
                if (interaction is PressInteraction) {
                    // X decides whether presses go to N0 directly or are passed on to Y.
                    if (node.X) {
                        node.N0(interaction)
                    } else {
                        node.Y.f(interaction)
                    }
                } else {
                    // The state layer is created lazily on the first non-press interaction
                    var stateLayer = node.U
                    if (stateLayer == null) {
                        stateLayer = B0.a_2(node.T as Function0<*>, node.Q)
                        // P0.q_2.i runs once per node, at the moment the state layer is first
                        // created.
                        P0.q_2.i(node)
                        node.U = stateLayer
                    }
                    stateLayer.f(interaction, payload as kotlinx.coroutines.CoroutineScope)
                }
            }
            13 -> {
                val changedNames = value as Set<*>
                // Names from the payload that match a changed name, ignoring case
                val matched = buildSet {
                    // The nested loops cost names times changed names, and the set removes
                    // duplicates when one name matches several changed names.
                    for (name in payload as Array<String>) {
                        for (changed in changedNames as Set<String>) {
                            if (name.equals(changed, ignoreCase = true)) {
                                add(name)
                            }
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                // takeIf turns an empty result into null, so nothing is emitted. For example,
                // payload [Foo, bar] with changed {FOO} emits {Foo}.
                if (matched != null) {
                    (receiver as kotlinx.coroutines.flow.FlowCollector<Set<String>>).emit(matched)
                }
            }
            14 -> {
                val id = (value as Number).toLong()
                val repository = (payload as ObserverRegistry).source as SchoolResourcesRepository
                val downstream = receiver as kotlinx.coroutines.flow.FlowCollector<Any?>
                // Resources are reloaded for every collected id. A failed load or an id with no
                // match emits nothing, not null.
                val result = repository.loadResources() as LoadResult
                val match = if (result is LoadSuccess) {
                    (result.data as Iterable<*>).firstOrNull { (it as SchoolResourcesResponse).id == id }
                } else {
                    null
                }
                if (match != null) {
                    downstream.emit(match)
                }
            }
            // The class must match exactly, so a subclass of payload's class is dropped. A null
            // value has a null class and is dropped too.
            15 -> if (value?.javaClass == payload as Class<*>) {
                (receiver as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
            }
            // Every PagingData is mapped with the thread holder's item transform before it is
            // forwarded.
            16 -> (receiver as kotlinx.coroutines.flow.FlowCollector<Any>).emit(
                R3.N_2.h(value as PagingData<Any>, ChatThreadHolderItemTransform(payload as ChatThreadHolder, null))
            )
            17 -> {
                val viewModel = payload as ChatThreadViewModel
                val mapped = R3.N_2.h(value as PagingData<Any>, ChatThreadViewModelItemTransform(viewModel, null))
                // FULLY_COMPLETE holds back header and footer separators until paging has reached
                // both ends.
                val generator = ThreadSeparators(viewModel, null, 1)
                val terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE
                val events = mapped.a
                // Separators are inserted between the mapped page events
                val separatorState = R3.M1_2(terminalSeparatorType, Dr.P_2(generator, null, 14))
                // The new PagingData keeps mapped's b and c and replaces only the event stream
                // with the separated one.
                val separated = PagingData(Dr.Q_2(7, events, separatorState), mapped.b, mapped.c, R3.e_2.D)
                (receiver as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(separated)
            }
            18 -> {
                val update = value as RosterUpdate
                // The first non-null entry is taken. An update with no such entry emits nothing.
                val roster = (update.entries as Iterable<*>).firstOrNull {
                    (it as StudentRoster?) != null
                } as? StudentRoster
                if (roster != null) {
                    (receiver as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(roster)
                }
            }
            19 -> (receiver as kotlinx.coroutines.flow.FlowCollector<FilterObject?>).emit(
                ChannelFilterFactory.forUser(
                    payload as Filters,
                    value as User
                )
            )
            // A null list is forwarded as null. Otherwise a sorted copy is emitted, using the
            // comparator read from the view model at each emission.
            20 -> (receiver as kotlinx.coroutines.flow.FlowCollector<List<Any?>?>).emit(
                (value as List<Any?>?)?.sortedWith(
                    (payload as ChatConfigViewModel2).sort.comparator
                )
            )
            21 -> {
                // The pager's b is called before the text is emitted, and is skipped when pager is
                // null.
                val event = value as TextChangeEvent
                (payload as PendingFormsHolder).forms.pager?.b()
                (receiver as kotlinx.coroutines.flow.FlowCollector<String?>).emit(event.text)
            }
            22 -> (receiver as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(
                (payload as Function1<Any?, Any?>).invoke(
                    value
                )
            )
            // localPlay is updated from the send-links capability before the full capability set
            // is emitted downstream.
            23 -> {
                (payload as ChannelViewModel3).channel.localPlay = (value as ChannelData).ownCapabilities.contains("send-links")
                (receiver as kotlinx.coroutines.flow.FlowCollector<Set<String?>>).emit(value.ownCapabilities)
            }
            24 -> {
                if ((value as ClearHistoryRequest) != ClearHistoryRequest) {
                    throw NoWhenBranchMatchedException()
                }
                val webView = receiver as WebView
                // History is cleared first, so canGoBack and canGoForward report the cleared
                // state, and those results are stored into the two preference flags.
                webView.clearHistory()
                (payload as DeviceSettingsPreferences).checkSourcesEnabled.value = webView.canGoBack()
                (payload as DeviceSettingsPreferences).renderModeEnabled.value = webView.canGoForward()
            }
            else -> (receiver as kotlinx.coroutines.flow.FlowCollector<Array<*>>).emit(
                (value as List<UserChannel>).map { channel ->
                    (payload as DiningViewModel).channelListPlugin.createEntry(channel.name, channel.id)
                }.toTypedArray()
            )
        }
    }

    /**
     * The count is incremented and V0 runs before beforeSend, and the item is sent last. The
     * caller's emit does not return until send returns.
     */
    suspend fun runPipeline(item: PipelineItem) {
        (receiver as RecoveryInfo).receivedCount.incrementAndGet()
        (payload as Au.B0_2).V0()
        (receiver as RecoveryInfo).beforeSend.invoke()
        (receiver as RecoveryInfo).sink.send(item)
    }
}
