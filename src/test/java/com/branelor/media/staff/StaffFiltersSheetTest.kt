// J37: the staff directory's Filter item opens the filters sheet with the section's departments as chips; the
// department the user picks and applies narrows the list to its members.
package com.branelor.media.staff

import com.branelor.app.filters.FiltersBottomSheetDialog
import com.branelor.media.staff.ui.StaffFragment
import com.branelor.media.staff.ui.model.StaffMemberUI
import com.google.android.material.chip.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.SchoolPlatformServer
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StaffFiltersSheetTest {
    private val server = SchoolPlatformServer.fromSettings()

    @Before
    fun startServer() {
        server.start()
        System.setProperty("school.platform.url", server.baseUrl)
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun aPickedDepartmentNarrowsTheDirectory() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Staff")
        val staff = screen.currentFragment as? StaffFragment ?: throw AssertionError(screen.currentFragment.toString())
        val names = { staff.adapter.snapshot().items.map { (it as StaffMemberUI).fullName } }
        awaitMainLooper(names) { names().size == 5 }

        // The toolbar's Filter item opens the sheet with one chip per department.
        MainScreen.textViews(staff.binding.toolbar).first { it.text == "Filter" }.performClick()
        MainScreen.settle(screen.activity, 10)
        val sheet = staff.parentFragmentManager.fragments.filterIsInstance<FiltersBottomSheetDialog>().single()
        MainScreen.layOut(sheet)
        val chips = MainScreen.textViews(sheet.requireView()).filterIsInstance<Chip>()
        assertEquals(listOf("Administration", "Teachers", "Arts"), chips.map { it.text.toString() })

        // The user picks Teachers and applies it: the sheet closes and the list shows the teachers only.
        chips.first { it.text == "Teachers" }.performClick()
        MainScreen.settle(screen.activity, 5)
        MainScreen.textViews(sheet.requireDialog().window!!.decorView).first { it.text == "Apply" }.performClick()
        MainScreen.settle(screen.activity, 10)
        awaitMainLooper(names) { names() == listOf("Luis Ortiz", "Priya Shah") }
        assertEquals(2L, staff.viewModel.selectedFilterId.value)
    }
}
