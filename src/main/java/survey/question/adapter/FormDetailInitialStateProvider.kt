/*
 * Supplies the starting state of an EventViewModel typed by FormDetailPageState and EmptyEvent.
 * Each call to createInitialState returns a fresh page state with no questions.
 */
package survey.question.adapter

import app.analytics.AnalyticsTracker
import app.eventbus.EventViewModel
import coroutines.resume.GetFormsUseCase
import branelor.mappers.ModelMappers

class FormDetailInitialStateProvider(
    getSeenAtUseCase: GetFormsUseCase,
    getFormElementUseCase: GetFormsUseCase,
    submitFormAnswersUseCase: GetFormsUseCase,
    mapper: ModelMappers,
    analytics: AnalyticsTracker
) : EventViewModel<FormDetailPageState, EmptyEvent>() {

    override fun createInitialState(): FormDetailPageState {
        return FormDetailPageState()
    }
}
