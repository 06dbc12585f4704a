/*
 * What the news feed keeps across compositions: its list's scroll position and the scaffold state
 * whose snackbar host tells of a failed load.
 */
package app.news

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ScaffoldState

class NewsListState(val lazyListState: LazyListState, val scaffoldState: ScaffoldState)
