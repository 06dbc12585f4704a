package app.document

/** A listed item of the class materials: a file or a folder. */
typealias DocumentItem = com.branelor.materials.documents.ui.models.Document
