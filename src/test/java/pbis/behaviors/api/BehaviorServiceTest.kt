/*
 * Starts a school platform server from its settings for each test instance and stops it after the
 * test. Signed-in Retrofit clients are built per token, and the behavior service's suspend calls
 * are made inside runBlocking. The tests check response bodies and paging tokens, and they check
 * the HTTP status codes returned for reads the signed-in user may not make or that name unknown
 * records.
 */
package pbis.behaviors.api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SchoolPlatformServer
import server.SignedIn

// A student's behavior overview, incentive activity (the activity log, filterable by class),
// the rewards a class offers and teachers' notes, as a guardian and a teacher see them.
@RunWith(RobolectricTestRunner::class)
class BehaviorServiceTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own started server.
     */
    private val server = SchoolPlatformServer.fromSettings().start()

    @After
    fun tearDown() = server.stop()

    /**
     * Each token gets its own client, so calls made as a guardian and as a teacher in one test
     * keep separate identities.
     */
    private fun service(token: String) = SignedIn(server, token).retrofit.create(BehaviorService::class.java)

    @Test
    fun guardianSeesBalancesAndTheActivityLog() = runBlocking {
        val api = service("seed-token-ann")
        val student = api.fetchStudentBehaviors(3101).body()!!
        assertEquals(4, student.globalBalance)
        assertEquals(mapOf("c-21" to 2, "c-48" to 2), student.courses!!.associate { it.courseId to it.balance })

        // The arguments are student, page token, page size and class filter. With a page size of
        // 2, the first page holds the first two of the three incentives and hands back token 2,
        // which the next call uses to reach the third.
        val all = api.fetchStudentIncentives(3101, null, 2, null).body()!!
        assertEquals(listOf("Talking during reading time", "Helping others"), all.incentives!!.map { it.title })
        // Incentive values come back as strings: the negative one keeps its sign and the positive
        // one has none.
        assertEquals(listOf("-1", "3"), all.incentives!!.map { it.value })
        assertEquals(2, all.nextPageToken)
        assertNull(all.previousPageToken)
        val rest = api.fetchStudentIncentives(3101, 2, 2, null).body()!!
        assertEquals(listOf("Lab cleanup"), rest.incentives!!.map { it.title })
        assertNull(rest.nextPageToken)

        val science = api.fetchStudentIncentives(3101, null, 20, "c-48").body()!!
        assertEquals(listOf("Grade 7 Science"), science.incentives!!.map { it.className })
        // Reading activity for class c-22 gives 403, an unknown student gives 404, and a page size
        // of 0 gives 422.
        assertEquals(403, api.fetchStudentIncentives(3101, null, 20, "c-22").code())
        assertEquals(404, api.fetchStudentBehaviors(4242).code())
        assertEquals(422, api.fetchStudentIncentives(3101, null, 0, null).code())

        assertEquals(listOf("Pick the class game", "Homework pass"), api.fetchClassIncentives("c-21").body()!!.incentives!!.map { it.title })
    }

    @Test
    fun notesComeNewestFirstAndInTheReadersLanguage() = runBlocking {
        // Unlike the incentive log, the notes' page token and total count come back as strings.
        val guardian = service("seed-token-ann").fetchClassStudentNotes("c-21", "3101", null, 1).body()!!
        assertEquals(listOf("Please remind Milo to bring his reading log."), guardian.notes!!.map { it.note })
        assertEquals("1", guardian.nextPageToken)
        assertEquals("2", guardian.totalItems)

        val teacher = service("seed-token-ortiz")
        val second = teacher.fetchClassStudentNotes("c-21", "s-3101", "1", 1).body()!!.notes!!.single()
        // The teacher's reading carries the note translated, together with a flag that it was
        // translated.
        assertEquals("Milo ayudó hoy a un compañero nuevo a encontrar la biblioteca.", second.translatedNote)
        assertEquals(true, second.isTranslated)
        assertEquals("Ortiz", second.author!!.lastName)
        // The teacher doesn't teach Grade 7 Science, and Ivy is not in Room 12.
        assertEquals(403, teacher.fetchClassStudentNotes("c-48", "3101", null, 20).code())
        assertEquals(404, teacher.fetchClassStudentNotes("c-21", "3102", null, 20).code())
    }
}
