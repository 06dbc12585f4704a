package app.documents.detail

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsTracker
import app.remote2.FilesApi
import classes.usecases.GetCurrentClassUseCase
import files.ChatUserHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import mapping.ModelMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.SchoolPlatformServer
import server.SignedIn
import app.analytics3.AnalyticsTracker as AnalyticsClientImpl

// J47: a document opened from the selected class's materials: its details come from the server; an id
// the user may not see shows the error state.
@RunWith(RobolectricTestRunner::class)
class DocumentDetailViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    private val retrofit = SignedIn(server).retrofit
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val classes = SignedIn(server).classRepository(context, appScope)

    @After
    fun tearDown() {
        appScope.cancel()
        server.stop()
    }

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
    fun showsTheDocumentOfTheSelectedClass() {
        val state = viewModel("7202").await { it.documentDetail.id != 0L }
        assertEquals("Spelling words week 15.pdf", state.documentDetail.name)
        assertEquals("50.0 KB", state.documentDetail.size)
        assertEquals("Luis Ortiz", state.documentDetail.owner.name)
        assertEquals("Grade 3 - Room 12", state.documentDetail.groups)
        assertTrue(state.roomId.isNotEmpty())
        assertFalse(state.isLoading || state.isError)
    }

    @Test
    fun anUnknownDocumentShowsTheError() {
        val state = viewModel("9999").await { it.isError }
        assertTrue(state.isError)
        assertEquals(0L, state.documentDetail.id)
    }
}
