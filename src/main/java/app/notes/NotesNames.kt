/*
 * The notes page's pieces under the names the merged action app.actions2.ActionDispatcher (kinds 19 to 21) takes them
 * by: the notes' use case holder, the page's state, and the note sheet whose hiding it launches.
 */
package app.notes

import kotlin.coroutines.Continuation

typealias NoteRepository = StudentNotesHolder

typealias NoteMessagesState = NotesPageState

typealias NotesRequest = NoteDetailBottomSheetState

/** Hides the note sheet (NoteSheetHideLambda); [completion] is the launching coroutine's, unused. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun NotesLaunchBlock(request: NotesRequest, completion: Continuation<*>?): NoteSheetHideLambda = NoteSheetHideLambda(request)

