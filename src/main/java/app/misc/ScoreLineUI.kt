/*
 * One line of a multi-line athletics result; the primary line is shown emphasised.
 */
package app.misc

data class ScoreLineUI(
    val id: String,
    val text: String,
    val isPrimary: Boolean,
)
