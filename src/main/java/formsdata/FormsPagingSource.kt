/*
 * Pages of the forms visible in the school app for the current school, in the app's locale,
 * narrowed by a search text. Pages are numbered from 1 and hold PAGE_SIZE forms; a shorter page
 * is the last one.
 */
package formsdata

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.core.result.Failure
import app.core.result.Success
import app.locale.GetCurrentLocaleUseCase
import app.support.Cache
import com.branelor.media.formsv2.details.models.FormV2UI
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import currentschool.GetCurrentSchoolUseCase
import java.io.IOException
import kotlinx.coroutines.flow.first

class FormsPagingSource(
    private val cache: Cache,
    private val getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val query: String,
) : PagingSource<Int, FormV2UI>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FormV2UI> {
        val page = params.key ?: FIRST_PAGE
        val schoolId = getCurrentSchoolUseCase.observeCurrentSchoolId().first()
            ?: return LoadResult.Error(IllegalStateException("No school is chosen"))
        val locale = getCurrentLocaleUseCase.get().code
        return when (val response = cache.load(SCOPE, schoolId, query, page, PAGE_SIZE, locale)) {
            is Success -> {
                val forms = response.data.forms.map { it.toUi() }
                LoadResult.Page(
                    data = forms,
                    prevKey = if (page == FIRST_PAGE) null else page - 1,
                    nextKey = if (forms.size < PAGE_SIZE) null else page + 1
                )
            }
            is Failure -> LoadResult.Error(IOException("Forms request failed: ${response.failure}"))
            else -> LoadResult.Error(IOException("Forms request failed"))
        }
    }

    /** A refresh starts again from the first page, so a changed search shows from its top. */
    override fun getRefreshKey(state: PagingState<Int, FormV2UI>): Int? = null

    private fun FormsResponseDTO.toUi() = FormV2UI(
        id = id.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        publishDate = publishDate.orEmpty(),
        closeDate = closeDate.orEmpty(),
        uniqueId = uniqueId.orEmpty()
    )

    companion object {
        const val SCOPE = "visible_on_school_mobile_app"
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 30
    }
}
