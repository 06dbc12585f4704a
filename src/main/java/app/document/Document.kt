package app.document

/** A listed item of the documents page, a file or a folder (app/documents/ui/DocumentItemContent.kt names it here). */
typealias Document = com.branelor.materials.documents.ui.models.Document
