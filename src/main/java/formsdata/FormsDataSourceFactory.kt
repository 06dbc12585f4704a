/*
 * Builds the paging source of the forms v2 list: the first commit's app.paging.MultiFeedPagingSource of the active
 * forms, over the forms page's use case and mapper (AppComponent2.createActiveFormsUseCase holds the same three).
 * Each refresh of the list asks for a new source, which takes the search text of that time.
 */
package formsdata

import androidx.paging.PagingSource
import app.paging.MultiFeedPagingSource
import branelor.mappers.ModelMappers
import com.branelor.media.formsv2.details.models.FormV2UI
import forms.GetActiveFormsUseCase

class FormsDataSourceFactory(
    private val getActiveFormsUseCase: GetActiveFormsUseCase,
    private val mapper: ModelMappers,
) {
    /** The search text the list is narrowed by; empty for all forms. */
    var query: String = ""

    /** The source the list shows now; a new search invalidates it. */
    var pagingSource: PagingSource<Int, FormV2UI>? = null
        private set

    /** The forms kind of the source pages by page number (Int keys) and gives FormV2UI items. */
    @Suppress("UNCHECKED_CAST")
    fun createFormsDataSource(): PagingSource<Int, FormV2UI> =
        (MultiFeedPagingSource(getActiveFormsUseCase, mapper, query) as PagingSource<Int, FormV2UI>)
            .also { pagingSource = it }
}
