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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import server.SchoolPlatformServer

// J38: the school's forms for the app menu come from the forms API into the forms repository and its cache.
@RunWith(RobolectricTestRunner::class)
class FormRepositoryTest {
    private val server = SchoolPlatformServer.fromSettings().start()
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

    @After
    fun tearDown() = server.stop()

    @Test
    fun appMenuFormsComeNewestFirstWithTheirIconsAndAreCached() {
        val result = runBlocking { repository.fetchForms("visible_on_school_app_menu", 101, "", 1, 20, "en") }
        val forms = (result as Success).data.forms
        assertEquals(listOf("7001", "7002"), forms.map { it.id })
        assertEquals("Field trip permission", forms[0].name)
        assertEquals("https://lakeside.example.invalid/forms/bus.png", forms[0].icon?.url)
        assertEquals(null, forms[1].icon)
        assertEquals(setOf("7001", "7002"), formsCache.formsById.keys)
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
