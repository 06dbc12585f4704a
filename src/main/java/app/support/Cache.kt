/*
 * The remote side of the forms repository: the forms API with its local store and the delegate
 * the cached forms are handed to.
 */
package app.support

import app.core.result.ApiResponse
import app.core.result.Failure
import app.core.result.Success
import app.forms.api.FormsApi
import dc.FormsResponse

class Cache(@JvmField val api: Any, @JvmField val local: Any, @JvmField val delegate: Any) {

    /**
     * One page of the forms in the given scope for a school, narrowed by the query, in a locale.
     * The forms come with their icons; a non-2xx reply is a Failure.
     */
    suspend fun load(
        scope: String, schoolId: Long, query: String,
        page: Int, pageSize: Int, locale: String
    ): ApiResponse<FormsResponse> {
        val response = (api as FormsApi).getForms(scope, schoolId, query, "", page, pageSize, "icon", locale)
        if (!response.isSuccessful) return Failure(response.code())
        return Success(FormsResponse(response.body()?.get().orEmpty()))
    }
}
