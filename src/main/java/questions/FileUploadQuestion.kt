package questions

import survey.SurveyQuestion

/**
 * A question answered by attaching files; [files] holds the attached files in the order they were added.
 */
class FileUploadQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val maxFiles: Int = 0,
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    val files: MutableList<Any> = ArrayList()

    override val isAnswered: Boolean
        get() = files.isNotEmpty()
}
