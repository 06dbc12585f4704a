package app.globalmessages.ui

import J.m_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.compose.ChatComposables
import app.chat.compose.LoadingShimmer
import uihelpers.UiHelpers

/**
 * The item index is ignored, so every loading row shows the same shimmer.
 */
val listLoadingItems: @Composable LazyItemScope.(itemIndex: Int) -> Unit = {
    ChatComposables.LoadingShimmer()
}

val gridLoadingItems: @Composable m_2.(itemIndex: Int) -> Unit = {
    UiHelpers.shimmerLoadingRow()
}
