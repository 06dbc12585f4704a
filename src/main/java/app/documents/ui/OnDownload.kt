/*
 * Document event wrapping a DocumentOptions value, compared by that value.
 */
package app.documents.ui

import com.branelor.materials.documents.ui.models.DocumentOptions

data class OnDownload(val documentOptions: DocumentOptions) : DocumentEvent
