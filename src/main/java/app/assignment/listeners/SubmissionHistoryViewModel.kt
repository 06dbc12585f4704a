/*
 * Loads a submission's history and exposes the navigation arguments the screen was opened with.
 * The constructor reads submission, due date and max points from SavedStateHandle and publishes
 * them through three LiveData fields. It then starts a background fetch of the history, keyed by
 * the submission's id. Fetched entries are mapped to SubmissionHistoryItemUI and placed in a
 * StateFlow, which SubmissionHistoryCollector feeds to the adapter.
 */
package app.assignment.listeners

import android.os.Parcelable
import uimodel.SubmissionDetailUI
import uimodel.SubmissionHistoryItemUI
import mapper.AttachmentMapper
import app.assignments.submit.SubmitAssignmentUseCase
import app.submission.model.SubmissionHistories
import app.ui4.NavigationViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.branelor.submit.assignment.SubmissionUI
import com.google.android.gms.internal.measurement.D1_2
import extensions.isError
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import result.Success

class SubmissionHistoryViewModel(
    private val getSubmissionHistoryUseCase: SubmitAssignmentUseCase,
    private val assignmentSubmissionMapper: AttachmentMapper,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {

    /**
     * Starts as an empty list and stays empty if the fetch fails, so the screen shows no entries
     * rather than an error.
     */
    private val mutableHistory = MutableStateFlow<List<SubmissionHistoryItemUI>>(listOf())
    val submissionHistory = mutableHistory

    /** A failed fetch of the history, for the screen to show; a late collector misses it. */
    val error = kotlinx.coroutines.flow.MutableSharedFlow<String?>(extraBufferCapacity = 1)

    val submissionLiveData = MutableLiveData<SubmissionUI>()
    val dueDateLiveData = MutableLiveData<String>()
    val maxPointsLiveData = MutableLiveData<String>()

    /** The history rows read the submission, its last change and the assignment's points. */
    val submission: MutableLiveData<SubmissionUI> get() = submissionLiveData
    val lastModified = MutableLiveData<String>()
    val grade: MutableLiveData<String> get() = maxPointsLiveData

    /**
     * Built in init from SavedStateHandle rather than a Bundle, with the same missing-key and null
     * checks, in the same order, as SubmissionHistoryFragmentArgs.fromBundle.
     */
    private val submissionArgs: SubmissionHistoryFragmentArgs

    init {
        if (!savedStateHandle.contains("submission")) {
            throw IllegalArgumentException("Required argument \"submission\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(SubmissionUI::class.java) &&
            !Serializable::class.java.isAssignableFrom(SubmissionUI::class.java)) {
            throw UnsupportedOperationException(SubmissionUI::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        val submission = savedStateHandle.get<SubmissionUI>("submission")
            ?: throw IllegalArgumentException("Argument \"submission\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("assignmentDueDate")) {
            throw IllegalArgumentException("Required argument \"assignmentDueDate\" is missing and does not have an android:defaultValue")
        }
        val assignmentDueDate = savedStateHandle.get<String>("assignmentDueDate")
            ?: throw IllegalArgumentException("Argument \"assignmentDueDate\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("assignmentMaxPoints")) {
            throw IllegalArgumentException("Required argument \"assignmentMaxPoints\" is missing and does not have an android:defaultValue")
        }
        val assignmentMaxPoints = savedStateHandle.get<String>("assignmentMaxPoints")
            ?: throw IllegalArgumentException("Argument \"assignmentMaxPoints\" is marked as non-null but was passed a null value")
        submissionArgs = SubmissionHistoryFragmentArgs(submission, assignmentDueDate, assignmentMaxPoints)

        submissionLiveData.value = submission
        lastModified.value = submission.updatedAt
        dueDateLiveData.value = assignmentDueDate
        maxPointsLiveData.value = assignmentMaxPoints

        reload()
    }

    /**
     * Loads the history, at construction and again from the toolbar's button. The fetch runs on Dispatchers.IO inside
     * viewModelScope: it is cancelled when the view model is cleared, and the constructor returns before any history
     * arrives. Each entry keeps its id and type and wraps its message fields in SubmissionDetailUI, with attachments run
     * through AttachmentMapper.map; its time label is two renderings of createdAt joined by " at ".
     */
    fun reload() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = getSubmissionHistoryUseCase.fetchAssignment(submissionArgs.submission.id)
            if (response.isError()) {
                error.tryEmit(null)
                return@launch
            }
            val history = ((response as Success<*>).data as SubmissionHistories).submissionHistories
            mutableHistory.value = history.map {
                SubmissionHistoryItemUI(
                    it.historyId,
                    it.historyType,
                    SubmissionDetailUI(
                        it.message.action,
                        AttachmentMapper.map(it.message.attachments),
                        it.message.author,
                        it.message.content,
                        it.message.feedback,
                        it.message.status
                    ),
                    D1_2.M0(it.createdAt, true) + " at " + D1_2.O0(it.createdAt)
                )
            }
        }
    }
}

/** The id of a history entry, as the history rows keep it. */
private val app.submission.model.SubmissionHistory.historyId: String get() = id
