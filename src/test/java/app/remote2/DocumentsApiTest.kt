/*
 * Exercises two document APIs through a signed-in Retrofit client against a started server. One
 * covers a school section's folder browsing and file search; the other covers a class's material
 * directories with their path, search and file info. Each test checks the returned model fields
 * and the error codes for ids that do not fit.
 */
package app.remote2

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SchoolPlatformServer
import server.SignedIn

// A school's document folders and a class's materials: browse, open a folder with its path, search, file info.
@RunWith(RobolectricTestRunner::class)
class DocumentsApiTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    /**
     * SignedIn supplies both the Retrofit client used here and the auth object whose header the
     * second test replaces.
     */
    private val signedIn = SignedIn(server)
    private val auth = signedIn.auth
    private val retrofit = signedIn.retrofit
    private val sections = retrofit.create(SearchApi::class.java)
    private val files = retrofit.create(FilesApi::class.java)

    @After
    fun tearDown() = server.stop()

    @Test
    fun schoolSectionFoldersAndSearch() = runBlocking {
        val root = sections.fetchRootFolder(101, 551).body()!!
        assertEquals(listOf("Handbooks"), root.folders!!.map { it.folderName })
        assertEquals(1, root.folders!![0].itemsCount)
        // Sizes come back already formatted as text, here "200.0 KB".
        assertEquals(listOf("Supply list.pdf" to "200.0 KB"), root.assets!!.map { it.fileName to it.fileSize })
        val folder = sections.fetchFolder(101, 551, 7100).body()!!.folder!!
        assertEquals(listOf("pdf"), folder.assets!!.map { it.fileExtension })
        assertEquals(listOf("Student handbook.pdf"), sections.searchFiles(551, "handbook").body()!!.results!!.map { it.fileName })
        // Folder 7200 is not found under this section, even though the class materials API
        // resolves it; the two APIs keep separate ids.
        assertEquals(404, sections.fetchFolder(101, 551, 7200).code())
        assertEquals(404, sections.fetchRootFolder(999, 551).code())
    }

    @Test
    fun classMaterialsWithPathSearchAndAccess() = runBlocking {
        val spelling = files.fetchParentDirectory("7201").body()!!
        // The path runs from the top directory down to the one opened.
        assertEquals(listOf("Room 12 materials", "Spelling"), spelling.path!!.map { it!!.name })
        assertEquals(listOf("Spelling words week 15.pdf"), spelling.files!!.map { it.filename })
        val top = files.fetchParentDirectory("7200").body()!!
        assertEquals(listOf("Spelling"), top.directories!!.map { it.filename })
        // A directory reports the mime group "dir" and how many children it holds.
        assertEquals(listOf("dir" to 1), top.directories!!.map { it.mimeGroup to it.childrenCount })
        val found = files.searchDirectory("7200", "photo").body()!!.inodes!!
        assertEquals(listOf("image" to 900L), found.map { it.mimeGroup to it.metadata!!.fileSize })
        assertEquals("50.0 KB", files.fetchFileInfo("7202").body()!!.size)
        // 7202 resolves as a file through fetchFileInfo, so asking for it as a parent directory
        // gives 422 rather than 404.
        assertEquals(422, files.fetchParentDirectory("7202").code())
        // The unknown id is looked up with another seeded token in the header, and it still gives
        // 404.
        auth.setAuthorizationHeader("seed-token-ortiz")
        assertEquals(404, files.fetchFileInfo("9999").code())
    }
}
