/*
 * Opens the schools menu by finding the Compose node whose content description includes "Switch
 * school" and calling its click action. It then takes the one SchoolsMenuBottomSheetDialog from
 * the activity's fragment manager. The rows are read as the texts of the sheet list's text views,
 * and a row is tapped by climbing from its text to the list's direct child. The current school is
 * read as the first value of the current-school flow.
 */
package school2

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.branelor.media.organization.ui.SchoolsMenuBottomSheetDialog
import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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

// The organization switcher as the signed-in user opens it (the feed's school logo): the user's schools from the
// platform, and the one picked becomes the current school as the sheet closes.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SchoolsMenuViewModelTest {
    @get:Rule val platform = PlatformServerRule()

    @Test
    fun listsTheSchoolsAndSwitchesToThePickedOne() {
        val screen = MainScreen()
        val sheet = openSchoolsMenu(screen)
        // A lambda, so each poll of awaitMainLooper reads the rows again.
        val rows = { MainScreen.textViews(sheet.bottomSheetBinding.schoolElements).map { it.text.toString() } }
        awaitMainLooper(rows) { rows() == listOf("Lakeside Elementary", "Hillcrest Middle School") }

        tapRow(sheet.bottomSheetBinding.schoolElements, "Hillcrest Middle School")
        MainScreen.settle(screen.activity, 10)
        // Blocks for the flow's first value; the school id is a Long, so it is compared with 102L.
        val current = { runBlocking { GetCurrentSchoolUseCase(screen.activity).observeCurrentSchoolId().first() } }
        awaitMainLooper(current) { current() == 102L }
        // The sheet may still be being removed or may already be detached, and either passes.
        assertTrue(sheet.isRemoving || !sheet.isAdded)
    }

    companion object {
        /** Taps the feed's school logo ("Switch school") and returns the schools menu it opens, laid out. */
        fun openSchoolsMenu(screen: MainScreen): SchoolsMenuBottomSheetDialog {
            // Collects every RootForTest in the view tree, depth-first, including roots nested
            // inside other views.
            fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
            // ContentDescription is a list of strings, so contains matches a whole entry, not part
            // of one. The search returns the first matching node depth-first.
            fun find(node: SemanticsNode): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Switch school") == true) node
                else node.children.firstNotNullOfOrNull { find(it) }
            screen.tap("Feed")
            val logo = roots(screen.activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
                ?: throw AssertionError("no school logo on the feed: " + screen.texts())
            // The !! throws if the found node has no click action.
            logo.config[SemanticsActions.OnClick].action!!()
            MainScreen.settle(screen.activity, 10)
            // single() throws if no schools sheet is present or more than one is.
            val sheet = screen.activity.supportFragmentManager.fragments.filterIsInstance<SchoolsMenuBottomSheetDialog>().single()
            MainScreen.layOut(sheet)
            return sheet
        }

        /** Taps the row of [list] that shows [name]. */
        fun tapRow(list: RecyclerView, name: String) {
            var row: View = MainScreen.textViews(list).first { it.text == name }
            // Climbs from the matched text view up to the list's direct child, so the click goes
            // to the whole row and not to the inner text.
            while (row.parent !== list) row = row.parent as View
            row.performClick()
        }
    }
}
