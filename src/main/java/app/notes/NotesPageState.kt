/*
 * Everything NotesPage renders: class and student, reply permission, an optional paged notes flow,
 * and one-shot response and error events.
 */
package app.notes

import androidx.paging.PagingData
import de.palm.composestateevents.StateEventWithContent
import kotlinx.coroutines.flow.Flow
import pbis.models.PbisNoteUI

data class NotesPageState(
    val classId: String,
    val studentName: String,
    val canReplyToNotes: Boolean,
    val notes: Flow<PagingData<PbisNoteUI>>?,
    val onNoteResponded: StateEventWithContent<String>,
    val onError: StateEventWithContent<String>
)
