/*
 * The class notes' paging source (the dashboard's PagedDataSource over the student notes use case) under the name the
 * merged action app.actions2.ActionDispatcher (kind 20) builds it by.
 */
package app.notes.paging

typealias ClassNotesPagingSource = app.dashboard.PagedDataSource
