/*
 * Builds a class repository from a signed-in client, the application context and a coroutine scope
 * on Dispatchers.IO. loadClasses fills the class list, but selecting the first class finishes on
 * that scope, so the test polls the selected-class state instead of reading it once. selectClass,
 * loadClasses and checkDirectoryAccess report failure through their result types, which the tests
 * check by type and status.
 */
package rooms.classes

import android.content.Context
import app.core.result.Failure
import app.core.result.Success
import app.core.send.SendResultFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.SchoolPlatformServer
import server.SignedIn

// The guardian's active classes come from the server into the class list; the first is selected with
// its settings, another class can be picked, and materials access follows the class's settings.
@RunWith(RobolectricTestRunner::class)
class ClassRepositoryTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val signedIn = SignedIn(server)
    private val auth = signedIn.auth
    /**
     * SupervisorJob keeps one failed child from cancelling the others. The IO dispatcher runs the
     * repository's work off the test thread, which is why awaitClass polls.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val repository = signedIn.classRepository(RuntimeEnvironment.getApplication() as Context, appScope)

    @After
    fun tearDown() {
        // Cancelling the scope first stops the repository's coroutines before the server they call
        // is shut down.
        appScope.cancel()
        server.stop()
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds. It returns as soon as the
     * selected class has this composeId and otherwise throws with the last state seen.
     */
    private fun awaitClass(composeId: String) {
        repeat(250) {
            if (repository.classStateFlow.value.value.composeId == composeId) return
            Thread.sleep(20)
        }
        throw AssertionError("class $composeId not selected: ${repository.classStateFlow.value.value}")
    }

    @Test
    fun loadsActiveClassesAndSelectsTheFirstWithItsSettings() = runBlocking {
        repository.loadClasses()
        assertEquals(listOf("Art - Grade 1", "Grade 3 - Room 12"), repository.classListFlow.value.map { it.name })
        assertEquals("Luis Ortiz", repository.classListFlow.value[1].teacherName)
        // The class selected on its own is the first listed one, here tc-22, and its settings turn
        // documents off.
        awaitClass("tc-22")
        assertFalse(repository.classStateFlow.value.value.settings.documentsEnabled)

        repository.selectClass("tc-21")
        val room12 = repository.classStateFlow.value.value
        assertEquals("c-21", room12.id)
        assertTrue(room12.settings.classworkEnabled && room12.settings.materialsEnabled)
        // An unknown composeId gives a SendResultFailure result rather than an exception.
        assertTrue(repository.selectClass("tc-99") is SendResultFailure)
    }

    @Test
    fun materialsAccessFollowsTheClassSettings() = runBlocking {
        assertTrue(repository.checkDirectoryAccess("tc-21") is Success<*>)
        assertTrue(repository.checkDirectoryAccess("tc-22") is Failure)
        // Replacing the authorization header makes the next load come back as a failure with
        // status 401.
        auth.setAuthorizationHeader("expired")
        assertEquals(401, (repository.loadClasses() as SendResultFailure).status)
    }
}
