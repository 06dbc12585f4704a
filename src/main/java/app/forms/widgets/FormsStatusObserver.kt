/*
 * Collects the view model's current section; each FORMS section expands the app bar, shows its
 * name and pushes its forms URL into urlLiveData, which starts the load.
 */
package app.forms.widgets

import com.branelor.media.forms.databinding.EmailBinding
import com.branelor.media.forms.ui.FormsFragment
import kotlinx.coroutines.flow.collectLatest
import school.model.FilterType

suspend fun FormsFragment.observeFormsStatus(
    formsBinding: EmailBinding
) {
    // Suspends for as long as the section flow runs or until the calling coroutine is cancelled.
    viewModel.currentSection.collectLatest {

        if (it.type == FilterType.FORMS) {

            formsBinding.appBarLayout.setExpanded(true)
            formsBinding.titleView.text = it.name
            viewModel.urlLiveData.value = it.forms

        }
    }
}
