// The More menu's staff section lists the school's staff; a tapped member opens the detail sheet with their
// details and a contact button per address they have; the e-mail button starts a new mail to them. The toolbar's
// search action narrows the directory to the members the typed text matches.
package com.branelor.media.staff

import android.content.Intent
import android.os.Looper
import com.branelor.media.staff.ui.StaffFragment
import java.time.Duration
import com.branelor.media.staff.ui.details.StaffDetailBottomSheet
import com.branelor.media.staff.ui.model.StaffMemberUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaffDetailSheetTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aTappedMemberShowsTheirDetailsAndContactButtons() {
        val screen = MainScreen()
        val staff = openStaff(screen)
        MainScreen.settle(screen.activity, 10)

        // The user taps Maria Lopez's row: her details open in the sheet.
        MainScreen.textViews(staff.binding.recyclerView).first { it.text == "Maria Lopez" }.let { (it.parent.parent as android.view.View).performClick() }
        MainScreen.settle(screen.activity, 10)
        val sheet = screen.currentFragment as? StaffDetailBottomSheet ?: throw AssertionError(screen.currentFragment.toString())
        MainScreen.layOut(sheet)
        val texts = MainScreen.textViews(sheet.requireView()).map { it.text.toString() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Maria Lopez", "Principal", "Administration", "maria.lopez@lakeside.example.invalid", "555-0101")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Email", "Call")))

        // Her e-mail button starts a new mail to her address.
        MainScreen.textViews(sheet.requireView()).first { it.text == "Email" }.performClick()
        val started = shadowOf(screen.activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, started.action)
        assertEquals("mailto:maria.lopez@lakeside.example.invalid", started.dataString)
    }

    @Test
    fun theToolbarSearchNarrowsTheDirectory() {
        val screen = MainScreen()
        val staff = openStaff(screen)

        // The user opens the search action and types a name: the list shows the matching member only.
        val item = staff.binding.toolbar.menu.findItem(com.branelor.app.R.id.action_search)
        assertTrue(item.expandActionView())
        staff.searchView.setQuery("Ortiz", true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMainLooper({ names(staff) }) { names(staff) == listOf("Luis Ortiz") }

        // Closing the search lists everyone again.
        item.collapseActionView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMainLooper({ names(staff) }) { names(staff).size == 5 }
    }

    companion object {
        /** Signed in, the user opens More, then Staff: the directory, once it lists the school's five members. */
        fun openStaff(screen: MainScreen): StaffFragment {
            screen.tap("More")
            screen.tap("Staff")
            val staff = screen.currentFragment as? StaffFragment ?: throw AssertionError(screen.currentFragment.toString())
            awaitMainLooper({ names(staff) }) { names(staff).size == 5 }
            return staff
        }

        /** The names the directory lists. */
        fun names(staff: StaffFragment) = staff.adapter.snapshot().items.map { (it as StaffMemberUI).fullName }
    }
}
