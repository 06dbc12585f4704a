package app.preview

/**
 * An event of the document preview screen, handed to its view model.
 */
interface MultipleChoiceViewHolder
