package app.documents.detail

import android.content.Context
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl
import app.remote2.FilesApi
import classes.usecases.GetCurrentClassUseCase
import com.branelor.app.R
import files.ChatUserHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import mapping.ModelMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.PlatformServerRule
import server.SignedIn
import server.awaitMainLooper

// A class's page (Classrooms tab, the class) opens its materials from the server stand-in: a folder opens in place,
// a folder's options sheet opens its details, the path strip opens a folder of the path again, the search field finds a file below, a file opens in the document preview, and its details show each field under its label. A document id the user may
// not see shows the details' error state. A photo opens as an image.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentDetailViewModelTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val context = RuntimeEnvironment.getApplication() as Context
    private val retrofit = SignedIn(server).retrofit
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val classes = SignedIn(server).classRepository(context, appScope)

    @After
    fun tearDown() = appScope.cancel()

    private fun viewModel(documentId: String): DocumentDetailViewModel {
        runBlocking { classes.loadClasses() }
        return DocumentDetailViewModel(
            AnalyticsTracker(AnalyticsClientImpl(context, 30 * 60 * 1000L, 101, "7.1.0"), 0),
            GetCurrentClassUseCase(classes),
            ChatUserHandler(retrofit.create(FilesApi::class.java)),
            ModelMapper(),
            SavedStateHandle(mapOf("documentId" to documentId)),
        )
    }

    private fun DocumentDetailViewModel.await(done: (DocumentDetailState) -> Boolean): DocumentDetailState {
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = DocumentDetailViewModel.currentState(this)
            if (done(state)) return state
            Thread.sleep(20)
        }
        return DocumentDetailViewModel.currentState(this)
    }

    @Test
    fun theClassMaterialsOpenFolderByFolder() {
        val screen = MainScreen()
        screen.tap("Classrooms")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Grade 3 - Room 12" in screen.texts() }
        screen.tap("Grade 3 - Room 12")
        screen.tap("Materials")
        // The class's materials folder: its folder with the count of what it holds, and its photo with its size.
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Class photo.jpg" in screen.texts() }
        assertEquals(listOf("Room 12 materials", "Spelling", "1 item", "Class photo.jpg", "900 B", "Room 12 materials", "Search"), screen.texts())

        // A row's more-options button opens its options sheet: a folder's has its details alone.
        tap(screen) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true }
        tap(screen) { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Details" } == true }
        assertEquals(R.id.destination_document_details, screen.navController.currentDestination?.id)
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Spelling" in screen.texts() }
        screen.activity.onBackPressedDispatcher.onBackPressed()
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Class photo.jpg" in screen.texts() }

        // The photo (the server's image/jpeg) opens as an image of the file, not in the online viewer.
        screen.tap("Class photo.jpg")
        assertEquals(R.id.destination_document_preview, screen.navController.currentDestination?.id)
        assertEquals(listOf<Any>(), webViews(screen.activity.window.decorView))
        assertTrue(screen.texts().toString(), shown { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Class photo.jpg") } != null)
        screen.activity.onBackPressedDispatcher.onBackPressed()
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Class photo.jpg" in screen.texts() }

        // The path strip above the list names the folders opened so far; its first one opens the materials again.
        screen.tap("Spelling")
        assertEquals(listOf("Room 12 materials", "›", "Spelling", "Spelling words week 15.pdf", "50.0 KB", "Spelling", "Search"), screen.texts())
        screen.tap("Room 12 materials")
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Class photo.jpg" in screen.texts() }
        // A search that finds nothing says so; the search field finds the file in the folder below, as the path's last entry.
        screen.textField()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("zebra"))
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "No results found" in screen.texts() }
        screen.textField()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("week"))
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Spelling words week 15.pdf" in screen.texts() }
        assertEquals(listOf("Room 12 materials", "›", "week", "Spelling words week 15.pdf", "Room 12 materials"), screen.texts())
        screen.tap("Spelling words week 15.pdf")
        assertEquals(R.id.destination_document_preview, screen.navController.currentDestination?.id)
        assertTrue(screen.texts().toString(), "Spelling words week 15.pdf" in screen.texts())
        // The preview's body is a web view with the file in the online viewer (Robolectric's web view draws no page).
        val web = webViews(screen.activity.window.decorView).single()
        assertEquals("https://docs.google.com/viewerng/viewer?url=https%3A%2F%2Fcdn.example.invalid%2Fmaterials%2Fspelling-15.pdf&embedded=true",
            shadowOf(web).lastLoadedUrl)

        // The bar's options open the sheet (a window of its own); its Details row opens the document's details.
        tap(screen) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More options") == true }
        tap(screen) { it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "Details" } == true }
        assertEquals(R.id.destination_document_details, screen.navController.currentDestination?.id)
        // The details panel names each field above its value.
        awaitMainLooper({ screen.texts() }) { MainScreen.settle(screen.activity, 2); "Shared with" in screen.texts() }
        assertEquals(listOf("Title", "Spelling words week 15.pdf", "Shared with", "LO", "Luis Ortiz", "l.ortiz@example.com", "Groups",
            "Grade 3 - Room 12", "File size", "50.0 KB", "Created", "2026-12-07T08:00:00Z", "Spelling words week 15.pdf"), screen.texts())
    }

    /** The first node of any window the app shows that [match]es. */
    private fun shown(match: (SemanticsNode) -> Boolean): SemanticsNode? {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(view: android.view.View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull { find(it) }
        return views.filterIsInstance<android.view.View>().flatMap { roots(it) }
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** Taps the first node of any window the app shows that [match]es, as a finger would: its nearest clickable node. */
    private fun tap(screen: MainScreen, match: (SemanticsNode) -> Boolean) {
        var node: SemanticsNode? = shown(match) ?: throw AssertionError("not shown")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        MainScreen.settle(screen.activity)
    }

    private fun webViews(view: android.view.View): List<android.webkit.WebView> =
        (if (view is android.webkit.WebView) listOf(view) else emptyList()) +
            (if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList())

    @Test
    fun anUnknownDocumentShowsTheError() {
        val state = viewModel("9999").await { it.isError }
        assertTrue(state.isError)
        assertEquals(0L, state.documentDetail.id)
    }
}
