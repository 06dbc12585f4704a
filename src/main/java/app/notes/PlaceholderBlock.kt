/*
 * One bar of a loading skeleton (NotesPreviews): the modifier gives it its size and grey fill.
 * NoteItem is a note's card as the previews name it (NoteCard).
 */
package app.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pbis.models.PbisNoteUI

@Composable
fun PlaceholderBlock(modifier: Modifier) {
    Box(modifier)
}

@Composable
fun NoteItem(note: PbisNoteUI, onClick: () -> Unit, modifier: Modifier = Modifier) {
    NoteCard(note, onClick, modifier)
}
