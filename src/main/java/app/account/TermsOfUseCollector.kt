/*
 * Suspends while collecting the fragment view model's terms-of-use flow, ignoring every emitted
 * value.
 */
package app.account

import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import kotlinx.coroutines.flow.collectLatest

class TermsOfUseCollector(
    private val fragment: ConsultTermsOfUseFragment
) {

    suspend fun collect() {
        fragment.viewModel.termsOfUse.collectLatest { }
    }
}
