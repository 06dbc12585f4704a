package app.notes.model

/** A student note (app.notes.Note) under the package app.account.SwitchingInvoker names it from. */
typealias Note = pbis.models.PbisNoteUI
