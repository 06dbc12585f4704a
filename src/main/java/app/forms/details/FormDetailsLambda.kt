/*
 * A no-argument function whose index picks the result: 0, 1 and 2 give the activity's
 * ViewModelStore, creation extras and factory, and any other index gives the fragment.
 * requireActivity throws if the fragment is detached.
 */
package app.forms.details

import com.branelor.media.formsv2.details.FormV2DetailsFragment

class FormDetailsLambda(private val fragment: FormV2DetailsFragment, private val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
