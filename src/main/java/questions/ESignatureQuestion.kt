package questions

import survey.SurveyQuestion

/**
 * A question answered by signing: [signature] holds the drawn signature's file path, and the disclosure must be accepted first.
 */
class ESignatureQuestion(
    id: String,
    title: String,
    text: String,
    totalCount: Int,
    sectionNumber: Int,
    hidden: Boolean,
    isRequired: Boolean,
    val disclosure: String = "",
) : SurveyQuestion(id, title, text, totalCount, sectionNumber, hidden, isRequired) {
    var signature: String = ""

    /** Set once the signer accepted the e-signature disclosure. */
    var accepted: Boolean = false

    override val isAnswered: Boolean
        get() = accepted && signature.isNotEmpty()
}
