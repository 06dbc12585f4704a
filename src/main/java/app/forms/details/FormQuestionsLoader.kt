/*
 * Fetches the survey elements for form.id through formElementsUseCase, turns each element subtype
 * into the matching question model, and publishes the list through formMutable. Ids are converted
 * with toInt(), and the option lists of the choice-based kinds are mapped through
 * ModelMapper.toEntity. On a failed fetch or an empty list, formMutable is left as it was. On
 * those paths and on a successful load, the loading flag is switched off at the end.
 */
package app.forms.details

import app.chat.organization.isSuccess
import com.branelor.media.formsv2.details.models.FormV2UI
import mapping.ModelMapper
import result.Success

class FormQuestionsLoader(
    private val viewModel: FormDetailsViewModel,
    private val form: FormV2UI
) {
    /**
     * Suspends on the use case. If a conversion throws, nothing catches it and setLoading(false)
     * is not reached.
     */
    suspend fun load() {
        val elementsResult = viewModel.formElementsUseCase.getElements(form.id)
        // A failure returns early after clearing loading, so any earlier questions stay in
        // formMutable and no error state is set here.
        if (!elementsResult.isSuccess()) {
            viewModel.setLoading(false)
            return
        }
        // The cast assumes that any result passing isSuccess() is a Success. Because of generic
        // erasure, the List<SurveyItem> element type is not checked at runtime.
        val items = (elementsResult as Success<List<SurveyItem>>).result

        // An empty list does not overwrite formMutable, so questions from an earlier load are
        // kept.
        if (items.isNotEmpty()) {
            // This when has no else, so the compiler requires a branch for every SurveyItem
            // subtype. A new subtype needs one here, and FormAnswersSubmitter's mapping needs a
            // matching branch or its else throws. Questions keep the response order; position and
            // page are copied but not used for sorting here.
            viewModel.formMutable.value =
                items.map { item ->
                    when (item) {
                        is TextItem -> TextQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.position,
                            false,
                            item.page
                        ).apply {
                            // Text questions start from an empty value rather than anything
                            // carried on the item.
                            value = ""
                        }

                        is SliderItem -> SliderQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.start,
                            item.end,
                            item.value,
                            item.options,
                            item.position,
                            item.page
                        )

                        is DateTimeItem -> DateTimeQuestion(
                            item.id.toInt(),
                            item.position,
                            item.page,
                            item.label,
                            item.description,
                            item.kind,
                            item.isRequired
                        )

                        is RatingItem -> RatingQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.max,
                            item.position,
                            item.page
                        )

                        is ScaleItem -> ScaleQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.max,
                            item.position,
                            item.page
                        )

                        is HeaderItem -> HeaderQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.position,
                            true,
                            item.page
                        )

                        is ContentItem -> ContentQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.limit,
                            item.position,
                            item.page
                        )

                        is FileItem -> FileQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.isRequired,
                            item.position,
                            false,
                            item.page
                        ).apply {
                            // File questions start with a fresh empty attachment list, which the
                            // submitter later maps into AnswerAttachment entries.
                            attachments = ArrayList()
                        }

                        is RadioItem -> RadioQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.options.map(ModelMapper::toEntity),
                            item.isRequired,
                            item.position,
                            item.page
                        )

                        is DropdownItem -> DropdownQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.options.map(ModelMapper::toEntity),
                            item.isRequired,
                            item.position,
                            item.page
                        )

                        is ChoiceGroupItem -> ChoiceGroupQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.options.map(ModelMapper::toEntity),
                            item.isRequired,
                            item.position,
                            item.page
                        )

                        is MultiSelectItem -> MultiSelectQuestion(
                            item.id.toInt(),
                            item.label,
                            item.description,
                            item.options.map(ModelMapper::toEntity),
                            item.isRequired,
                            item.position,
                            item.page
                        )
                    }
                }
        }

        // Reached only after a successful fetch, whether or not the list was empty.
        viewModel.setLoading(false)
    }
}
