/*
 * Holds loading placeholders for lazy lists and lazy grids. Each one takes an item index but
 * ignores it, so every loading slot shows the same shimmer.
 */
package app.globalmessages.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.compose.ChatComposables
import app.chat.compose.LoadingShimmer
import uihelpers.UiHelpers

val listLoadingItems: @Composable LazyItemScope.(itemIndex: Int) -> Unit = {
    ChatComposables.LoadingShimmer()
}

val gridLoadingItems: @Composable LazyGridItemScope.(itemIndex: Int) -> Unit = {
    UiHelpers.shimmerLoadingRow()
}
