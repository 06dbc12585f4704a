/*
 * Holds reusable composable item bodies for lazy lists, lazy grids and a row. Each one only calls
 * a shared placeholder or label composable, and its receiver type decides which container it can
 * fill.
 */
package app.globalmessages.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import app.chat.navigation.V3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chat.compose.ChatComposables
import app.chat.compose.EmptyPlaceholder
import app.chat.compose.ErrorPlaceholder
import uihelpers.UiHelpers

/**
 * The empty and error bodies take the list item scope, so they can only fill rows of a lazy list.
 */
val emptyListItem: @Composable LazyItemScope.() -> Unit = {
    ChatComposables.EmptyPlaceholder()
}

val errorListItem: @Composable LazyItemScope.() -> Unit = {
    ChatComposables.ErrorPlaceholder()
}

val toggleFullscreenButtonContent: @Composable RowScope.() -> Unit = {
    V3_2.b("Toggle Fullscreen")
}

/**
 * This body and the next take the grid item scope, so they can only fill lazy grid cells.
 */
val singleMessageGridItem: @Composable LazyGridItemScope.() -> Unit = {
    UiHelpers.singleMessagePlaceholder()
}

val placeholderTextGridItem: @Composable LazyGridItemScope.() -> Unit = {
    UiHelpers.placeholderText()
}
