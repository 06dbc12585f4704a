package questions

import java.util.TimeZone
import survey.SurveyQuestion

/**
 * A question answered with a date, a time or both: [type] is "date", "time" or anything else for both. [dateAnswer] holds the picked date, [timeAnswer] the picked time as "h:mm AM" or "h:mm PM".
 */
class DateTimeQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val type: String,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    var dateAnswer: String = ""

    var timeAnswer: String = ""

    override val isAnswered: Boolean
        get() = when (type) {
            "date" -> dateAnswer.isNotEmpty()
            "time" -> timeAnswer.isNotEmpty()
            else -> dateAnswer.isNotEmpty() && timeAnswer.isNotEmpty()
        }

    companion object {
        /** The time zone a picked time is in, as it is sent after the time ("GMT+01:00"). */
        fun suffix(): String = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }
}
