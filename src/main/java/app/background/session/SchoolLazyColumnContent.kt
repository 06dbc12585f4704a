/*
 * Fills a LazyListScope with one row per provider item, each drawn by MoreItemsContent from the
 * header, item and footer content plus the UI state. After those rows it adds either ten
 * SpacerSection rows while loadingState is true, or a single SchoolItemsLoading row fed with
 * footerState.
 */
package app.background.session

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.messages.DataProvider

class SchoolLazyColumnContent(
    private val provider: DataProvider,
    private val headerContent: (LazyListScope)->Unit,
    private val itemsContent: (LazyListScope)->Unit,
    private val uiState: MoreScreenState,
    private val footerContent: (LazyListScope)->Unit,
    private val loadingState: State<Boolean>,
    private val footerState: State<*>,
): (LazyListScope)->Unit {
    override fun invoke(scope : LazyListScope): Unit {
        scope.items(provider.itemCount) { MoreItemsContent(provider, headerContent, itemsContent, uiState, footerContent)(this, it, currentComposer, 0) }
        if (loadingState.value) {scope.items(10, itemContent = SpacerSection) } else { scope.item { SchoolItemsLoading(footerState) } }
    }


}
