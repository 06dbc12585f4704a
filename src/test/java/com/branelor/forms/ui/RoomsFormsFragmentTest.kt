package com.branelor.forms.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.forms2.FormViewHolder
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule

// J41: the More menu's "Class forms" opens the guardian's class forms: the pending page lists her pending forms from the
// server stand-in, and a form tapped there opens its details.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomsFormsFragmentTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    @Test
    fun aTappedPendingFormOpensItsDetails() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Class forms")
        val forms = screen.currentFragment as RoomsFormsFragment
        // The screen's first tab: the pending page.
        val pending = forms.childFragmentManager.fragments.filterIsInstance<RoomsPendingFormsFragment>().single().requireView().recyclerView()!!
        repeat(40) { if (pending.childCount < 2) settle(screen.activity, 5) }
        val rows = (0 until pending.childCount).map { pending.getChildViewHolder(pending.getChildAt(it)) as FormViewHolder }
        val names = rows.map { MainScreen.textViews(it.itemView).map { view -> view.text.toString() } }
        assertEquals(names.toString() + server.requestLog, 2, names.size)
        assertTrue(names.toString(), "Science fair consent" in names[0] && "Winter concert volunteers" in names[1])

        rows[0].binding.channelImage.performClick()
        settle(screen.activity)
        val details = screen.currentFragment as RoomsFormsDetailsFragment
        repeat(40) { if (MainScreen.textViews(details.requireView()).none { it.text.toString() == "Science fair consent" }) settle(screen.activity, 5) }
        assertTrue(MainScreen.textViews(details.requireView()).map { it.text.toString() }.toString(),
            MainScreen.textViews(details.requireView()).any { it.text.toString() == "Science fair consent" })
    }
}
