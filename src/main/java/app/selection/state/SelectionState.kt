package app.selection.state

import app.selection.SelectionEntry

/** A multi-choice list: its entries and the ids picked so far. */
data class SelectionState(
    val entries: List<SelectionEntry> = emptyList(),
    val selectedIds: Set<String> = emptySet(),
)
