/*
 * Loads a page of forms from the remote source and, when NotesComposables.isContentState accepts
 * the result, writes each returned form into the shared form cache by id, then returns the
 * response unchanged.
 */
package app.forms

import app.support.Cache
import dc.FormsResponse
import app.sync3.SharedDelegate
import hc.FormCache
import app.notes.NotesComposables
import app.core.result.ApiResponse

class FormRepository(
    private val remote: Cache,
    private val local: SharedDelegate,
) {
    suspend fun fetchForms(
        sdkApi: String, accountId: Long, jwt: String,
        page: Int, pageSize: Int, status: String
    ): ApiResponse<FormsResponse> {
        val r = remote.load(sdkApi, accountId, jwt, page, pageSize, status)
        if (NotesComposables.isContentState(r)) {
            // The delegate is cast to FormCache, so a delegate of any other type throws
            // ClassCastException; a form whose id is already cached overwrites the older entry.
            val cache = local.delegate as FormCache
            // Cache the fetched forms keyed by their id
            for (form in r.data.forms) {
                cache.formsById[form.id] = form
            }
        }
        return r
    }
}
