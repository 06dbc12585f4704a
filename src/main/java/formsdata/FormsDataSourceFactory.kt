/*
 * Builds the paging source of the forms v2 list. Each refresh of the list asks for a new source,
 * which reads the current school, locale and search text at that time.
 */
package formsdata

import androidx.paging.PagingSource
import app.locale.GetCurrentLocaleUseCase
import app.support.Cache
import com.branelor.media.formsv2.details.models.FormV2UI
import currentschool.GetCurrentSchoolUseCase

class FormsDataSourceFactory(
    private val cache: Cache,
    private val getCurrentSchoolUseCase: GetCurrentSchoolUseCase,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) {
    /** The search text the list is narrowed by; empty for all forms. */
    var query: String = ""

    /** The source the list shows now; a new search invalidates it. */
    var pagingSource: PagingSource<Int, FormV2UI>? = null
        private set

    fun createFormsDataSource(): PagingSource<Int, FormV2UI> =
        FormsPagingSource(cache, getCurrentSchoolUseCase, getCurrentLocaleUseCase, query)
            .also { pagingSource = it }
}
