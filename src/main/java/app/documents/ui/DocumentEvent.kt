package app.documents.ui

/**
 * An event of the documents screen, handed to its view model.
 */
interface DocumentEvent
