package app.school.sync

import androidx.room.util.performSuspending
import app.entity.NotificationDeviceEntity
import app.entity.NotificationGroupEntity
import app.di2.AppComponent
import app.prefs.db.QueryMapper
import app.school.cache.SchoolCache
import com.branelor.app.application.BlackHatApplication
import com.branelor.db.BlackHatDb
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import school.model.FilterType
import server.MainScreen
import server.SchoolPlatformServer
import server.Schools
import server.Schools.Companion.school
import server.awaitMainLooper

// Once the signed-in main screen loads, the schools the platform sends for the app's client land in the Room
// database (the graph's, ids 81-83) and in the school cache; a favourite set by the user survives later syncs. The other
// two DAOs replace their stored rows.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolSyncerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val schools = Schools(context)
    private val db = schools.db
    private val cache = schools.cache
    private val syncer = schools.syncer

    @After
    fun tearDown() = db.close()

    @Test
    fun syncedSchoolsAreStoredAndKeepTheirFavourite() = runBlocking {
        syncer.updateSchools(listOf(school(101, "Lakeside", 0), school(102, "Hillcrest", 1)))
        assertEquals(listOf(101L, 102L), db.schoolDao().getAllSchools().map { it.id }.sorted())
        assertEquals(listOf("Lakeside", "Hillcrest"), cache.load().first()!!.map { it.name })

        syncer.refreshSchool(102, true)
        assertTrue(db.schoolDao().getAllSchools().single { it.id == 102L }.checked)
        assertTrue(cache.load().first()!!.single { it.id == 102L }.isFavourite)

        // A later sync carries no favourite flags: the stored one wins, the new data is written.
        syncer.updateSchools(listOf(school(101, "Lakeside Elementary", 0), school(102, "Hillcrest", 1)))
        val stored = db.schoolDao().getAllSchools().associateBy { it.id }
        assertEquals("Lakeside Elementary", stored.getValue(101).name)
        assertEquals("Media", stored.getValue(101).appButtonToggleName)
        assertTrue(stored.getValue(102).checked)
        assertFalse(stored.getValue(101).checked)
        assertEquals(listOf(false, true), cache.load().first()!!.map { it.isFavourite })

        syncer.refreshSchool(102, false)
        assertFalse(db.schoolDao().getAllSchools().single { it.id == 102L }.checked)
    }

    @Test
    fun theClientsSchoolsFromThePlatformAreStoredOnTheMainScreen() = runBlocking {
        val server = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", server.baseUrl)
        // Signed in, the main screen's load asks the graph's schools use case; with nothing cached it syncs them.
        val graph = try {
            (MainScreen().activity.application as BlackHatApplication).generatedComponent() as AppComponent
        } finally {
            MainScreen.closeAll()
            server.stop()
        }
        // The client's own school, then the school it lists as its organization.
        val schools = (graph.provider82.get() as BlackHatDb).schoolDao().getAllSchools()
        assertEquals(setOf(101L, 102L), schools.map { it.id }.toSet())
        val stored = schools.single { it.id == 101L }
        assertEquals("Lakeside Elementary", stored.name)
        assertTrue(stored.isHomeFeedEnabled)
        val cached = (graph.organizationDaoProvider.get() as SchoolCache).load().first()!!.single { it.schoolId == 101L }
        assertEquals(listOf(FilterType.NEWS, FilterType.LIVE_FEED, FilterType.EVENTS), cached.sections.map { it.type }.take(3))
    }

    /** The local sync through the groups page (More, Settings, Notifications, Groups): the groups it reads land in their table; a
     *  ticked group, saved, registers the device, which lands in the device table with the id the platform gave it. */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    fun notificationGroupsAndTheRegisteredDeviceAreStored() {
        val server = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", server.baseUrl)
        try {
            val screen = MainScreen().apply { tap("More"); tap("Settings"); tap("Notifications"); tap("Groups") }
            val graph = (screen.activity.application as BlackHatApplication).generatedComponent() as AppComponent
            val stored = graph.provider82.get() as BlackHatDb
            @Suppress("UNCHECKED_CAST")
            fun groups() = runBlocking { performSuspending(stored, true, false, QueryMapper(1)) as List<NotificationGroupEntity> }
            awaitMainLooper({ groups() }) { groups().any { it.name == "Soccer team" && !it.isChecked } }
            screen.tap("Soccer team")
            screen.tap("Save")
            fun device() = runBlocking { performSuspending(stored, true, false, QueryMapper(0)) as NotificationDeviceEntity? }
            awaitMainLooper({ device() to server.requestLog }) { device() != null }
            assertEquals(server.data.notificationDevices.keys.single().toLong(), device()!!.deviceId)
        } finally {
            MainScreen.closeAll()
            server.stop()
        }
    }

    @Test
    fun groupSyncDropsStaleGroupsAndDeviceSaveReplacesTheStoredDevice() = runBlocking {
        val groups = db.notificationGroupDao()
        groups.syncNotificationGroups(arrayListOf(NotificationGroupEntity(1, 101, "Sports", true), NotificationGroupEntity(2, 101, null, false)))
        groups.syncNotificationGroups(arrayListOf(NotificationGroupEntity(2, 101, "PTA", true), NotificationGroupEntity(3, 102, "Band", false)))
        @Suppress("UNCHECKED_CAST")
        val storedGroups = performSuspending(db, true, false, QueryMapper(1)) as List<NotificationGroupEntity>
        assertEquals(listOf(NotificationGroupEntity(2, 101, "PTA", true), NotificationGroupEntity(3, 102, "Band", false)),
            storedGroups.sortedBy { it.id })

        val devices = db.deviceDao()
        devices.saveDevice(NotificationDeviceEntity(1, 10, true, "uuid-1", null, "token-a", false))
        devices.saveDevice(NotificationDeviceEntity(1, 11, false, null, "sku", "token-b", true))
        assertEquals(NotificationDeviceEntity(1, 11, false, null, "sku", "token-b", true),
            performSuspending(db, true, false, QueryMapper(0)))
    }
}
