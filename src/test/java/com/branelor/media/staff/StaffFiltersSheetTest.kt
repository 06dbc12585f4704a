// The staff directory's Filter item opens the filters sheet with the section's departments as chips; the
// department the user picks and applies narrows the list to its members.
package com.branelor.media.staff

import com.branelor.app.filters.FiltersBottomSheetDialog
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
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
class StaffFiltersSheetTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun aPickedDepartmentNarrowsTheDirectory() {
        val screen = MainScreen()
        val staff = StaffDetailSheetTest.openStaff(screen)
        val names = { StaffDetailSheetTest.names(staff) }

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
