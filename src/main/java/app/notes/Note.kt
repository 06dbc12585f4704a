package app.notes

/** A student note as the note cards show it. */
typealias Note = pbis.models.PbisNoteUI
