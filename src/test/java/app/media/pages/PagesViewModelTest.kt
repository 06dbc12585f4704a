/*
 * Seeds the school cache and the DataStore with a school that has one pages section, marks it
 * current, and builds a PagesViewModel from real use cases over a Retrofit PagesApi aimed at a
 * local platform server. The tests then run the main looper until the state leaves loading, and
 * check the pages, link selection and the server's request log.
 */
package app.media.pages

import android.os.Looper
import androidx.datastore.preferences.core.edit
import org.robolectric.RuntimeEnvironment
import app.guardian.dataStore
import app.school.cache.SchoolCache
import app.sections.GetCurrentSectionUseCase
import app.support2.GetPagesUseCase
import android.content.Context
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import media.pages.remote.PagesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import school.model.FilterType
import school.model.School
import school.model.SchoolSettings
import school.model.Section
import server.SchoolPlatformServer
import java.time.ZoneId

// The current pages section's info pages come from the server into the pages state; a link picks a page.
@RunWith(RobolectricTestRunner::class)
class PagesViewModelTest {
    /**
     * Each test instance starts its own server, so its request log holds only that test's calls
     * and can be compared in full.
     */
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(PagesApi::class.java)
    /**
     * A fresh cache for each test instance, so one test's school never shows up in another.
     */
    private val schoolCache = SchoolCache(Mutex())

    @After
    fun tearDown() = server.stop()

    /**
     * Only the section id changes between tests; its PAGES type is what makes it a pages section.
     */
    private fun school(sectionId: Long) = School(
        101, "Lakeside Elementary", 0,
        listOf(Section(id = sectionId, name = "Our school", icon = "", type = FilterType.PAGES)),
        false, SchoolSettings(true, false, true, "", ""), "", ZoneId.of("UTC")
    )

    /**
     * Both the cache and the current-school and current-section keys are written before the view
     * model exists, so its use cases find school 101 and the section on their first read.
     */
    private fun viewModelFor(sectionId: Long): PagesViewModel {
        runBlocking {
            schoolCache.update(listOf(school(sectionId)))
            context.dataStore.edit {
                it[GetCurrentSectionUseCase.currentSchoolIdKey] = 101L
                it[GetCurrentSectionUseCase.currentSectionIdKey] = sectionId
            }
        }
        return PagesViewModel(GetCurrentSectionUseCase(context, schoolCache), GetPagesUseCase(api, schoolCache))
    }

    /** Runs the main looper until the pages state leaves loading or the time is up. */
    private fun PagesViewModel.awaitPages(): PagesState {
        // Up to 200 rounds with a 20 ms sleep each, about 4 s plus looper time. If the time runs
        // out, the state that is still loading is returned and the caller's cast or comparison
        // fails.
        repeat(200) {
            // Idling runs the work posted to the main thread; the sleep gives the network call
            // time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            val pages = stateFlow.value.pagesState
            if (pages !is PagesLoading) return pages
            Thread.sleep(20)
        }
        return stateFlow.value.pagesState
    }

    @Test
    fun loadsTheSectionsPagesInOrderAndSelectsALink() {
        val vm = viewModelFor(541)
        val pages = vm.awaitPages() as PagesAvailable
        assertEquals(listOf("About us", "Bell schedule"), pages.pages.map { it.name })
        assertEquals("https://lakeside.example.invalid/pages/about", pages.pages[0].content)
        assertEquals(0, pages.currentSelectedLinkIndex)

        // The event is handled through the main looper, so the looper is idled before the index is
        // read.
        vm.sendEvent(LinkSelected(1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, (vm.stateFlow.value.pagesState as PagesAvailable).currentSelectedLinkIndex)
        // A single request: selecting a link reuses the loaded pages and fetches nothing more. The
        // path carries school 101 and section 541.
        assertEquals(listOf("GET /v1/o/101/s/541/pages.json 200"), server.requestLog)
    }

    @Test
    fun aSectionTheSchoolHasNotGivesNoPages() {
        // The cached school does list section 999, so the request is made, and only the server's
        // 404 ends in PagesEmpty.
        assertEquals(PagesEmpty, viewModelFor(999).awaitPages())
        assertEquals(listOf("GET /v1/o/101/s/999/pages.json 404"), server.requestLog)
    }
}
