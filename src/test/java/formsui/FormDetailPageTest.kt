// J42: a form opened from the More tab (its onFormClick directions) shows its questions; sent without the required
// answer it stays open with the error, answered it is sent, the page goes back and the form is complete.
package formsui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.answers.FormStatus
import app.forms2.PendingFormsViewModel
import branelor.mappers.ModelMappers
import com.branelor.app.navigation.ActionMoreToFormDetail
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
        val below = screen.navController.currentDestination!!.id
        val form = forms(FormStatus.PENDING).first { it.attributes.name == "Science fair consent" }
        screen.navController.navigate(ActionMoreToFormDetail(form))
        MainScreen.settle(screen.activity)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Science fair consent", "Project title", "Anything we should know?")))

        // Sent without the required answer, the form stays open and pending.
        screen.tap("Submit")
        assertEquals(listOf("Science fair consent", "Winter concert volunteers"), forms(FormStatus.PENDING).map { it.attributes.name })

        // The user types the project title and sends the form: the page goes back and the form is complete.
        textFields(screen.activity.window.decorView).first().config[SemanticsActions.SetText].action!!(AnnotatedString("Growing beans in the dark"))
        MainScreen.settle(screen.activity, 10)
        screen.tap("Submit")
        assertEquals(below, screen.navController.currentDestination!!.id)
        assertEquals(listOf("Science fair consent", "Photo release"), forms(FormStatus.COMPLETED).map { it.attributes.name })
    }

    private fun textFields(view: View): List<SemanticsNode> =
        (if (view is RootForTest) fields(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { textFields(view.getChildAt(it)) } else emptyList())

    private fun fields(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap { fields(it) }
}
