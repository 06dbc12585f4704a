// The More menu's athletics section opens the games and scores of the section, as the server lists them.
// The screen's filter button opens the multi-select sheet; the teams picked there and confirmed reach the view
// model, and the list shows only their games.
package com.branelor.media.athletics

import android.view.View
import com.branelor.media.athletics.ui.AthleticsFragment
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import eb.fabOpenFilters
import org.junit.Assert.assertEquals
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
class AthleticsScreenTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    /** Signed in, the user opens More, then the school's Athletics row. */
    private fun openAthletics(): Pair<MainScreen, AthleticsFragment> {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Athletics")
        val fragment = screen.currentFragment as? AthleticsFragment ?: throw AssertionError(screen.currentFragment.toString())
        return screen to fragment
    }

    private fun AthleticsFragment.titles(): List<String?> = adapter.snapshot().items.map { it.title }

    @Test
    fun theAthleticsSectionListsItsGames() {
        val (_, athletics) = openAthletics()
        awaitMainLooper({ athletics.titles() }) { athletics.titles().size == 3 }
        assertEquals(listOf("Boys Soccer vs. Hillcrest", "Girls Basketball at Riverside", "Boys Soccer Invitational"), athletics.titles())
        assertEquals("Athletics", athletics.binding.menuToolbarTitle())
        assertTrue(server.requestLog.toString(), server.requestLog.any { it.startsWith("GET /v2/s/561/scores_schedules.json") })
    }

    @Test
    fun theFilterSheetPicksTheTeamsWhoseGamesShow() {
        val (screen, athletics) = openAthletics()
        awaitMainLooper({ athletics.titles() }) { athletics.titles().size == 3 }

        // The section has teams, so the filter button shows; pressing it opens the multi-select sheet.
        val button = athletics.binding.fabOpenFilters
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        MainScreen.settle(screen.activity, 10)
        val sheet = athletics.childFragmentManager.fragments.filterIsInstance<SelectionBottomSheetDialog>().single()
        MainScreen.layOut(sheet)
        assertEquals(listOf("Boys Soccer", "Girls Basketball"), MainScreen.textViews(sheet.binding.rvList).map { it.text.toString() }.filter { it.isNotEmpty() })

        // The user ticks one team and confirms.
        MainScreen.textViews(sheet.binding.rvList).first { it.text == "Girls Basketball" }.performClick()
        sheet.binding.confirmBtn.performClick()
        MainScreen.settle(screen.activity, 10)

        assertEquals(listOf("Girls Basketball"), athletics.viewModel.selectedFilters.value?.map { it.name })
        assertEquals(listOf(72L), athletics.viewModel.selectedFilterIds)
        awaitMainLooper({ athletics.titles() }) { athletics.titles() == listOf("Girls Basketball at Riverside") }
        assertTrue(server.requestLog.toString(), server.requestLog.any { "filter_ids=72" in it })
    }

    private fun app.binding.ScreenBinding.menuToolbarTitle(): String =
        (fifthView as com.google.android.material.appbar.MaterialToolbar).title.toString()
}
