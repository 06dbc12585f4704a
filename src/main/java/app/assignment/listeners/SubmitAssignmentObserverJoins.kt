/*
 * The submit screen's observer and click listener under the names their callers use: SubmitAssignmentCollector
 * observes the work that posts the submission into the teacher's thread with FunctionWrapper (kind 0) around
 * SubmitAssignmentObserver (case 14, a WorkInfo); and what the observer reads on the view model and the user.
 */
package app.assignment.listeners

import androidx.lifecycle.MutableLiveData
import app.model.ClassInfo

typealias CallbackObserver = FunctionWrapper

typealias FragmentCallback = SubmitAssignmentObserver

/** The typed response (the view model's own holder, which the text field writes). */
val FeedbackViewModel.submissionText: MutableLiveData<String> get() = responses

/** A guardian only reads the assignment: no response, no buttons. */
val ClassInfo.isReadOnly: Boolean get() = isViewOnly()

/** The event's value the first time it is read, null afterwards (DataEvent.take). */
val <T> app.media.DataEvent<T>.content: T? get() = take()
