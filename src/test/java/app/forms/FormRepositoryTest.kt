package app.forms

import app.core.result.Failure
import app.core.result.Success
import app.forms.api.FormsApi
import app.forms.api.FormsLocalStore
import app.support.Cache
import app.sync3.SharedDelegate
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import formscache.FormsCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import server.MainScreen
import server.PlatformServerRule

// A forms section of the school's menu shows its form and sends the answers (from the start); the school's forms for
// the app menu come from the forms API into the forms repository and its cache.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormRepositoryTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val formsCache = FormsCache()

    /** Wired as the forms component wires it: the JSON:API converter for forms, elements and icons. */
    private val repository: FormRepository = run {
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(
                JSONAPIConverterFactory(
                    ObjectMapper(), FormsResponseDTO::class.java, FormElementDTO::class.java, IconDTO::class.java
                )
            )
            .build().create(FormsApi::class.java)
        val cached = SharedDelegate()
        cached.delegate = formsCache
        FormRepository(Cache(api, FormsLocalStore(), SharedDelegate()), cached)
    }

    /**
     * From the start: the More menu's forms section opens its form (FormsFragment) with the section's title, the form's
     * intro and its fields; answered and sent, the answers reach the section's form on the server.
     */
    @Test
    fun theMenusFormsSectionShowsItsFormAndSendsTheAnswers() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Bus registration")
        val form = screen.currentFragment as com.branelor.media.forms.ui.FormsFragment
        val texts = { MainScreen.textViews(form.requireView()).map { it.text.toString() } }
        // The form comes from the section's URL on the server.
        repeat(40) { if ("Student name" !in texts()) MainScreen.settle(screen.activity, 5) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Bus registration", "School bus 2027", "Student name", "Does your child need the bus?", "Your e-mail")))

        val inputs = MainScreen.textViews(form.binding!!.clFormsFragmentContainer).filterIsInstance<android.widget.EditText>()
        inputs[0].setText("Mia Parker")
        inputs[1].setText("ann.parker@example.com")
        MainScreen.textViews(form.requireView()).filterIsInstance<android.widget.RadioButton>().first { it.text == "Yes" }.isChecked = true
        form.submitButton!!.performClick()
        repeat(40) { if (server.data.sectionForms.single().get("responses") == null) MainScreen.settle(screen.activity, 5) }
        val sent = server.data.sectionForms.single().getAsJsonArray("responses").single().asJsonObject.getAsJsonObject("properties")
        assertEquals(mapOf("student_name" to "Mia Parker", "needs_bus" to "Yes", "parent_email" to "ann.parker@example.com"),
            sent.entrySet().associate { it.key to it.value.asString })
    }

    @Test
    fun aQueryNarrowsTheFormsAndAnUnknownSchoolIsAFailure() {
        val narrowed = runBlocking { repository.fetchForms("visible_on_school_app_menu", 101, "lunch", 1, 20, "en") }
        assertEquals(listOf("Lunch account request"), (narrowed as Success).data.forms.map { it.name })

        val unknown = runBlocking { repository.fetchForms("visible_on_school_app_menu", 999, "", 1, 20, "en") }
        assertEquals(Failure(404), unknown)
        assertEquals(setOf("7002"), formsCache.formsById.keys)
        assertTrue(server.requestLog.last().endsWith(" 404"))
    }
}
