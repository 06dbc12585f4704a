/*
 * Routes every value a flow emits to one of many handlers, picked by the integer kind given at
 * construction, with target as the object that handler works on. Both fields are set once and
 * never change, so an instance handles every emission the same way. emit casts target and the
 * value to the types its kind expects, so a mismatched pair fails with a ClassCastException on the
 * first emission. Most kinds write straight into a view model, binding or channel, while kinds 10
 * and 23 hand the value to runPipeline and onConnectionState. Many kinds only show or hide a
 * binding's ivGoogleAttribution from a Boolean.
 */
package app.assignment.listeners

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import mapper.AttachmentMapper
import app.events2.CalendarEventsViewModel
import app.events2.EventsState
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.media.home.ui.HomeFragment
import com.branelor.media.staff.ui.StaffFragment
import com.branelor.submit.assignment.AssignmentUI
import com.branelor.submit.assignment.ContentUI
import com.branelor.submit.assignment.SubmissionUI
import com.branelor.submit.assignment.TeacherUI
import com.google.android.gms.internal.measurement.D1_2
import app.ui.content.ScreenContentBinding
import coordinator.CoordinatorBinding
import bindings.EmailBinding
import app.livefeed.databinding.LiveFeedBinding
import viewbinding.DetailBinding
import app.assignment.model.Submission
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import model.Assignment
import pipeline.LazyTask
import result.SendResult
import result.SendResultFailure
import result.SendResultType
import app.binding.ScreenBinding
import staff.PermissionBindingHolder
import typing.Holder
import typing.TypingEvent
import app.util2.CoreUtils
import Q0.J0_2
import io.getstream.log.Priority
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import androidx.transition.TransitionManager

class AssignmentCollector : FlowCollector<Any?> {

    /**
     * Selects the branch in emit: values 0 to 25 have their own branch, and any other value,
     * negatives included, falls to the last one.
     */
    val kind: Int
    /**
     * Receiver of the branch's work; its expected type depends entirely on kind, so the two must
     * be chosen together when constructing.
     */
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Plain forwarding: kind 11 sends each emitted value unchanged into the given channel.
     */
    constructor(channel: SendChannel<Any?>) {
        this.kind = 11
        this.target = channel
    }


    override suspend fun emit(value: Any?) {
        val raw = value
        when (kind) {
            0 -> {
                // The two checks below are separate ifs, so a result that is both a
                // SendResultFailure and a SendResultType runs both blocks, and one that is neither
                // changes nothing.
                val result = raw as SendResult<*>
                val viewModel = target as FeedbackViewModel
                if (result is SendResultFailure) {
                    val assignment = result.data as Assignment
                    // Rebuilds the editable state from the returned assignment: the response and
                    // submission come from studentSubmission, and pending newAttachments are
                    // cleared.
                    val submission =
                        Submission(assignment.studentSubmission.id, assignment.studentSubmission.content.response)
                    viewModel.newAttachments.value = emptyList()
                    viewModel.response.value = submission.response
                    viewModel.submission = submission
                    val context = viewModel.context
                    val dueAtFormat = context.getString(2132017406)
                    val createdAtFormat = context.getString(2132017359)
                    val turnedInAtFormat = context.getString(2132018549)
                    val teacherUi =
                        assignment.teacher.let {
                            TeacherUI(it.id, it.firstName, it.lastName, it.avatarUrl, it.userId)
                        }
                    val attachmentUis = AttachmentMapper.toAttachmentUis(assignment.attachments)
                    // Each link string fills the first three AttachmentUI fields, with type LINK;
                    // the list is presized to the link count.
                    val linkAttachmentUis =
                        ArrayList<AttachmentUI>(assignment.links.size)
                    for (link in assignment.links) {
                        linkAttachmentUis.add(
                            AttachmentUI(link, link, link, "LINK")
                        )
                    }
                    // Mapped file attachments come first and links after them, e.g. two files and
                    // one link give three items in that order.
                    val combinedAttachments =
                        attachmentUis + linkAttachmentUis
                    // The same pair of D1_2 calls is applied to dueAt, createdAt and turnedInAt,
                    // and each result is passed into the UI models next to the format string read
                    // above for that date.
                    val formattedDueAt = D1_2.M0(assignment.dueAt, false)
                    val dueAtDaysMessage = D1_2.O0(assignment.dueAt)
                    val formattedCreatedAt = D1_2.M0(assignment.createdAt, false)
                    val createdAtDaysMessage = D1_2.O0(assignment.createdAt)
                    val studentSubmission = assignment.studentSubmission
                    val contentUi = studentSubmission.content.let {
                        ContentUI(
                            it.id, it.response, it.createdAt, it.updatedAt, it.submissionId, it.status,
                            AttachmentMapper.toAttachmentUis(it.attachments)
                        )
                    }
                    val formattedTurnedInAt = D1_2.M0(studentSubmission.turnedInAt, false)
                    val turnedInAtDaysMessage = D1_2.O0(studentSubmission.turnedInAt)
                    // First and last name are joined with one space, e.g. Ann and Lee give "Ann
                    // Lee".
                    val studentName =
                        "${studentSubmission.firstName} ${studentSubmission.lastName}"
                    val assignmentUi = assignment.let {
                        AssignmentUI(
                            it.id, it.title,
                            teacherUi,
                            it.description, it.classroomId, it.classroomName, it.resources,
                            combinedAttachments,
                            it.links, it.status, it.category, it.settings, it.instructions,
                            dueAtFormat,
                            formattedDueAt, dueAtDaysMessage,
                            assignment.dueAt, null,
                            it.updatedAt, createdAtFormat,
                            formattedCreatedAt, createdAtDaysMessage,
                            it.points, it.submissionRequired, false,
                            studentSubmission.let {
                                SubmissionUI(
                                    it.id, it.studentId, it.assignmentId, it.status, it.late, it.turnedIn,
                                    it.grade, it.feedback,
                                    it.gradedAt, it.returnedAt,
                                    turnedInAtFormat,
                                    formattedTurnedInAt, turnedInAtDaysMessage,
                                    it.turnedInAt,
                                    it.updatedAt,
                                    contentUi,
                                    it.email,
                                    studentName
                                )
                            },
                            null,
                            it.url
                        )
                    }
                    viewModel.assignment.value = assignmentUi
                    // submissionRequired chooses the button state: true gives SUBMIT, false gives
                    // MARK_AS_DONE.
                    if (assignment.submissionRequired) {
                        viewModel.submitButtonState.value = SubmitButtonState.SUBMIT
                    } else {
                        viewModel.submitButtonState.value = SubmitButtonState.MARK_AS_DONE
                    }
                    // classInfo may still be null here; the possibly null observer flag goes
                    // through CoreUtils.orFalse, and only non-observers get turnedIn updated.
                    val classInfo = viewModel.classInfo.value
                    val isObserver = CoreUtils.orFalse(classInfo?.isObserver())
                    val submitDisabled = studentSubmission.turnedIn
                    if (!isObserver) {
                        viewModel.turnedIn.value = submitDisabled
                    }
                    // The first string id is used only for a non-observer whose work is not turned
                    // in; an observer, or a student with turnedIn true, gets the second.
                    val submissionError = context.getString(
                        if (!isObserver && !submitDisabled) 2132018474 else 2132018571
                    )
                    viewModel.submissionMessage.value = submissionError
                    viewModel.locked.value = assignment.locked
                }
                if (result is SendResultType) {
                    val assignment = result.data as Assignment
                    viewModel.showError(2132017823)
                }
            }
            1 -> {
                val listState = raw as MessageListState
                // Finds the newest message by taking the last MessageItemState in the list; other
                // item kinds are skipped, and a list without one gives null.
                val latestMessage: Message? =
                    (listState.messageItems.lastOrNull { it is MessageItemState } as? MessageItemState)?.message
                val controller = target as Dr.X
                val previousMessage = controller.G
                // The cast is to a nullable type, so a list with no Or.E_2 item passes null on.
                val trailingItem = listState.messageItems.lastOrNull { it is Or.E_2 } as Or.E_2?
                val newState = controller.k(latestMessage, previousMessage, trailingItem)
                // The incoming state is copied with only newMessageState replaced before it is
                // stored on the controller.
                val updatedState = listState.copy(newMessageState = newState)
                controller.C.value = updatedState
                // The remembered message moves forward only when a new state was produced, so a
                // null result keeps comparing against the older message on the next emission.
                if (newState != null) {
                    controller.G = latestMessage
                }
            }
            2 -> {
                val producer = target as ProducerScope<Any>
                // A null emission is replaced by Eu.b_2.b, so the producer's channel never
                // receives null.
                producer.channel.send(raw ?: Eu.b_2.b)
            }
            3 -> {
                val aBoolean = raw as Boolean
                val oooWarning = (target as LiveFeedBinding).ivGoogleAttribution
                // 0 is View.VISIBLE and 8 is View.GONE, so false removes the view from layout
                // rather than only hiding it.
                oooWarning.visibility = if (aBoolean) 0 else 8
            }
            4 -> {
                val emailOnTap = (target as EmailBinding).ivGoogleAttribution
                val isVisible = raw as Boolean
                emailOnTap.visibility = if (isVisible) 0 else 8
            }
            5 -> {
                val eventsState = raw as EventsState
                val calendarEventsViewModel = target as CalendarEventsViewModel
                calendarEventsViewModel.uiState.m(eventsState)
            }
            6 -> {
                val event = raw as TypingEvent
                val typingEventHandler = target as Holder
                typingEventHandler.current.set(event)
            }
            7 -> {
                // Accepts any Number and narrows it to Float, so an Int or Double emission works
                // as well.
                val floatValue = (raw as Number).toFloat()
                val holder = target as J0_2
                holder.B.k(floatValue)
            }
            8 -> {
                val aBoolean = raw as Boolean
                val oooWarning = (target as DetailBinding).ivGoogleAttribution
                oooWarning.visibility = if (aBoolean) 0 else 8
            }
            9 -> {
                // The emitted value is ignored; each emission only triggers the handwriting call.
                val handwritingHost = target as HandwritingHost
                // Below API level 34 the emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    handwritingHost.I0().startStylusHandwriting(handwritingHost.B as View)
                }
            }
            10 -> {
                runPipeline(raw as Ls.G_2)
            }
            11 -> {
                val channel = target as SendChannel<Any?>
                // send suspends while the channel cannot accept the value, which holds this
                // collector and so the upstream flow until there is room.
                channel.send(raw)
            }
            12 -> {
                val channelSource = target as Cu.h_2<Unit>
                channelSource.l(raw as Unit)
            }
            13 -> {
                val snapshot = raw as androidx.paging.ItemSnapshotList<*>
                val pagingItems = target as androidx.paging.compose.LazyPagingItems<*>
                pagingItems.d.value = snapshot
            }
            14 -> {
                val newValue = raw as androidx.compose.ui.geometry.Rect
                val coordinatorBinding = target as CoordinatorBinding
                // Rect compares by value, so repeated equal bounds skip the refresh, and only a
                // real change updates current and refreshes.
                if (coordinatorBinding.current != newValue) {
                    coordinatorBinding.current = newValue
                    coordinatorBinding.refresh()
                }
            }
            15 -> {
                val binding = (target as StaffFragment).binding
                val shouldShowWarning = raw as Boolean
                binding.ivGoogleAttribution.visibility = if (shouldShowWarning) 0 else 8
            }
            16 -> {
                // The callback is read from the MutableState at each release, so the one stored
                // most recently is the one invoked.
                val interaction = raw as androidx.compose.foundation.interaction.Interaction
                // Only androidx.compose.foundation.interaction.PressInteraction.Release interactions invoke the stored callback. All other interactions are
                // ignored.
                if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    ((target as androidx.compose.runtime.MutableState<*>).value as Function0<*>).invoke()
                }
            }
            17 -> {
                val syncEvent = raw as List<*>
                val syncLoader = target as Vq.z_2
                val logger = syncLoader.g()
                val validator = logger.validator
                val tag = logger.tag
                // The message string is built only when INFO is loggable for this tag, so with
                // logging off only the check runs.
                if (validator.isLoggable(Priority.INFO, tag)) {
                    val message = "[onSyncEventsReceived] events.size: ${syncEvent.size}"
                    logger.delegate.log(Priority.INFO, tag, message, null)
                }
                val events = Wq.a_2(syncEvent, true)
                syncLoader.a(events)
            }
            18 -> {
                val aBoolean = raw as Boolean
                val oooWarning = (target as ScreenBinding).ivGoogleAttribution
                oooWarning.visibility = if (aBoolean) 0 else 8
            }
            19 -> {
                val tracker = (target as f4.g_2).b
                if (tracker.a.C) {
                    // Throwing CancellationException ends collection as a cancellation rather than
                    // an error; otherwise the b() call runs once per emission.
                    throw CancellationException("PagingSource is invalid")
                }
                tracker.b()
            }
            20 -> {
                val dataStore = target as g2.O_2
                // The emitted value is ignored; the call runs only while h.b() does not return a
                // g2.Z_2.
                if (dataStore.h.b() !is g2.Z_2) {
                    g2.O_2.e(dataStore, true)
                }
            }
            21 -> {
                val aBoolean = raw as Boolean
                val emailOnTap = target as PermissionBindingHolder
                val offlineWarning = emailOnTap.ivGoogleAttribution
                offlineWarning.visibility = if (aBoolean) 0 else 8
            }
            22 -> {
                val slErrorHandler = raw as androidx.window.layout.FoldingFeature
                val parentActivityHandler = target as m4.c_2
                val messagesViewModel = parentActivityHandler.d
                // With d null, the folding feature is dropped and no layout change happens.
                messagesViewModel?.let {
                    val sl = messagesViewModel.B as SlidingPaneLayout
                    sl.V = slErrorHandler
                    val transition: androidx.transition.Transition = androidx.transition.ChangeBounds()
                    transition.D = 300L
                    // PathInterpolator here is a cubic Bézier curve with control points (0.2, 0)
                    // and (0, 1).
                    transition.E = PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f)
                    // beginDelayedTransition must come before requestLayout so the transition
                    // records the bounds before the new layout and animates to the ones after it.
                    TransitionManager.beginDelayedTransition(sl, transition)
                    sl.requestLayout()
                }
            }
            23 -> {
                onConnectionState(raw as ConnectionState)
            }
            24 -> {
                // The callback runs only on true; false emissions are ignored.
                if (raw as Boolean) {
                    (target as Function0<*>).invoke()
                }
            }
            25 -> {
                val homeFragment = target as HomeFragment
                val shouldShowWarning = raw as Boolean
                // A null binding skips the update, so such emissions change nothing.
                homeFragment.binding?.ivGoogleAttribution?.setVisibility(if (shouldShowWarning) View.VISIBLE else View.GONE)
            }
            else -> {
                // Reached for every kind not matched above, so an unknown kind still casts target
                // to ScreenContentBinding.
                val screenContentBinding = target as ScreenContentBinding
                val isVisible = raw as Boolean
                screenContentBinding.ivGoogleAttribution.visibility = if (isVisible) 0 else 8
            }
        }
    }

    /**
     * Order matters: the item is emitted to the task's events before handler.update runs, so if
     * that emit suspends, the update waits for it.
     */
    suspend fun runPipeline(item: Ls.G_2) {
        val task = target as LazyTask
        task.events.emit(item)
        val conversation = (target as LazyTask).handler
        conversation.update(item)
    }

    /**
     * Each of the three handled states is written to k; for Connected, the f() check runs first,
     * so any f() call comes before the state update.
     */
    suspend fun onConnectionState(event: ConnectionState) {
        val handler = target as pq.e_2
        when (event) {
            is ConnectionState.Connected -> {
                // Only reconnect when there is no user id yet or the ready flag is off
                if (handler.g().id.length == 0 || !handler.g) {
                    handler.f()
                }
                handler.k.value = event
            }
            is ConnectionState.Connecting -> {
                handler.k.value = event
            }
            is ConnectionState.Offline -> {
                handler.k.value = event
            }
        }
    }
}
