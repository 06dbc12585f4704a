/*
 * An action on the student notes screen.
 */
package app.notes

interface StudentNoteAction
