/*
 * Lazy list header item showing the localized notes title.
 */
package app.notes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object NoteTitleItemContent {
	@Composable
	fun LazyItemScope.NoteTitleItem() {
		// TextAlign.Center centers lines only within the Text's own width, and no fill modifier is
		// applied here.
		Text(
			text = stringResource(R.string.notes_title),
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.headlineSmall
		)
	}
}
