package school2

import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import schoolsettings.SetSchoolFavouriteUseCase
import server.Schools
import server.Schools.Companion.school
import server.awaitMainLooper

// The favourites editor as the signed-in user opens it (the feed's school logo, then the schools menu's subscribe
// button, which titles the sheet "Subscribe to schools"): a tick dropped with Cancel is not saved; a school ticked and
// saved with Done is starred in the menu, whose title reads "Schools" again; unticked and saved again it is not
// starred; the use case marks it in the schools table and the school cache, and its toggle form flips it back.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SetSchoolFavouriteUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    private val schools = Schools(context)
    private val db = schools.db
    private val cache = schools.cache
    private val syncer = schools.syncer
    private val setSchoolFavourite = SetSchoolFavouriteUseCase(syncer)

    @After
    fun tearDown() = db.close()

    @Test
    fun aSchoolTickedInTheSchoolsMenuIsStarred() {
        val server = SchoolPlatformServer.fromSettings().start()
        System.setProperty("school.platform.url", server.baseUrl)
        try {
            val screen = MainScreen()
            val sheet = SchoolsMenuViewModelTest.openSchoolsMenu(screen)
            val subscribe = sheet.bottomSheetBinding.subscribeSchoolsButton
            awaitMainLooper({ subscribe.visibility }) { subscribe.isVisible }
            subscribe.performClick()
            MainScreen.layOut(sheet)
            val boxes = { MainScreen.textViews(sheet.bottomSheetBinding.subscribeElements).filterIsInstance<CheckBox>() }
            awaitMainLooper({ boxes().map { it.contentDescription } }) { boxes().size == 2 }
            // Lakeside ticked, then Cancel: the tick is dropped (its box shows unticked on reopening), so the Done below
            // saves Hillcrest alone.
            boxes().single { it.contentDescription == "Lakeside Elementary" }.performClick()
            MainScreen.textViews(sheet.requireDialog().window!!.decorView).single { it.text == "Cancel" }.performClick()
            MainScreen.layOut(sheet)
            subscribe.performClick()
            MainScreen.layOut(sheet)
            assertEquals(false, boxes().single { it.contentDescription == "Lakeside Elementary" }.isChecked)
            boxes().single { it.contentDescription == "Hillcrest Middle School" }.performClick()
            assertEquals("Subscribe to schools", sheet.bottomSheetBinding.title.text.toString())
            MainScreen.textViews(sheet.requireDialog().window!!.decorView).single { it.text == "Done" }.performClick()
            MainScreen.layOut(sheet)
            // The sheet leaves subscribe mode with its title.
            assertEquals("Schools", sheet.bottomSheetBinding.title.text.toString())

            // Back in the schools list, Hillcrest's row shows the favourite star, Lakeside's none.
            val starred = {
                val list = sheet.bottomSheetBinding.schoolElements
                (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
                    .filter { it.getChildAt(2).isVisible }.map { (it.getChildAt(1) as TextView).text.toString() }
            }
            awaitMainLooper(starred) { MainScreen.layOut(sheet); starred() == listOf("Hillcrest Middle School") }

            // Unticked again and saved, it is starred no more.
            awaitMainLooper({ subscribe.visibility }) { subscribe.isVisible }
            subscribe.performClick()
            MainScreen.layOut(sheet)
            awaitMainLooper({ boxes().map { it.contentDescription to it.isChecked } }) {
                boxes().singleOrNull { it.contentDescription == "Hillcrest Middle School" }?.isChecked == true
            }
            boxes().single { it.contentDescription == "Hillcrest Middle School" }.performClick()
            MainScreen.textViews(sheet.requireDialog().window!!.decorView).single { it.text == "Done" }.performClick()
            MainScreen.layOut(sheet)
            awaitMainLooper(starred) { MainScreen.layOut(sheet); starred().isEmpty() }
        } finally {
            MainScreen.closeAll()
            server.stop()
        }
    }

    private suspend fun favourites(): Pair<List<Long>, List<Long>> =
        db.schoolDao().getAllSchools().filter { it.checked }.map { it.id }.sorted() to
            cache.load().first()!!.filter { it.isFavourite }.map { it.id }.sorted()

    @Test
    fun marksAndUnmarksAFavourite() = runBlocking {
        syncer.updateSchools(listOf(school(101, "Lakeside", 0), school(102, "Hillcrest", 1)))

        setSchoolFavourite.execute(schoolId = 102, addToFavorite = true)
        assertEquals(listOf(102L) to listOf(102L), favourites())

        // The toggle form flips the mark of the school as the list shows it.
        setSchoolFavourite(cache.load().first()!!.single { it.id == 102L })
        setSchoolFavourite(cache.load().first()!!.single { it.id == 101L })
        assertEquals(listOf(101L) to listOf(101L), favourites())
    }
}
