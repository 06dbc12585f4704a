/*
 * Document event carrying a nullable Long directory id, compared by value.
 */
package app.documents.ui

data class OnRequestDirectory(val directoryId: Long?) : DocumentEvent
