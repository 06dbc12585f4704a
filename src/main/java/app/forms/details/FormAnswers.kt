/*
 * The answers of the forms v2 details screen as FormAnswersSubmitter builds them: each makes the dc
 * answer class its question kind is sent as (ClassesMapper.buildSurveyRequest writes them into the
 * multipart body), with the element id as a number. SurveyBody is the whole submission: the answer
 * sheet and the time the form was viewed.
 */
package app.forms.details

import android.net.Uri
import dc.e_2
import dc.g_2
import dc.p_2
import java.io.File

typealias SurveyBody = dc.H_2
typealias SurveyAnswerList = dc.AnswerSheet
typealias AnswerList = dc.AnswerList

/** A signature: the signed name and when the disclosure was accepted. */
fun TextAnswer(id: String, name: String, acceptedAt: String): e_2 = e_2(id.toInt(), name, acceptedAt)

/** A slider step, sent as its label. */
fun TextChoiceAnswer(id: String, label: String): dc.j_2 = dc.j_2(id.toInt(), label)

/** Several picked options. */
fun ChoiceGroupAnswer(id: String, choices: dc.ChoiceList): dc.h_2 = dc.h_2(id.toInt(), choices)

/** A date, a time or both, as text. */
fun BooleanAnswer(id: String, value: String): dc.i_2 = dc.i_2(id.toInt(), value)

/** The option picked from a dropdown. */
fun DateAnswer(id: String, choiceId: Int): dc.l_2 = dc.l_2(id.toInt(), choiceId)

/** The files attached to a question. */
fun FileAnswer(id: String, files: List<p_2>): g_2 = g_2(id.toInt(), ArrayList(files))

/**
 * One attached file, sent from the folder its address names: [url] is a file path or a file:
 * address.
 */
@Suppress("UNUSED_PARAMETER")
fun AnswerAttachment(
    id: String,
    fileName: String,
    url: String,
    mimeType: String,
    fileSize: String,
    createdAt: String,
    isFlagged: Boolean
): p_2 {
    val path = Uri.parse(url).path ?: url
    val file = File(path)
    return p_2(id.toIntOrNull() ?: 0, file.name.ifEmpty { fileName }, file.parent.orEmpty(), mimeType)
}

/** The option picked from a single-choice list. */
fun NumericAnswer(id: String, choiceId: Int): dc.m_2 = dc.m_2(id.toInt(), choiceId)

/** A free-text answer (long text). */
fun ContentAnswer(id: String, text: String): dc.f_2 = dc.f_2(id.toInt(), text)

/** A row sent without an answer (a section header). */
fun SkippedAnswer(id: String): dc.k_2 = dc.k_2(id.toInt())

/** An e-mail address (short text). */
fun RatingAnswer(id: String, text: String): dc.d_2 = dc.d_2(id.toInt(), text)

/** A phone number, as text. */
fun ScaleAnswer(id: String, text: String): dc.n_2 = dc.n_2(id.toInt(), text)
