package app.forms3

import forms.GetFormsUseCase
import app.answers.FormStatus
import app.classwork.loader.ClassworkLoader
import branelor.mappers.ModelMappers

class FormsStateBuilder(val mapper: ModelMappers, val getFormsUseCase: GetFormsUseCase) {
    var state: ClassworkLoader? = null
    var formId: String? = null
    var status: FormStatus = FormStatus.PENDING

    /**
     * Each call makes a new loader from the current formId and status and replaces state; PENDING
     * is passed as "pending".
     */
    fun buildState(): ClassworkLoader {
        val statusStr = status.name.lowercase()
        val newState = ClassworkLoader(getFormsUseCase, mapper, formId, statusStr)
        state = newState
        return newState
    }

    /** The loader the list shows now; invalidating it makes the list build a new one. */
    val activeSource: ClassworkLoader?
        get() = state

    val source: ClassworkLoader?
        get() = state

    val pagingSource: ClassworkLoader?
        get() = state

    /** The pager's source factory: a new loader for each refresh. */
    fun build(): ClassworkLoader = buildState()

    fun create(): ClassworkLoader = buildState()

    /** A loader of the forms with the given status; later builds keep that status. */
    fun build(status: FormStatus): ClassworkLoader {
        this.status = status
        return buildState()
    }

    /**
     * The guardian forms search takes no ward, so the loads don't change with it; the ward's list
     * keeps its ward in PendingFormsViewModel.ward.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setWardId(wardId: String) {
    }

    fun refreshForms() {
        state?.invalidate()
    }

    /**
     * A new query reloads the forms; the same query again does nothing. The loader sends formId as
     * the search text.
     */
    fun setQueryForm(query: String) {
        if (formId.orEmpty() != query) {
            formId = query
            state?.invalidate()
        }
    }

    /** A new status filter reloads the forms; the same filter again does nothing. */
    fun setStatusFilterForForm(filter: FormStatus) {
        if (status != filter) {
            status = filter
            state?.invalidate()
        }
    }
}
