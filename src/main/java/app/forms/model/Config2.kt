/*
 * Per-question settings such as limits, labels and bounds, all required with no defaults.
 */
package app.forms.model

data class Config2(
    val characterNoLimit: Int,
    val dateTimeType: String,
    val description: String,
    val dropdown: Boolean,
    val leftLabel: String,
    val questionQuantity: Int,
    val requiredAnswer: Boolean,
    val rightLabel: String,
    val upperBound: Int
)
