// J34: the More menu's staff section lists the school's staff; a tapped member opens the detail sheet with their
// details and a contact button per address they have; the e-mail button starts a new mail to them.
package com.branelor.media.staff

import android.content.Intent
import com.branelor.media.staff.ui.StaffFragment
import com.branelor.media.staff.ui.details.StaffDetailBottomSheet
import com.branelor.media.staff.ui.model.StaffMemberUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaffDetailSheetTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aTappedMemberShowsTheirDetailsAndContactButtons() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Staff")
        val staff = screen.currentFragment as? StaffFragment ?: throw AssertionError(screen.currentFragment.toString())
        val names = { staff.adapter.snapshot().items.map { (it as StaffMemberUI).fullName } }
        awaitMainLooper(names) { names().size == 5 }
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
}
