/*
 * Acts as a function whose behaviour is picked by arg. With 0 it treats its input as a URL string
 * and returns the repository's response flow as LiveData. With any other value it copies a send
 * result's value into the view model's contentMediator.
 */
package app.forms.widgets

import androidx.lifecycle.asLiveData
import app.forms.mapper.FormsResponseMapper
import app.sendresult.SendResultFailure

class FormsResultHandler(val formsViewModel: FormsViewModel, val arg: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (arg) {
            0 -> {
                val url = p
                val formsResponse =
                    FormsResponseMapper(formsViewModel.repository, url as String).flow

                return formsResponse.asLiveData()
            }

            else -> {
                val sendResultStatus = p

                // The form that came is what the screen lays out (FormsFragment's contentData: BindingFunction kind 2).
                if (sendResultStatus is app.core.send.SendResultSuccess) formsViewModel.contentMediator.value = sendResultStatus.getValue()
                if (sendResultStatus is SendResultFailure) {

                    formsViewModel.contentMediator.value = sendResultStatus.getValue()


                }
            }
        }
        // Kind 0 returns early, so only the other kind reaches this Unit result.
        return Unit
    }

}
