package app.forms3

import usecases.GetFormsUseCase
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
}
