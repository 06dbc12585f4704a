/*
 * Compose previews of note UI: a placeholder card skeleton, a sample filled note item, and the
 * standalone note placeholder.
 */
package app.notes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import pbis.models.AuthorUI2
import pbis.models.PbisNoteUI
import app.ui.theme.PlaceholderBackground
import app.ui.theme.PlaceholderBorder

object NotesPreviews {

	@Composable
	fun CompactPreview() {
		Column(
			modifier = Modifier
				.padding(16.dp)
				.fillMaxWidth(),
			verticalArrangement = Arrangement.spacedBy(8.dp)
		) {
			// Each bar is 14 dp high and stops 64 dp short of the end edge, because end padding
			// comes before fillMaxWidth. The background comes after the padding, so it covers only
			// the bar.
			PlaceholderBlock(
				modifier = Modifier
					.padding(end = 64.dp)
					.fillMaxWidth()
					.height(14.dp)
					.background(PlaceholderBackground, MaterialTheme.shapes.medium)
			)

			// The border is applied before the inner 16 dp padding, so it outlines the padded card
			// around the two bars.
			Column(
				modifier = Modifier
					.border(1.dp, PlaceholderBorder, MaterialTheme.shapes.extraSmall)
					.padding(16.dp)
					.fillMaxWidth(),
				verticalArrangement = Arrangement.spacedBy(8.dp)
			) {
				PlaceholderBlock(
					modifier = Modifier
						.padding(end = 64.dp)
						.fillMaxWidth()
						.height(14.dp)
						.background(PlaceholderBackground, MaterialTheme.shapes.medium)
				)
				PlaceholderBlock(
					modifier = Modifier
						.padding(end = 64.dp)
						.fillMaxWidth()
						.height(14.dp)
						.background(PlaceholderBackground, MaterialTheme.shapes.medium)
				)
			}
		}
	}

	@Composable
	fun NoteDetailPreview() {
		// Sample values are passed by position, so their order must match the PbisNoteUI
		// constructor parameters.
		val note = PbisNoteUI(
			"",
			"",
			AuthorUI2(
				userId = ""
			),
			"This is a note",
			"12/12/2022",
			false,
			false,
			"1A",
			"Jane Doe"
		)
		// Remembered so the same lambda instance is passed on every recomposition.
		val onClick: () -> Unit = remember { {} }
		NoteItem(
			note,
			onClick,
			Modifier.padding(16.dp)
		)
	}

	@Composable
	fun ReplyButtonPreview() {
		NoteItemPlaceholder(
			modifier = Modifier.padding(16.dp)
		)
	}
}
