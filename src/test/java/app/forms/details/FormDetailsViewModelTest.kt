package app.forms.details

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.assignment.listeners.FragmentBackPressedCallback
import app.survey.ui.ButtonHolder
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule

// The More menu's "School forms" opens the school's forms v2 list; a form tapped there opens with its questions.
// Its questions show their titles once (a choice's over its options' labels), its footer its Submit button and privacy label. Sent without its required answers it stays open, marks them and sends nothing; answered, it is sent and the list shows again.
// A search that finds no form shows the empty view.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormDetailsViewModelTest {
    @get:Rule val platform = PlatformServerRule(formsHosts = true)
    private val server get() = platform.server

    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }

    /** The More menu's "School forms" list, once its forms show. */
    private fun formsList(screen: MainScreen): RecyclerView {
        screen.tap("More")
        screen.tap("School forms")
        val list = (screen.currentFragment as FormsV2ListFragment).requireView().recyclerView()!!
        repeat(40) { if (list.childCount < 3) settle(screen.activity, 5) }
        return list
    }

    /** The list's second form (7001), given [elements] (a JSON array), once its questions are loaded. */
    private fun openFormWith(elements: String): Pair<MainScreen, FormV2DetailsFragment> {
        server.data.forms.first { it.get("id").asString == "7001" }.add("elements", com.google.gson.JsonParser.parseString(elements))
        val screen = MainScreen()
        rows(formsList(screen))[1].itemView.performClick()
        settle(screen.activity)
        val form = screen.currentFragment as FormV2DetailsFragment
        repeat(40) { if (form.viewModel.formQuestions.value.isEmpty()) settle(screen.activity, 5) }
        return screen to form
    }

    @Test
    fun aListedFormIsAnsweredAndSent() {
        val screen = MainScreen()
        val list = formsList(screen)
        val names = rows(list).map { MainScreen.textViews(it.itemView).first().text.toString() }
        assertEquals(listOf("Volunteer sign-up", "Field trip permission", "Lunch account request"), names)

        rows(list)[1].itemView.performClick()
        settle(screen.activity)
        val form = screen.currentFragment as FormV2DetailsFragment
        repeat(40) { if (form.viewModel.formQuestions.value.isEmpty()) settle(screen.activity, 5) }
        val questions = form.viewModel.formQuestions.value
        assertEquals(listOf("Trip details", "Student name", "May your child join the trip?", "Contact e-mail", "How excited is your child?"),
            questions.map { if (it is questions.HeaderQuestion) it.title else (it as survey.SurveyQuestion).text })
        val questionList = form.requireView().recyclerView()!!
        val submit = { questionList.scrollToPosition(questions.size); settle(screen.activity, 10)
            rows(questionList).filterIsInstance<ButtonHolder>().single().binding.button.performClick(); settle(screen.activity) }

        // A text question's row shows the question itself.
        val nameRow = { questionList.scrollToPosition(1); settle(screen.activity, 10)
            rows(questionList).filterIsInstance<app.survey.ui.PlainHolder>().single().binding }
        assertTrue(nameRow().captionText.text.toString(), nameRow().captionText.text.startsWith("Student name"))

        // A choice question's row shows the question once, over its options' own labels.
        questionList.scrollToPosition(2); settle(screen.activity, 10)
        val choice = rows(questionList).filterIsInstance<app.survey.ui.RadioHolder>().single().itemView
        val shown = MainScreen.textViews(choice).map { it.text.toString() }
        assertEquals(shown.toString(), 1, shown.count { "May your child join the trip?" in it })
        assertTrue(shown.toString(), shown.containsAll(listOf("Yes", "No")))

        // The footer names its button and the privacy policy label under it.
        questionList.scrollToPosition(questions.size); settle(screen.activity, 10)
        val footer = rows(questionList).filterIsInstance<ButtonHolder>().single().binding
        assertEquals(listOf("Submit", "Privacy policy"), listOf(footer.button, footer.label).map { (it as android.widget.TextView).text.toString() })

        // Without the required answers the form stays open, nothing is sent, and the unanswered row shows its error.
        submit()
        assertTrue(screen.currentFragment is FormV2DetailsFragment)
        assertTrue(server.requestLog.toString(), server.requestLog.none { it.startsWith("POST /api/v1/forms/") })
        assertEquals(View.VISIBLE, nameRow().actionHolder.container.visibility)

        (questions[1] as questions.TextQuestion).answer = "Mia Parker"
        (questions[2] as questions.RadioQuestion).options.first { it.label == "Yes" }.selected = true
        (questions[4] as questions.SliderQuestion).apply { hasValue = true; currentValue = 4 }
        submit()
        repeat(40) { if (screen.currentFragment !is FormsV2ListFragment) settle(screen.activity, 5) }
        val sent = server.data.forms.first { it.get("id").asString == "7001" }.getAsJsonArray("responses").single().asJsonObject
        assertEquals(listOf("31" to "", "32" to "Mia Parker", "33" to "7", "35" to "4"), sent.getAsJsonArray("answers").map {
            val answer = it.asJsonObject
            answer.get("element_id").asString to (answer.get("answer_text") ?: answer.get("element_choice_id")).asString
        })
        // The form is done: the screen goes back to the list.
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is FormsV2ListFragment)

        // A search that finds no form shows the list's empty view in its place.
        val listScreen = screen.currentFragment as FormsV2ListFragment
        val empty = listScreen.requireView().findViewById<View>(com.branelor.media.formsv2.R.id.formsNoPosts)!!
        assertEquals(View.GONE, empty.visibility)
        listScreen.searchView.setQuery("no such form", false)
        repeat(40) { if (empty.visibility != View.VISIBLE) settle(screen.activity, 5) }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, listScreen.requireView().recyclerView()!!.visibility)
    }

    // The form screen's back callback leaves the form, after the confirmation, for the list.
    @Test
    fun backLeavesTheForm() {
        val screen = MainScreen()
        val list = formsList(screen)
        rows(list)[1].itemView.performClick()
        settle(screen.activity)
        val form = screen.currentFragment as FormV2DetailsFragment
        repeat(40) { if (form.viewModel.questions.value.isEmpty()) settle(screen.activity, 5) }
        FragmentBackPressedCallback(form, 6).handleOnBackPressed()
        settle(screen.activity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is FormsV2ListFragment)
    }

    // In a form with more text questions than fit, typing in one after scrolling changes only that question's answer.
    @Test
    fun typingAfterScrollingChangesOnlyThatQuestion() {
        val (screen, form) = openFormWith((1..10)
            .joinToString(",", "[", "]") { """{ "id": "${60 + it}", "element_type": "text", "title": "Child $it", "page": 1, "position": $it }""" })
        val questionList = form.requireView().recyclerView()!!
        // The list is dragged down a little at a time, as a finger would, so rows scrolled off are reused.
        val field = { position: Int -> repeat(40) { if (questionList.findViewHolderForAdapterPosition(position) == null) { questionList.scrollBy(0, 100); settle(screen.activity, 2) } }
            (questionList.findViewHolderForAdapterPosition(position) as app.survey.ui.PlainHolder).binding.inputField }
        field(0).setText("Mia Parker")
        field(9).setText("Leo Parker")
        assertEquals(listOf("Mia Parker") + List(8) { "" } + "Leo Parker",
            form.viewModel.formQuestions.value.map { (it as questions.TextQuestion).answer })
    }

    // A photo picked for a file question while the screen turns (the activity is recreated) is attached to that question, once.
    @Test
    fun aPhotoPickedWhileTheScreenTurnsIsAttached() {
        val (screen, form) = openFormWith("""[{ "id": "61", "element_type": "file_upload", "title": "Trip photo", "page": 1, "position": 1 }]""")
        shadowOf(screen.activity).clearNextStartedActivities()
        (rows(form.requireView().recyclerView()!!).filterIsInstance<app.survey.ui.FileUploadHolder>().single().binding.btnSignin as View).performClick()
        val picker = shadowOf(screen.activity).nextStartedActivityForResult.intent
        assertEquals("android.provider.action.PICK_IMAGES", picker.action)
        // The picker is open when the activity is recreated; its result comes to the new one.
        var turned: android.app.Activity? = null
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback { activity, stage -> if (stage == Stage.CREATED) turned = activity }
        screen.activity.recreate()
        settle(screen.activity, 5)
        val photo = java.io.File(screen.activity.cacheDir, "trip.jpg").apply { writeText("jpeg") }
        shadowOf(turned!!).receiveResult(picker, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        settle(turned!!, 20)
        val files = (form.viewModel.formQuestions.value.single() as questions.FileUploadQuestion).files
        assertEquals(1, files.size)
        // Turned once more, the screen keeps it attached once.
        turned!!.recreate()
        settle(turned!!, 20)
        assertEquals(1, files.size)
    }
}
