/*
 * Drives FormDetailViewModel against a started SchoolPlatformServer through a signed-in Retrofit
 * FormsApi, and checks the server's pending and completed lists through PendingFormsViewModel's
 * paging source. JUnit builds a new instance for each test, so each test gets its own server. The
 * view model's events are collected into a list, and awaitMainLooper waits for asynchronous state
 * or events before any assertion reads them.
 */
package survey.question.adapter

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.analytics.AnalyticsTracker
import app.answers.AnswerUi
import app.answers.FormStatus
import app.answers.QuestionType
import app.forms2.PendingFormsViewModel
import branelor.mappers.ModelMappers
import com.branelor.forms.ui.details.Event
import com.branelor.forms.ui.details.Successful
import com.branelor.forms.ui.models.FormItemUI
import forms.GetFormsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rooms.FormsApi
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// A class form opened from the pending list shows its questions in order; sent without its required answer it is
// marked and stays pending; answered, it is sent, the screen leaves and the form moves to the completed list.
@RunWith(RobolectricTestRunner::class)
class FormDetailViewModelTest {
    /**
     * Started as the instance is built and stopped in tearDown, so no server outlives its test.
     */
    private val server = SchoolPlatformServer.fromSettings().start()
    private val api = SignedIn(server).retrofit.create(FormsApi::class.java)
    private val list = PendingFormsViewModel(ModelMappers(), GetFormsUseCase(api))

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a fresh paging source for the status and loads one refresh page with no key and a
     * load size of 20; the cast to Page throws if the load returns an error, failing the test.
     */
    private fun forms(status: FormStatus) = runBlocking {
        (list.sourceFactory.build(status).load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page).data.map { it as FormItemUI }
    }

    @Test
    fun aFormIsAnsweredAndSent() {
        val context = RuntimeEnvironment.getApplication() as Context
        val analytics = AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0"), 0)
        val vm = FormDetailViewModel(GetFormsUseCase(api), GetFormsUseCase(api), GetFormsUseCase(api), ModelMappers(), analytics)
        val events = ArrayList<Event>()
        // Collection starts before any call, so an event emitted by a later submit lands in
        // events.
        vm.viewModelScope.launch { vm.event.collect { events += it } }

        vm.updateAndLoadFormItem(forms(FormStatus.PENDING).first { it.attributes.name == "Science fair consent" })
        // The form loads asynchronously; questionsState is read only once formState is Successful.
        awaitMainLooper({ vm.formState.value }) { vm.formState.value is Successful }
        val questions = vm.questionsState.value
        assertEquals(listOf("Project title", "Anything we should know?"), questions.map { it.title })
        assertEquals(listOf(QuestionType.T_ANSWER, QuestionType.LONG_ANSWER), questions.map { it.questionType })

        // The required question unanswered, it is marked and nothing is sent.
        vm.submitAnswers()
        // Only the first question is marked, so showError reads true, false.
        assertEquals(listOf(true, false), vm.questionsState.value.map { it.showError })
        assertEquals(listOf("Science fair consent", "Winter concert volunteers"), forms(FormStatus.PENDING).map { it.attributes.name })

        // The answer goes into answersById under the question's id, which the next submit reads.
        vm.answersById[questions[0].id] = AnswerUi(questionId = questions[0].id, answerText = "Growing beans in the dark")
        vm.submitAnswers()
        awaitMainLooper({ events }) { events.isNotEmpty() }
        assertEquals(listOf(Event.NavigateFromSurveys), events)
        assertEquals(listOf("Winter concert volunteers"), forms(FormStatus.PENDING).map { it.attributes.name })
        // The sent form comes first in the completed list, ahead of the one already completed.
        assertEquals(listOf("Science fair consent", "Photo release"), forms(FormStatus.COMPLETED).map { it.attributes.name })
    }
}
