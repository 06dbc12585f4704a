// A class's page (Classrooms tab, then the class) opens its classwork: the to-do tab lists what the ward has not
// turned in, the submitted tab what is, each row with its due or turned-in time and its files (a tap opens the viewer),
// from the server stand-in, and "See more" under long instructions (the merged lambda app.actions.a_2, case 28). Its class
// chip opens the class picker, and the class picked there is the one whose classwork the list loads (one with none says
// so, under the page's title); rows drawn again
// for another class show their own title first, their own files and buttons only.
package app.classwork.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.classes.selector.ClassesPickerDialog
import androidx.recyclerview.widget.RecyclerView
import com.branelor.app.R
import com.branelor.classwork.ui.ClassworkListFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import com.branelor.attachments.AttachmentViewerFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClassworkListViewModelTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    @Test
    fun theClassPageOpensItsClassworkByTab() {
        val classwork = openClasswork(MainScreen())
        val rows = classwork.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The to-do tab: the reading log and the Google Classroom poem, not yet turned in.
        awaitMainLooper({ rows(classwork, rows) }) { rows(classwork, rows).map { it.firstOrNull() } == listOf("Reading log", "Winter poem") }
        val toDo = rows(classwork, rows)
        assertTrue(toDo.toString(), "Due Dec 18, 2036 at 9:00 PM" in toDo[0])
        // "See more" shows under instructions that run past two lines (the reading log's), not under the poem's one line.
        val seeMore = (0..1).map { rows.scrollToPosition(it); MainScreen.settle(classwork.requireActivity(), 5); rows.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<View>(R.id.tv_show_more).visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE), seeMore)

        classwork.requireView().requireViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        awaitMainLooper({ server.requestLog }) { server.requestLog.any { it.startsWith("GET /v1/classes/c-21/classwork") && "FILTER_SUBMITTED" in it } }
        // The list changes under the tab: its rows are read once the submitted one shows.
        awaitMainLooper({ rows(classwork, rows) }) { rows(classwork, rows).map { it.firstOrNull() } == listOf("Leaf collage") }
        val submitted = rows(classwork, rows)
        assertTrue(submitted.toString(), "Turned in Dec 4, 2026 at 6:00 PM" in submitted[0])
        // Its files: the first listed with "+1 more"; a tap on it opens the attachment viewer.
        assertTrue(submitted.toString(), submitted[0].containsAll(listOf("leaf-guide.pdf", "+1 more")))
        val files = rows.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<RecyclerView>(R.id.recyclerViewAttachments)
        files.getChildAt(0).performClick()
        MainScreen.settle(classwork.requireActivity(), 10)
        assertTrue(classwork.parentFragmentManager.fragments.toString(), classwork.parentFragmentManager.fragments.last() is AttachmentViewerFragment)
    }

    @Test
    fun theClassChipPicksTheClassListed() {
        val classwork = openClasswork(MainScreen())
        val picker = pick(classwork, "Art - Grade 1")
        // The picked class's classwork is asked for, and the list shows it: Art has none, so its empty text shows.
        awaitMainLooper({ server.requestLog }) { MainScreen.settle(classwork.requireActivity(), 2); server.requestLog.any { it.startsWith("GET /v1/classes/c-22/classwork") } }
        val empty = classwork.requireView().requireViewById<TextView>(R.id.tv_empty)
        awaitMainLooper({ empty.isShown }) { MainScreen.settle(classwork.requireActivity(), 2); empty.isShown }
        assertEquals("No classwork yet" to "Classwork", empty.text.toString() to classwork.requireView().requireViewById<Toolbar>(R.id.toolbar).title.toString())
        // The empty view's image shows its placeholder art above the text.
        val image = classwork.requireView().requireViewById<android.widget.ImageView>(R.id.iv_empty)
        assertTrue(image.isShown && image.drawable != null)
        assertTrue(picker.isRemoving || !picker.isAdded)
        // Back to Room 12: the server (which answers holding its data's lock) answers its settings while the main looper
        // waits, then holds its classwork. The load shows the spinners as a tab's does, not "No classwork yet".
        val asked = server.requestLog.size
        pick(classwork, "Grade 3 - Room 12") { click -> synchronized(server.data) { click() } }
        repeat(250) { if (server.requestLog.drop(asked).none { "c-21/settings" in it }) Thread.sleep(20) }
        synchronized(server.data) {
            MainScreen.settle(classwork.requireActivity(), 10)
            val swipe = classwork.requireView().requireViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipe_refresh)
            val spinners = swipe.isRefreshing && classwork.requireView().requireViewById<View>(R.id.progress).isShown
            assertTrue(server.requestLog.drop(asked).toString(), spinners && !empty.isShown && !image.isShown)
        }
        val rows = classwork.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        awaitMainLooper({ rows(classwork, rows) }) { rows(classwork, rows).map { it.firstOrNull() } == listOf("Reading log", "Winter poem") }
    }

    @Test
    fun rowsPickedBackShowOnlyTheirOwnViews() {
        // Art gets a word hunt with a word list, to do, so that its row is drawn before Room 12's rows are again.
        server.data.assignments.add(server.data.assignments.first { it.get("id").asString == "as-511" }.deepCopy().apply {
            addProperty("id", "as-521"); addProperty("stream_id", "st-521"); addProperty("classId", "c-22"); addProperty("title", "Word hunt")
            add("attachments", com.google.gson.JsonParser.parseString(
                "[{\"id\": \"at-521-1\", \"fileName\": \"word-list.pdf\", \"url\": \"https://cdn.example.invalid/word-list.pdf\", \"mimeType\": \"application/pdf\", \"isFlagged\": false, \"thumbnails\": []}]"))
        })
        val classwork = openClasswork(MainScreen())
        val rows = classwork.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        rows(classwork, rows)
        pick(classwork, "Art - Grade 1")
        awaitMainLooper({ rows(classwork, rows) }) { rows(classwork, rows).map { it.firstOrNull() } == listOf("Word hunt") }
        assertTrue(rows(classwork, rows).toString(), "word-list.pdf" in rows(classwork, rows)[0])
        pick(classwork, "Grade 3 - Room 12")
        awaitMainLooper({ rows(classwork, rows) }) { rows(classwork, rows).map { it.firstOrNull() } == listOf("Reading log", "Winter poem") }
        // Each row begins with its title, shows no file of another row, and ends with its button; only the Classroom
        // poem shows the read-only chip, and no row a collapse button before anything is expanded.
        val shown = rows(classwork, rows)
        assertEquals(shown.toString(), listOf("Reading log", "Due Dec 18, 2036 at 9:00 PM"), shown[0].take(2))
        assertTrue(shown.toString(), shown.none { row -> row.any { "word-list" in it || Regex("\\+\\d+ more").matches(it) } })
        assertEquals(shown.toString(), listOf("View", "View"), shown.map { it.last() })
        assertEquals(shown.toString(), listOf(false, true), shown.map { "Read only" in it })
        assertTrue(shown.toString(), shown.none { "Collapse" in it })
    }

    companion object {
        /** The class chip, then the row of [className] in the class picker that opens, tapped (inside [around], if given)
         *  once the picker lists it: the picker. */
        fun pick(classwork: ClassworkListFragment, className: String, around: (() -> Unit) -> Unit = { it() }): ClassesPickerDialog {
            val chip = classwork.requireView().requireViewById<View>(R.id.chip)
            awaitMainLooper({ chip.isShown }) { MainScreen.settle(classwork.requireActivity(), 2); chip.isShown }
            chip.performClick()
            MainScreen.settle(classwork.requireActivity(), 10)
            val picker = classwork.requireActivity().supportFragmentManager.fragments.filterIsInstance<ClassesPickerDialog>().last()
            MainScreen.layOut(picker)
            fun root(view: View): RootForTest? =
                view as? RootForTest ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
            val root = root(picker.requireView())!!
            fun find(node: SemanticsNode, text: String): SemanticsNode? =
                if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node else node.children.firstNotNullOfOrNull { find(it, text) }
            fun texts(node: SemanticsNode): List<String> =
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
            var found: SemanticsNode? = null
            awaitMainLooper({ texts(root.semanticsOwner.unmergedRootSemanticsNode) }) {
                MainScreen.settle(classwork.requireActivity(), 2); found = find(root.semanticsOwner.unmergedRootSemanticsNode, className); found != null
            }
            var row = found!!
            while (row.config.getOrNull(SemanticsActions.OnClick) == null) row = row.parent!!
            around { row.config[SemanticsActions.OnClick].action!!(); MainScreen.settle(classwork.requireActivity(), 5) }
            return picker
        }

        /** Classrooms tab, the Room 12 class, its Classwork button: the list that opens. */
        fun openClasswork(screen: MainScreen): ClassworkListFragment {
            screen.tap("Classrooms")
            awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Grade 3 - Room 12" in screen.texts() }
            screen.tap("Grade 3 - Room 12")
            screen.tap("Classwork")
            return screen.currentFragment as? ClassworkListFragment ?: throw AssertionError(screen.currentFragment.toString())
        }

        /** The texts the list's rows show once loaded (the title first), each row scrolled to as a finger would. */
        fun rows(classwork: ClassworkListFragment, rows: RecyclerView): List<List<String>> {
            awaitMainLooper({ rows.adapter?.itemCount }) { MainScreen.settle(classwork.requireActivity(), 2); (rows.adapter?.itemCount ?: 0) > 0 }
            return (0 until rows.adapter!!.itemCount).map { position ->
                rows.scrollToPosition(position)
                MainScreen.settle(classwork.requireActivity(), 5)
                // A row not laid out (the list changing under a pick) reads as empty, so a wait goes on.
                val row = rows.findViewHolderForAdapterPosition(position)?.itemView ?: return@map emptyList()
                MainScreen.textViews(row).filter { it.isShown }.map { it.text.toString() }
            }
        }

        /** Taps the button of the row titled [title] (view, submit or open in Classroom): the screen it opens. */
        fun open(classwork: ClassworkListFragment, title: String): androidx.fragment.app.Fragment {
            val rows = classwork.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
            var position = -1
            awaitMainLooper({ rows(classwork, rows) }) { position = rows(classwork, rows).indexOfFirst { it.firstOrNull() == title }; position >= 0 }
            rows.scrollToPosition(position)
            MainScreen.settle(classwork.requireActivity(), 5)
            rows.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<android.view.View>(R.id.btn_add_score_line).performClick()
            MainScreen.settle(classwork.requireActivity())
            return classwork.parentFragmentManager.fragments.last()
        }
    }
}
