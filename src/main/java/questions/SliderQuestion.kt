package questions

import survey.SurveyQuestion

/**
 * A scale question answered with a slider from the first of [ranges] to [maxValue], with labels at
 * both ends. [hasValue] is set once the user moves the thumb; [currentValue] holds the value.
 */
class SliderQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val ranges: List<SliderStep>,
    val maxValue: Int,
    val leftLabel: String,
    val rightLabel: String,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    var hasValue: Boolean = false
    var currentValue: Int = 0

    override val isAnswered: Boolean
        get() = hasValue
}

/** One step of a slider's scale. */
class SliderStep(val value: Int, val label: String)
