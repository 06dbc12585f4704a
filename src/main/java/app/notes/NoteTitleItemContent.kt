/*
 * Lazy list header item showing the localized notes title.
 */
package app.notes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object NoteTitleItemContent {
	@Composable
	fun LazyItemScope.NoteTitleItem() {
		// TextAlign.Center centers lines only within the Text's own width, so the Text fills the
		// row width here.
		Text(
			text = stringResource(R.string.notes_title),
			modifier = Modifier.fillMaxWidth(),
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.headlineSmall
		)
	}
}
