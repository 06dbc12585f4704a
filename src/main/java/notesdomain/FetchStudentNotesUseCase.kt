/*
 * A page of the behavior notes about the student the screens show (the guardian's current ward) in
 * one class (GET v1/classes/{classId}/behaviors/{studentUserId}/notes); tokens are text, empty at
 * either end. A failed call is a Failure with the HTTP status.
 */
package notesdomain

import apiresult.ApiResult
import coroutines.GetCurrentWardUseCase
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import pbis.PageInfo
import pbis.PbisAuthor
import pbis.PbisNote
import pbis.PbisNotesList
import pbis.behaviors.api.BehaviorService

/**
 * Turns the behavior service's reply into a PbisNotesList, putting an empty string, false or an
 * empty list wherever the reply left a field out.
 */
class FetchStudentNotesUseCase(
    private val behaviorService: BehaviorService,
    private val getCurrentWardUseCase: GetCurrentWardUseCase,
) {
    suspend operator fun invoke(classId: String, pageToken: String, maxResults: Int): ApiResult<PbisNotesList> {
        // Suspends until the current-ward flow gives a non-null ward and uses only that first one,
        // so a call made before any ward is set waits instead of failing.
        val ward = getCurrentWardUseCase.currentWard().filterNotNull().first()
        val response = try {
            // An empty pageToken is sent as null instead of an empty token ("" becomes null, "abc"
            // stays "abc").
            behaviorService.fetchClassStudentNotes(classId, ward.userId, pageToken.ifEmpty { null }, maxResults)
        } catch (e: java.io.IOException) {
            // Only an IOException, such as a lost connection or timeout, becomes a Failure with no
            // status code; other exceptions propagate.
            return ApiResult.Failure()
        }
        val body = response.body()
        // A successful reply with no body is also a Failure and carries that success code, so a
        // 204 gives Failure(204).
        if (!response.isSuccessful || body == null) return ApiResult.Failure(response.code())
        val notes = body.notes.orEmpty().map { note ->
            val author = note.author
            PbisNote(
                id = note.id.orEmpty(),
                classId = note.classId.orEmpty(),
                className = note.className.orEmpty(),
                note = note.note.orEmpty(),
                author = PbisAuthor(author?.userId.orEmpty(), author?.firstName.orEmpty(), author?.lastName.orEmpty(), author?.avatarUrl.orEmpty()),
                createdAt = note.createdAt.orEmpty(),
                translatedNote = note.translatedNote.orEmpty(),
                isTranslated = note.isTranslated ?: false,
            )
        }
        return ApiResult.Success(
            PbisNotesList(
                notes,
                PageInfo(body.totalItems.orEmpty(), body.totalPages.orEmpty()),
                body.nextPageToken.orEmpty(),
                body.previousPageToken.orEmpty(),
            )
        )
    }
}
