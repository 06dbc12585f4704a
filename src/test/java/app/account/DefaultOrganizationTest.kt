/*
 * Seeds two schools in the local store, stores 101 as the default, then builds a ChannelReadState
 * over a ChatDataSource that talks to a started platform server. It waits for the state to show
 * the stored default, picks Hillcrest, and checks that the store changes only once SaveDefaultOrg
 * is sent. Each test instance opens its own server and schools database, and tearDown closes both.
 */
package app.account

import android.content.Context
import app.chat.flow.BitSetBody
import app.forms.repository.SchoolsRepository
import app.model.NamedKey
import app.sync3.SharedDelegate
import app.util3.MediaHelpers
import chat.ChatDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import organizationapi.OrganizationApi
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SchoolPlatformServer
import server.Schools
import server.Schools.Companion.school
import server.SignedIn
import server.awaitMainLooper

// The default-organization screen lists the schools with the stored default picked; a tapped school, once saved,
// becomes the stored default.
@RunWith(RobolectricTestRunner::class)
class DefaultOrganizationTest {
    /**
     * Started while the field is built, so the server is running before any test step; tearDown
     * stops it.
     */
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val schools = Schools(context)

    @After
    fun tearDown() {
        schools.db.close()
        server.stop()
    }

    @Test
    fun theTappedSchoolBecomesTheDefaultOnceSaved() {
        runBlocking { schools.syncer.updateSchools(listOf(school(101, "Lakeside", 0), school(102, "Hillcrest", 1))) }
        val store = DefaultSchoolStore(context)
        // Stored before the view model exists, so its first state can show Lakeside as the current
        // default.
        runBlocking { store.setDefaultSchoolId(101) }
        val remote = ChatDataSource(SignedIn(server).retrofit.create(OrganizationApi::class.java), MediaHelpers(0))
        val viewModel = ChannelReadState(
            BitSetBody(101, SchoolsRepository(remote, schools.syncer, Mutex())),
            SharedDelegate().apply { delegate = store }, store, SchoolMapper(),
        )
        // The state's current default is matched by its hash, 101.
        awaitMainLooper({ viewModel.uiState.value }) { viewModel.uiState.value.currentDefaultSchool?.hash == 101L }
        assertEquals(listOf("Lakeside", "Hillcrest"), viewModel.uiState.value.schools.map { it.name })

        val hillcrest = NamedKey("Hillcrest", 102)
        viewModel.add(ClickedItem(hillcrest, emptyList()))
        awaitMainLooper({ viewModel.uiState.value }) { viewModel.uiState.value.currentDefaultSchool == hillcrest }
        // The tap changes only the state's pick: the store still holds 101 until the save.
        assertEquals(101L, runBlocking { store.defaultSchoolId.first() })
        viewModel.add(SaveDefaultOrg(emptyList()))
        // After SaveDefaultOrg the store's flow yields 102.
        awaitMainLooper({ runBlocking { store.defaultSchoolId.first() } }) { runBlocking { store.defaultSchoolId.first() } == 102L }
    }
}
