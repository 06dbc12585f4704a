package chatthread

import bindings.LiveFeedBinding

/** The report button can be used once a reason is chosen and the reason text is not too long. */
class BannerStateCollector(private val binding: LiveFeedBinding, unused: Any?) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }
}
