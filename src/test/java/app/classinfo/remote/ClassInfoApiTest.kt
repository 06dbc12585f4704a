/*
 * Calls ClassInfoApi through a Retrofit client for a locally started platform server, changing the
 * authorization header between calls to act as different users. One test reads a class's text and
 * teachers as the guardian, then reads the translated text as the teacher. The other test checks
 * the 404, 403 and 401 codes.
 */
package app.classinfo.remote

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SchoolPlatformServer
import server.SignedIn

// The class page's text (translated into the reader's language where the teacher gave one) and its teachers.
@RunWith(RobolectricTestRunner::class)
class ClassInfoApiTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val signedIn = SignedIn(server)
    private val auth = signedIn.auth
    private val api = signedIn.retrofit.create(ClassInfoApi::class.java)

    @After
    fun tearDown() = server.stop()

    @Test
    fun classTextInTheReadersLanguageAndTeachers() = runBlocking {
        // The header set here decides whose view each later call gets.
        auth.setAuthorizationHeader("seed-token-ann")
        val info = api.getClassInfo("c-21").body()!!
        assertEquals("Grade 3 - Room 12", info.className)
        assertEquals("Welcome to Room 12! We read every morning and go to the library on Tuesdays.", info.content)
        // The guardian gets no translation for this class.
        assertNull(info.translated)
        val teachers = api.getClassTeachers("c-21").body()!!.teachers!!
        assertEquals(listOf("Luis Ortiz"), teachers.map { it.firstName + " " + it.lastName })

        // With the teacher's token, the same class comes back with Spanish translated text.
        auth.setAuthorizationHeader("seed-token-ortiz")
        assertEquals("¡Bienvenidos al Aula 12! Leemos cada mañana y vamos a la biblioteca los martes.", api.getClassInfo("c-21").body()!!.translated)
    }

    @Test
    fun unknownOrForeignClassesAreRefused() = runBlocking {
        auth.setAuthorizationHeader("seed-token-ortiz")
        assertEquals(404, api.getClassInfo("c-99").code())
        // This is 403, not the 404 seen for c-99, so a refused class is told apart from an unknown
        // one.
        assertEquals(403, api.getClassTeachers("c-48").code())
        auth.setAuthorizationHeader("expired")
        assertEquals(401, api.getClassInfo("c-21").code())
    }
}
