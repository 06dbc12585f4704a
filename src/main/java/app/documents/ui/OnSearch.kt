/*
 * Document event carrying a non-null query string, compared by value.
 */
package app.documents.ui

data class OnSearch(val query: String) : DocumentEvent
