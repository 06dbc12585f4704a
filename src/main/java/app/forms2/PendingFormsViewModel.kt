/*
 * The rooms forms lists: the pending forms, the completed forms and one ward's forms. Each list
 * pages through loaders that the shared FormsStateBuilder makes with the list's status and the
 * current search text (the guardian's forms search takes no ward). A search or a new ward
 * invalidates the current loader, so the list reloads; a swipe refresh also fires event, on which
 * the screens refresh their adapters.
 */
package app.forms2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.answers.FormStatus
import app.chat3.Ward
import app.forms3.FormsStateBuilder
import branelor.mappers.ModelMappers
import com.branelor.forms.ui.models.FormItemUI
import dagger.hilt.android.lifecycle.HiltViewModel
import forms.GetFormsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PendingFormsViewModel @Inject constructor(
    mapper: ModelMappers,
    getFormsUseCase: GetFormsUseCase,
) : ViewModel() {

    /** Makes the loaders of every list of this view model; holds the query and the ward. */
    val sourceFactory = FormsStateBuilder(mapper, getFormsUseCase)

    val dataSourceFactory: FormsStateBuilder
        get() = sourceFactory

    val pagingSourceFactory: FormsStateBuilder
        get() = sourceFactory

    /** The ward filter of the ward's forms list. */
    val wardFilter: FormsStateBuilder
        get() = sourceFactory

    /** The ward the ward's forms list shows; null until one is injected. */
    var ward: Ward? = null
        private set

    private val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Fires after a swipe refresh. */
    val event: SharedFlow<Unit> = refreshEvents

    val forms: Flow<PagingData<FormItemUI>> = pagedForms { sourceFactory.build(FormStatus.PENDING) }

    val completeForms: Flow<PagingData<FormItemUI>> = pagedForms { sourceFactory.build(FormStatus.COMPLETED) }

    val wardForms: Flow<PagingData<FormItemUI>> = pagedForms { sourceFactory.build() }

    /** The pages of the ward's forms screen (RoomsFormsFragment). */
    val pagingData: Flow<PagingData<FormItemUI>> get() = wardForms

    private fun pagedForms(loader: () -> androidx.paging.PagingSource<String, Any>): Flow<PagingData<FormItemUI>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE), pagingSourceFactory = loader).flow
            .map { page -> page.map { it as FormItemUI } }
            .cachedIn(viewModelScope)

    /** An empty query lists every form again. */
    fun search(query: String?) {
        sourceFactory.setQueryForm(query.orEmpty())
    }

    fun swipeRefresh() {
        sourceFactory.refreshForms()
        viewModelScope.launch { refreshEvents.emit(Unit) }
    }

    /** A ward picked on the ward search: the ward's forms list reloads for it. */
    fun injectWard(ward: Ward?) {
        this.ward = ward
        sourceFactory.setWardId(ward?.id ?: "")
        sourceFactory.refreshForms()
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
