package app.forms.details

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.forms.api.BrandApi
import app.forms.api.FormsApi
import app.forms.api.FormsLocalStore
import app.locale.GetCurrentLocaleUseCase
import app.remote.ApiCallHandler
import app.remote3.RemoteDataSource
import app.repository.AppStorage
import app.support.Cache
import app.sync3.SharedDelegate
import app.telemetry.TelemetryAdapter
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import currentschool.GetCurrentSchoolUseCase
import domain.FormUseCase
import formsdata.FormsDataSourceFactory
import kotlinx.coroutines.runBlocking
import mapping.ModelMapper
import mappers.RemoteModelMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import schoolsettings.SetCurrentSchoolUseCase
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// J39: a form of the forms v2 list opens with its questions; sent without its required answers it is refused, answered it is
// sent, and the signed-in guardian's form then lists as completed.
@RunWith(RobolectricTestRunner::class)
class FormDetailsViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context

    /** As the forms component wires it: JSON:API forms, elements and icons, other answers by Gson, on the signed-in client. */
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(JSONAPIConverterFactory(ObjectMapper(), FormsResponseDTO::class.java, FormElementDTO::class.java, IconDTO::class.java))
        .addConverterFactory(GsonConverterFactory.create())
        .client(SignedIn(server).client)
        .build()
    private val api = retrofit.create(FormsApi::class.java)

    @After
    fun tearDown() = server.stop()

    private fun mobileForms(status: String) = runBlocking {
        api.getForms("visible_on_school_mobile_app", 101, "", status, 1, 20, "icon", "en").body()!!.get()!!.map { it.name }
    }

    @Test
    fun aListedFormIsAnsweredAndSent() {
        runBlocking { SetCurrentSchoolUseCase(context).execute(101) }
        val list = FormsDataSourceFactory(Cache(api, FormsLocalStore(), SharedDelegate()), GetCurrentSchoolUseCase(context),
            GetCurrentLocaleUseCase(AppStorage(context)))
        val form = runBlocking { list.createFormsDataSource().load(LoadParams.Refresh(null, 50, false)) as LoadResult.Page }
            .data.first { it.name == "Field trip permission" }
        val brands = RemoteDataSource().apply { primary = retrofit.create(BrandApi::class.java); secondary = RemoteModelMapper() }
        val vm = FormDetailsViewModel(ModelMapper(), ApiCallHandler(api, ModelMapper()), FormUseCase(api, 2), FormUseCase(api, 3),
            TelemetryAdapter(TelemetryAdapter(brands)), SavedStateHandle(mapOf("form" to form)))
        awaitMainLooper({ vm.formQuestions.value }) { vm.formQuestions.value.isNotEmpty() }
        val questions = vm.formQuestions.value
        assertEquals(listOf("Trip details", "Student name", "May your child join the trip?", "Contact e-mail", "How excited is your child?"),
            questions.map { (it as survey.SurveyQuestion).title })

        runBlocking { FormAnswersSubmitter(vm, vm.signedAt).submit() }
        assertEquals(false, vm.submitState.value)
        assertEquals(true, "POST /api/v1/forms/ft-2026/responses 422" in server.requestLog)

        (questions[1] as ContentQuestion).answer = "Mia Parker"
        (questions[2] as RadioQuestion).options.first { it.label == "Yes" }.selected = true
        (questions[4] as SliderQuestion).apply { hasValue = true; currentValue = 4 }
        runBlocking { FormAnswersSubmitter(vm, vm.signedAt).submit() }
        assertEquals(true, vm.submitState.value)
        val sent = server.data.forms.first { it.get("id").asString == "7001" }.getAsJsonArray("responses").single().asJsonObject
        assertEquals(listOf("31" to "", "32" to "Mia Parker", "33" to "7", "35" to "4"), sent.getAsJsonArray("answers").map {
            val answer = it.asJsonObject
            answer.get("element_id").asString to (answer.get("answer_text") ?: answer.get("element_choice_id")).asString
        })
        assertEquals(listOf("Volunteer sign-up", "Field trip permission"), mobileForms("completed"))
        assertEquals(emptyList<String>(), mobileForms("pending"))
    }
}
