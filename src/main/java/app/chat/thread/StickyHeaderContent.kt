/*
 * Three composable sticky-header renderers built from a ParticipantHeader. Each takes a lazy-list
 * item scope and an index, and none of them reads either one. One shows only the name. Another
 * shows a summary with horizontal padding and accepts a null header. The third shows a detail
 * block on a themed background with vertical padding.
 */
package app.chat.thread

import U.h0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import components.NameHeader
import models.ParticipantHeader
import ui.HeaderDetails
import widgets.HeaderSummary

class StickyHeaderContent(private val header: ParticipantHeader) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) =
        NameHeader(header.name, null)
}

class SummaryStickyHeaderContent(private val header: ParticipantHeader?) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
        // A null header gives a null title and empty strings for the subtitle and the name.
        HeaderSummary(header?.title, header?.subtitle ?: "", header?.name ?: "", modifier)
    }
}

class DetailsStickyHeaderContent(private val header: ParticipantHeader) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val modifier = Modifier.background(h0_2.a.current.j(), RectangleShape).fillMaxWidth().padding(vertical = 24.dp)
        HeaderDetails(header.title, header.subtitle, header.name, modifier)
    }
}
