/*
 * Tests SelectionViewModel's toggle rules and the selection bottom sheet built on it. In
 * toggleItem, a true first flag selects one item at a time, so a pick replaces the list. A true
 * second flag keeps a sole selected item from being removed. With selectionRequired set,
 * confirming through setSelectedItems publishes submittedItems, and later toggles leave the
 * selection unchanged. The last test opens the sheet through AppHelper and checks that the
 * confirmed picks reach the caller's callback in order.
 */
package app.selection2

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.misc.AppHelper
import app.model.NamedKey
import com.branelor.selectionbottomdialog.SelectionBottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The multi-select sheet's rules: single select replaces, the last item can be kept, a required selection locks once confirmed.
@RunWith(RobolectricTestRunner::class)
class SelectionViewModelTest {
    private val math = NamedKey("Math", 1)
    private val art = NamedKey("Art", 2)

    /**
     * Names are returned in selection order, so the assertions check order too.
     */
    private fun SelectionViewModel.names() = selectedItems.value.map { it.name }

    @Test
    fun togglesManyOrOne() {
        val vm = SelectionViewModel()
        vm.toggleItem(false, false, math)
        vm.toggleItem(false, false, art)
        assertEquals(listOf("Math", "Art"), vm.names())
        vm.toggleItem(false, false, math)
        assertEquals(listOf("Art"), vm.names())

        // In single mode, picking Math replaces Art instead of adding to it.
        vm.toggleItem(true, false, math)
        assertEquals(listOf("Math"), vm.names())
        // With the second flag true, toggling the only selected item leaves it selected; the next
        // call, with it false, removes it and empties the list.
        vm.toggleItem(true, true, math)
        assertEquals(listOf("Math"), vm.names())
        vm.toggleItem(true, false, math)
        assertEquals(emptyList<String>(), vm.names())
    }

    @Test
    fun requiredSelectionLocksOnConfirm() {
        val vm = SelectionViewModel().apply { selectionRequired = true }
        vm.toggleItem(false, false, math)
        // Confirming passes a copy of the current selection.
        vm.setSelectedItems(vm.selectedItems.value.toList())
        assertEquals(listOf("Math"), vm.submittedItems.value!!.map { it.name })

        // Once confirmed, neither adding Art nor removing Math changes the selection.
        vm.toggleItem(false, false, art)
        vm.toggleItem(false, false, math)
        assertEquals(listOf("Math"), vm.names())
    }

    @Test
    fun filterSheetHandsTheConfirmedSelectionToItsCaller() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Material widgets in the sheet need a Material theme, so it is set before the activity is
        // set up.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val activity = controller.setup().get()
        var picked: List<NamedKey>? = null
        // As a screen's filter button opens it: several may be picked, Math is picked already.
        AppHelper.showSelectionDialog(activity.supportFragmentManager, "Filter", arrayOf(math, art), arrayOf(math),
            onFiltersSelected = { picked = it })
        // Idling the main looper commits the fragment transaction, so the sheet can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("javaClass") as SelectionBottomSheetDialog

        val adapter = sheet.adapter
        // A row is created and bound by hand at position 1, which is Art, so its checkbox can be
        // clicked without waiting for the list to lay out.
        val artRow = adapter.createViewHolder(sheet.binding.rvList, adapter.getItemViewType(1)) as SelectionViewHolder
        adapter.bindViewHolder(artRow, 1)
        artRow.binding.checkedText.performClick()
        sheet.binding.confirmBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Math, picked already, comes first, then the newly ticked Art.
        assertEquals(listOf("Math", "Art"), picked!!.map { it.name })
    }
}
