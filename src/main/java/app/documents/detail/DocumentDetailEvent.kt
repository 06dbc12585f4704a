package app.documents.detail

/**
 * An event of the document detail screen, handed to its view model.
 */
interface DocumentDetailEvent
