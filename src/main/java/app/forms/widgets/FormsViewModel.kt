/*
 * Holds the LiveData for the forms screen. Each URL put into urlLiveData is mapped by a kind 0
 * FormsResultHandler to a response LiveData, and switchMap replaces any earlier one. The response
 * feeds contentMediator through a kind 1 handler, which writes success or failure values into it.
 * Each *Data property is the very same object as its *Source property.
 */
package app.forms.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.forms.mapper.FormsRepository
import app.livefeed.ui.FunctionAdapterWrapper
import app.ui4.NavigationViewModel
import app.sendresult.SendResultType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import school.usecase.GetCurrentSectionUseCase

@HiltViewModel
class FormsViewModel @Inject constructor(
    val repository: FormsRepository,
    getCurrentSectionUseCase: GetCurrentSectionUseCase
) : NavigationViewModel() {

    val currentSection = getCurrentSectionUseCase.invoke()

    // The send result (StateUpdateCollector writes it from Java, so it is a field).
    @JvmField
    val urlSource = MutableLiveData<Any?>()

    /**
     * The same MutableLiveData instance as urlSource, so writes through either name are seen by
     * both.
     */
    val urlData = urlSource

    val formsStatusSource = MutableLiveData<SendResultType>()

    val formsStatusData = formsStatusSource

    @JvmField
    val loadingSource = MutableLiveData<Any>()

    @JvmField
    val loadingData = loadingSource

    val urlLiveData = MutableLiveData<String>()

    val contentMediator = MediatorLiveData<Any?>()

    val contentData = contentMediator

    init {

        val formsResponse1 = FormsResultHandler(
            this,
            0
        )
        @Suppress("UNCHECKED_CAST")
        val formsResponse_ = urlLiveData.switchMap(formsResponse1 as (String) -> LiveData<Any?>)
        val formsError = FormsResultHandler(
            this,
            1
        )

        // addSource takes an Observer, so the kind 1 handler is passed wrapped; the source is only
        // observed while contentMediator has an active observer.
        contentMediator.addSource(formsResponse_, FunctionAdapterWrapper(formsError))
    }

}
