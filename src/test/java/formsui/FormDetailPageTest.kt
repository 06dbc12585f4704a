// The More page and a class page's Forms list the guardian's pending forms; a tapped one opens the form detail with its questions;
// sent without the required answer it stays open with the question marked "Required" (not before Submit), answered it is sent, the page goes
// back and the form is complete. A choice question offers its options (unpicked, marked as a text one) and the picked ones are sent.
package formsui

import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.answers.FormStatus
import app.forms2.FormDetailsAction
import app.forms2.PendingFormsViewModel
import branelor.mappers.ModelMappers
import com.branelor.forms.ui.models.FormItemUI
import forms.GetFormsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import rooms.FormsApi
import server.MainScreen
import server.PlatformServerRule
import server.SignedIn
import server.awaitMainLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FormDetailPageTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    private fun forms(status: FormStatus): List<FormItemUI> = runBlocking {
        val list = PendingFormsViewModel(ModelMappers(), GetFormsUseCase(SignedIn(server).retrofit.create(FormsApi::class.java)))
        (list.sourceFactory.build(status).load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page).data.map { it as FormItemUI }
    }

    @Test
    fun aFormIsAnsweredAndSent() {
        val screen = MainScreen()
        screen.tap("Classrooms")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Grade 3 - Room 12" in screen.texts() }
        screen.tap("Grade 3 - Room 12")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Forms" in screen.texts() }
        val below = screen.navController.currentDestination!!.id
        screen.tap("Forms")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Science fair consent" in screen.texts() }
        screen.tap("Science fair consent")
        assertEquals(com.branelor.app.R.id.destination_form_detail, screen.navController.currentDestination!!.id)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Science fair consent", "Project title", "Anything we should know?")))

        // Sent without the required answer, the form stays open and pending, the question marked.
        screen.tap("Submit")
        assertEquals(1, screen.texts().count { it == "Required" })
        assertEquals(listOf("Science fair consent", "Winter concert volunteers"), forms(FormStatus.PENDING).map { it.attributes.name })

        // The user types the project title and sends the form: the page goes back and the form is complete.
        textFields(screen.activity.window.decorView).first().config[SemanticsActions.SetText].action!!(AnnotatedString("Growing beans in the dark"))
        MainScreen.settle(screen.activity, 10)
        screen.tap("Submit")
        assertEquals(below, screen.navController.currentDestination!!.id)
        assertEquals(listOf("Science fair consent", "Photo release"), forms(FormStatus.COMPLETED).map { it.attributes.name })
    }

    @Test
    fun aChoiceFormIsAnsweredAndSent() {
        val screen = MainScreen()
        screen.tap("More")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Winter concert volunteers" in screen.texts() || scroll(screen) }
        screen.tap("Winter concert volunteers")
        // Both choice questions offer their options, each question marked as required.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Tickets", "Snacks", "Stage setup", "I can come", "I can't come")))
        assertEquals(2, screen.texts().count { it == " *" })
        // One pick marks no other question before Submit; sent, the unpicked one is marked and nothing is sent; picked, the mark goes.
        screen.tap("I can come")
        MainScreen.settle(screen.activity, 10)
        assertTrue(screen.texts().toString(), "Required" !in screen.texts())
        screen.tap("Submit")
        assertEquals(1, screen.texts().count { it == "Required" })
        assertEquals(2, forms(FormStatus.PENDING).size)
        screen.tap("Snacks")
        screen.tap("Tickets")
        MainScreen.settle(screen.activity, 10)
        assertTrue(screen.texts().toString(), "Required" !in screen.texts())
        screen.tap("Submit")
        assertEquals(listOf("Science fair consent"), forms(FormStatus.PENDING).map { it.attributes.name })
        val sent = server.data.classForms.first { it.get("id").asString == "cf-303" }.getAsJsonArray("responses")[0].asJsonObject.getAsJsonArray("answers")
        assertEquals(listOf("cf-303-c2", "cf-303-c1", "cf-303-c4"), sent.map { it.asJsonObject.get("optionId").asString })
    }

    @Test
    fun moreOpensAPendingForm() {
        val screen = MainScreen()
        screen.tap("More")
        // The forms sit under the school's sections, below the screen's end: the user scrolls down to them.
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Science fair consent" in screen.texts() || scroll(screen) }
        // Only pending forms are listed; the completed one is not.
        assertTrue(screen.texts().toString(), "Photo release" !in screen.texts())
        screen.tap("Science fair consent")
        assertEquals(com.branelor.app.R.id.destination_form_detail, screen.navController.currentDestination!!.id)
        assertTrue(screen.texts().toString(), "Project title" in screen.texts())
    }

    @Test
    fun anOpenedFormsArgumentsSurviveTheSavedState() {
        val form = forms(FormStatus.PENDING).first()
        val parcel = Parcel.obtain()
        FormDetailsAction(form).arguments.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val saved = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = FormItemUI::class.java.classLoader }
        assertEquals(form, saved.getSerializable("form"))
    }

    /** Moves the More list down a step, back to its top once at its end (the forms may load after it got there); false. */
    private fun scroll(screen: MainScreen): Boolean {
        val list = roots(screen.activity.window.decorView).firstNotNullOfOrNull { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        val range = list.config[SemanticsProperties.VerticalScrollAxisRange]
        list.config[SemanticsActions.ScrollBy].action!!(0f, if (range.value() < range.maxValue()) 300f else -range.maxValue())
        return false
    }

    private fun scrollable(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            ?: node.children.firstNotNullOfOrNull { scrollable(it) }

    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun textFields(view: View): List<SemanticsNode> =
        (if (view is RootForTest) fields(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { textFields(view.getChildAt(it)) } else emptyList())

    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }
}
