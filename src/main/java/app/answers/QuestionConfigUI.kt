/*
 * Display and validation settings for one question.
 */
package app.answers

data class QuestionConfigUI(
    val description: String,
    val requiredAnswer: Boolean,
    val characterNoLimit: Int,
    val dateTimeType: DateTimeType,
    val dropdown: Boolean,
    val leftLabel: String,
    val rightLabel: String,
    val questionQuantity: Int,
    val upperBound: Int,
) {
    /**
     * True for DATE and DATE_TIME; TIME gives false.
     */
    val includesDate = dateTimeType == DateTimeType.DATE || dateTimeType == DateTimeType.DATE_TIME
    /**
     * True for TIME and DATE_TIME; both flags are computed once, at construction.
     */
    val includesTime = dateTimeType == DateTimeType.TIME || dateTimeType == DateTimeType.DATE_TIME
}
