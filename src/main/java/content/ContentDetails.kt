package content

/**
 * The details of a content row that can be saved to the device: ActionDispatcher kind 14 hands [title]
 * to the download manager as the file's address and saves it under the row's text.
 */
data class ContentDetails(val title: String)
