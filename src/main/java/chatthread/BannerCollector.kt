package chatthread

import bindings.LiveFeedBinding
import com.branelor.chat.ui.ReportMessageFragment

/** While a report is being sent the report button is disabled, so it is sent once. */
class BannerCollector(
    private val binding: LiveFeedBinding,
    unused: Any?,
    private val fragment: ReportMessageFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(sending: Boolean) {
        if (fragment.view == null) return
        binding.actionButton.isEnabled = !sending && fragment.getReportViewModel().reportButtonEnabled.value == true
    }
}
