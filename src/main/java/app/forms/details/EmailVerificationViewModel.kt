/*
 * Runs the e-mail verification calls of the e-signature flow. sendEmailVerification launches the
 * send use case in viewModelScope and reports no result. The validateEmailOtp extension posts its
 * outcome to resultMutable.
 */
package app.forms.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui4.NavigationViewModel
import domain.FormUseCase
import event.DataEvent
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    val sendEmailVerificationForFormV2UseCase: FormUseCase,
    val validateEmailOTPCodeUseCase: FormUseCase
) : NavigationViewModel() {

    internal val resultMutable = MutableLiveData<DataEvent<Boolean?>>()
    /**
     * result is the same object as resultMutable, not a read-only view.
     */
    val result = resultMutable

    fun sendEmailVerification(
        email: String,
        formId: String
    ) {
        viewModelScope.launch {
            sendEmailVerificationForFormV2UseCase.execute(email, formId)
        }
    }
}
