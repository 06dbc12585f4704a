package dining

import com.branelor.media.dining.ui.DiningFragment

/** The dining filters sheet was cleared: every menu is shown again. kind names the sheet's callback (10). */
class DiningNoFilterSelection(
    private val fragment: DiningFragment,
    @Suppress("unused") private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        fragment.viewModel.selectedFilter.value = emptyList()
        return Unit
    }
}
