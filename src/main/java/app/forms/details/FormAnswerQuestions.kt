/*
 * The question kinds of the forms v2 details list under the names FormAnswersSubmitter gives them,
 * with the members it reads. Each is one of the tree's question models (questions.*), matched by
 * the answer it is sent as (dc's answer classes, see FormAnswers.kt): the e-signature is sent as
 * a signed name with its acceptance time, the free-text question as long text, the e-mail question
 * as short text and the phone question as a number in text.
 */
package app.forms.details

import android.net.Uri
import android.webkit.MimeTypeMap
import com.branelor.attachments.ui.models.AttachmentUI
import dc.ChoiceList
import dc.a_2
import mapping.ModelMapper
import questions.ChoiceOption
import survey.SurveyQuestion

typealias TextQuestion = questions.ESignatureQuestion
typealias SliderQuestion = questions.SliderQuestion
typealias MultiSelectQuestion = questions.MultipleSelectionQuestion
typealias ChoiceGroupQuestion = questions.MultipleOptionQuestion
typealias DateTimeQuestion = questions.DateTimeQuestion
typealias DropdownQuestion = questions.DropdownQuestion
typealias FileQuestion = questions.FileUploadQuestion
typealias RadioQuestion = questions.RadioQuestion
typealias ContentQuestion = questions.TextQuestion
typealias HeaderQuestion = questions.HeaderQuestion
typealias RatingQuestion = questions.EmailQuestion
typealias ScaleQuestion = questions.PhoneNumberQuestion
typealias QuestionOption = ChoiceOption

/** Whether a row of the list is a question holding an answer; other rows never are. */
internal fun Any.isAnswered(): Boolean = (this as? SurveyQuestion)?.isAnswered == true

/** Whether a row of the list is a question that needs an answer. */
internal val Any.isRequired: Boolean
    get() = (this as? SurveyQuestion)?.isRequired == true

/** The signed name. */
internal var TextQuestion.value: String
    get() = signature
    set(value) {
        signature = value
    }

/** The slider's steps, each with its value as text. */
internal val SliderQuestion.options: List<SliderOption>
    get() = ranges.map { SliderOption(it.value.toString(), it.label) }

/** The step the thumb stands on. */
internal val SliderQuestion.value: Int
    get() = currentValue

/** One step of a slider: its value as text and its label. */
class SliderOption(val value: String, val label: String)

/** The picked options of a single-choice card list. */
internal fun ChoiceGroupQuestion.selection(): OptionSelection = OptionSelection(options.filter { it.selected })

/** Options picked in a question, in the question's order. */
class OptionSelection(val items: List<ChoiceOption>)

/** "date", "time" or anything else for both. */
internal val DateTimeQuestion.kind: String
    get() = type

/** The picked date. */
internal val DateTimeQuestion.value: String
    get() = dateAnswer

/** The picked time, "h:mm AM" or "h:mm PM". */
internal val DateTimeQuestion.time: String
    get() = timeAnswer

/** The files attached to the question: a picked image is taken by its address (a file of the app's cache). */
internal var FileQuestion.attachments: List<AttachmentUI>
    set(value) {
        files.clear()
        files.addAll(value)
    }
    get() = files.map { file ->
        file as? AttachmentUI ?: AttachmentUI(
            fileName = (file as? Uri)?.lastPathSegment.orEmpty(),
            url = file.toString(),
            mimeType = MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.toString())) ?: "image/jpeg"
        )
    }

/** The id of the selected option, null while none is. */
internal fun RadioQuestion.selectedOption(): Int? = selectedId()

/** The text typed. */
internal val ContentQuestion.content: String
    get() = answer

internal val QuestionOption.isSelected: Boolean
    get() = selected

/** The option's element choice id. */
internal val QuestionOption.value: Int
    get() = id

/** The picked options as the multiple-choice answer sends them (label and element choice id). */
internal fun ModelMapper.Companion.toDto(options: List<ChoiceOption>): ChoiceList =
    ChoiceList(ArrayList(options.map { a_2(it.label, it.id) }))
