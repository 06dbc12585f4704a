/*
 * Drives the main screen through More and then School forms. It finds the forms list by searching
 * the fragment's view tree for the first RecyclerView and reads each attached row's first text
 * view as the form's name. The test waits on the row count rather than for a fixed time, then
 * types into the search view and waits for the list to shrink to one row.
 */
package formsdata

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule

// The More menu's "School forms" pages through the current school's forms for the mobile app, newest first (the
// first commit's MultiFeedPagingSource over its active-forms use case), and the search text narrows them.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormsListPagingTest {
    @get:Rule val platform = PlatformServerRule(formsHosts = true)
    /**
     * A getter, so the server is looked up through the rule each time it is used rather than fixed
     * when the test instance is built.
     */
    private val server get() = platform.server

    /**
     * Returns this view if it is a RecyclerView, otherwise searches children depth-first in child
     * order and returns the first one found, or null when no descendant is one.
     */
    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    /**
     * childCount counts only the rows RecyclerView has attached, not every adapter item, and
     * first() throws if a row holds no text view.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).map { MainScreen.textViews(list.getChildAt(it)).first().text.toString() }

    @Test
    fun theSchoolsMobileFormsNewestFirstNarrowedBySearch() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("School forms")
        val fragment = screen.currentFragment as FormsV2ListFragment
        val forms = fragment.requireView().recyclerView()!!
        // Settles in steps of 5 until at least three rows are attached, at most 40 times. It never
        // fails on its own and leaves that to the assertion below.
        repeat(40) { if (forms.childCount < 3) settle(screen.activity, 5) }
        assertEquals(server.requestLog.toString(), listOf("Volunteer sign-up", "Field trip permission", "Lunch account request"), names(forms))

        // Passing false changes the query text without submitting it, so the narrowing follows the
        // text change alone.
        fragment.searchView.setQuery("trip", false)
        repeat(40) { if (forms.childCount != 1) settle(screen.activity, 5) }
        assertEquals(listOf("Field trip permission"), names(forms))
    }
}
