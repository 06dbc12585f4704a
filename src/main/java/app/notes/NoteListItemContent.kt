/*
 * Lazy list row content that draws a full-width note placeholder in place of a loaded note.
 */
package app.notes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

object NoteListItemContent {
	@Composable
	fun LazyItemScope.NoteListItem(index: Int) {
		NoteItemPlaceholder(modifier = Modifier.fillMaxWidth())
	}
}
