// J06 from the start: signed in, the user opens More and taps a section of the school; the first commit's row tap
// (FormActionTask kind 0) makes it the home section and opens it.
package app.background.session

import org.robolectric.RuntimeEnvironment
import app.guardian.dataStore
import app.sections.GetCurrentSectionUseCase.Companion.currentSectionIdKey
import com.branelor.media.athletics.ui.AthleticsFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoreMenuTest {
    @get:Rule val platform = PlatformServerRule()

    private fun storedSection(): Long? =
        runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[currentSectionIdKey] }

    @Test
    fun aTappedSectionBecomesTheHomeSectionAndOpens() {
        val screen = MainScreen()
        screen.tap("More")
        assertNull(storedSection())
        screen.tap("Athletics")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is AthleticsFragment)
        awaitMainLooper({ storedSection() }) { storedSection() != null }
        assertEquals(561L, storedSection())
    }
}
