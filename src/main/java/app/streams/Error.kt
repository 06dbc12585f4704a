/*
 * Failure variant next to Success, holding only an error message.
 */
package app.streams

data class Error(
    val errorMessage: String
) : MultipleChoiceViewHolder()
