package staff

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.chat4.ChatCoordinator
import app.chat4.IdentityStore
import app.chat4.StaffDirectoryRepository
import app.guardian.dataStore
import app.model.NamedKey
import app.paging2.ListPagingSource
import app.school.cache.SchoolCache
import app.sections.GetCurrentSectionUseCase
import app.support2.PlatformStubs
import com.branelor.media.staff.ui.model.StaffMemberUI
import directory.DirectoryApi
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import school.model.Filter
import school.model.FilterType
import school.model.School
import school.model.SchoolSettings
import school.model.Section
import server.ClassChat
import server.SchoolPlatformServer
import server.awaitMainLooper

// The staff directory lists the current staff section's members from the server, narrows them to a
// department, and finds them by name; a section the server does not have fails the load.
@RunWith(RobolectricTestRunner::class)
class StaffViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build()
        .create(DirectoryApi::class.java)
    private val schoolCache = SchoolCache(Mutex())
    private val source = StaffDirectoryRepository(api)
    private val section = GetCurrentSectionUseCase(context, schoolCache)
    private val searchStaff = ChatCoordinator(source, section)
    private val getStaff = IdentityStore(source, section)

    @get:Rule
    val chat = ClassChat(server, context)

    @After
    fun tearDown() = server.stop()

    /** The staff view model as the component builds it (id 230), in staff section [sectionId]. */
    private fun viewModelIn(sectionId: Long): StaffViewModel {
        val departments = listOf(Filter(1, "Administration", 1), Filter(2, "Teachers", 2))
        runBlocking {
            schoolCache.update(listOf(School(101, "Lakeside Elementary", 0,
                listOf(Section(id = sectionId, name = "Staff", icon = "", filters = departments, type = FilterType.UNKNOWN)),
                false, SchoolSettings(true, false, true, "", ""), "", ZoneId.of("UTC"))))
            context.dataStore.edit {
                it[GetCurrentSectionUseCase.currentSchoolIdKey] = 101L
                it[GetCurrentSectionUseCase.currentSectionIdKey] = sectionId
            }
        }
        return StaffViewModel(PlatformStubs(3), searchStaff, getStaff, section)
    }

    /** What the list's pager loads first for the view model's department and search text now. */
    private fun StaffViewModel.firstPage(loadSize: Int = 20): LoadResult<Int, Any> = runBlocking {
        ListPagingSource(PlatformStubs(3), searchStaff, getStaff, selectedFilterId.value, query)
            .load(LoadParams.Refresh(null, loadSize, false))
    }

    private fun LoadResult<Int, Any>.names() = (this as LoadResult.Page).data.map { (it as StaffMemberUI).fullName }

    @Test
    fun listsFiltersAndSearchesTheSectionsStaff() {
        val vm = viewModelIn(551)
        awaitMainLooper({ vm.filterItems.value }) { vm.filterItems.value.orEmpty().isNotEmpty() }
        assertEquals(listOf(NamedKey("Administration", 1), NamedKey("Teachers", 2)), vm.filterItems.value)

        assertEquals(listOf("Dana Kim", "Maria Lopez", "Luis Ortiz", "Sam Reed", "Priya Shah"), vm.firstPage().names())
        // Two at a time: the first page has no previous page and leads to page 2 of 3.
        val paged = vm.firstPage(loadSize = 2) as LoadResult.Page
        assertEquals(listOf("Dana Kim", "Maria Lopez"), paged.names())
        assertNull(paged.prevKey)
        assertEquals(2, paged.nextKey)

        vm.selectFilter(2)
        assertEquals(listOf("Luis Ortiz", "Priya Shah"), vm.firstPage().names())

        vm.search("  shah ")
        assertEquals("shah", vm.query)
        val found = vm.firstPage() as LoadResult.Page
        assertEquals(listOf("Priya Shah"), found.names())
        val member = found.data.single() as StaffMemberUI
        assertEquals("priya.shah@lakeside.example.invalid", member.email)
        assertEquals("Grade 4 teacher", member.title)
        assertNull(found.nextKey)

        vm.selectFilter(null)
        vm.search("")
        assertEquals(5, vm.firstPage().names().size)
    }

    @Test
    fun aSectionTheServerDoesNotHaveFailsTheLoad() {
        val vm = viewModelIn(999)
        assertTrue(vm.firstPage() is LoadResult.Error)
    }

    // The class staff screen (ChatComposeUtils.StaffScreen) through the same view model: its load effect's two keys
    // bring the class's staff from the server; a member's id picks them, a second time drops them.
    @Test
    fun loadsAndPicksAClassesStaff() {
        val vm = StaffViewModel(PlatformStubs(3), searchStaff, getStaff, section, chat.guardian())
        vm.load("c-22", "s-3102")
        awaitMainLooper({ vm.uiState.value }) { vm.uiState.value.members.isNotEmpty() }
        val ortiz = vm.uiState.value.members.single()
        assertEquals("Luis Ortiz" to "5b9d4e11-teacher-ortiz", ortiz.fullName() to ortiz.id)
        vm.add(ortiz.id)
        assertEquals(listOf(ortiz.id), vm.uiState.value.selectedIds)
        vm.add(ortiz.id)
        assertTrue(vm.uiState.value.selectedIds.isEmpty())
    }
}
