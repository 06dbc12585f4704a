/*
 * A note's card in the compiled call form app.account.SwitchingInvoker restarts it by: the composer and changed
 * flags come last. The card (NoteCard) opens the note on a tap; the flag and the two-argument callback the
 * restart passes on are not read by the card.
 */
package app.notes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import pbis.models.PbisNoteUI

fun NoteItem(
    note: PbisNoteUI,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") onAction: (Any?, Any?) -> Any?,
    onClick: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) {
    val content: @Composable () -> Unit = { NoteCard(note, onClick, modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
