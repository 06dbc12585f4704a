/* A note picked or created, as app.globalmessages.ui.ClickLambda (kinds 16 and 17) sends them. */
package app.notes

data object NoteSelected

data object NoteCreated
