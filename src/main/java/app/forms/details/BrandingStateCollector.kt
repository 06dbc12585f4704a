/*
 * Shows the branding top section only while the view model reports a submission in progress.
 * Otherwise it uses GONE, so the section takes no layout space.
 */
package app.forms.details

import android.view.View
import app.binding.FormDetailsBinding
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import kotlinx.coroutines.flow.collectLatest

private suspend fun BrandingStateCollector(fragment: FormV2DetailsFragment, binding: FormDetailsBinding) {
    fragment.viewModel.isSubmittingState.collectLatest { isSubmitting ->
        binding.brandingTopSection.visibility = if (isSubmitting) View.VISIBLE else View.GONE
    }
}
