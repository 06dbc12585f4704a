/*
 * An event the notes page sends to its view model.
 */
package app.notes

interface NotesEvent
