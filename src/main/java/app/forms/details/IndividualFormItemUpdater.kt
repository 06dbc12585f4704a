/*
 * Refreshes one row of the individual form adapter. The cached entry at the event's index is
 * wrapped in a QuestionGroup with an empty second argument, then passed to adapter.f at that same
 * index.
 */
package app.forms.details

import app.forms.models.QuestionGroup
import com.branelor.media.formsv2.details.FormV2DetailsFragment

private suspend fun IndividualFormItemUpdater(value: ErrorDismissed, fragment: FormV2DetailsFragment) {
    val itemCache = value.index
    val adapter = fragment.individualFormAdapter
    val position = value.index
    // An index with no cache entry gives null, which is still passed to the adapter.
    val questionGroup = fragment.viewModel.formCache.value[itemCache]?.let {
        QuestionGroup(it, "")
    }
    adapter.f(position, questionGroup)
}
