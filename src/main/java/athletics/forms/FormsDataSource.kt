/*
 * Loads single forms, their mobile-app form elements and form submissions through the form
 * repository, returning Success or AssignmentError. The kind value picks the lookup path. For a
 * form by id, 0 and any value other than 1 go to the remote API, while 1 reads the in-memory
 * cache. For a form element, 0 fetches by key and every other kind fetches the element. Submission
 * ignores kind. Every failure is flattened to AssignmentError without its cause.
 */
package athletics.forms

import app.core.result.ApiSuccess
import app.core.result.Failure
import app.core.result.NotFound
import app.forms.FormRepository
import app.forms.model.FormItem
import app.forms.model.SurveyBody
import app.notes.isSuccess
import result.AssignmentError
import result.ReturnedResponse
import result.Success

class FormsDataSource (
    val formsV2Repository: FormRepository,
    val kind:  Int,
) {
    suspend operator fun invoke (id: String) : ReturnedResponse<FormItem>{
        val response = when(kind){
            0 -> formsV2Repository.remote.fetchFormById(id)
            1 -> {
                // Looked up in the locally cached forms instead of the remote source
                val form = formsV2Repository.cachedForms.cache.forms[id]
                // A cache miss is wrapped as Failure(NotFound), so it goes through the same
                // isSuccess check as a failed remote call and ends as AssignmentError.
                if (form == null) Failure(NotFound) else ApiSuccess(form)
            }
            else -> formsV2Repository.remote.fetchFormById(id)
        }
        return if (!response.isSuccess()) AssignmentError() else Success((response as ApiSuccess<FormItem>).value)
    }

    suspend operator  fun invoke(formId: String, name: String) : ReturnedResponse<FormItemMobileApp>{
        // Kind 1 also goes to fetchFormElement, since only 0 selects fetchFormByKey.
        val response = when(kind){
            0 -> formsV2Repository.remote.fetchFormByKey(formId, name)
            else -> formsV2Repository.remote.fetchFormElement(formId,name)
        }
        return if (!response.isSuccess()) AssignmentError() else Success((response as ApiSuccess<FormItemMobileApp>).value)
    }

    suspend operator  fun invoke(formId: String, name: String, data: SurveyBody) : ReturnedResponse<FormAnswerResponse>{
        // Always submits remotely, whatever kind is.
        val response = formsV2Repository.remote.submitForm(formId, name,data)
        return if (!response.isSuccess()) AssignmentError() else Success((response as ApiSuccess<FormAnswerResponse>).value)
    }


}
