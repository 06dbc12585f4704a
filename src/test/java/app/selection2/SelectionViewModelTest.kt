package app.selection2

import app.model.NamedKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J82: the multi-select sheet's rules: single select replaces, the last item can be kept, a required selection locks once confirmed.
@RunWith(RobolectricTestRunner::class)
class SelectionViewModelTest {
    private val math = NamedKey("Math", 1)
    private val art = NamedKey("Art", 2)

    private fun SelectionViewModel.names() = selectedItems.value.map { it.name }

    @Test
    fun togglesManyOrOne() {
        val vm = SelectionViewModel()
        vm.toggleItem(false, false, math)
        vm.toggleItem(false, false, art)
        assertEquals(listOf("Math", "Art"), vm.names())
        vm.toggleItem(false, false, math)
        assertEquals(listOf("Art"), vm.names())

        vm.toggleItem(true, false, math)
        assertEquals(listOf("Math"), vm.names())
        vm.toggleItem(true, true, math)
        assertEquals(listOf("Math"), vm.names())
        vm.toggleItem(true, false, math)
        assertEquals(emptyList<String>(), vm.names())
    }

    @Test
    fun requiredSelectionLocksOnConfirm() {
        val vm = SelectionViewModel().apply { selectionRequired = true }
        vm.toggleItem(false, false, math)
        vm.setSelectedItems(vm.selectedItems.value.toList())
        assertEquals(listOf("Math"), vm.submittedItems.value!!.map { it.name })

        vm.toggleItem(false, false, art)
        vm.toggleItem(false, false, math)
        assertEquals(listOf("Math"), vm.names())
    }
}
