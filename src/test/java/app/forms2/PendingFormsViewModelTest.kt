/*
 * Builds PendingFormsViewModel over a GetFormsUseCase whose FormsApi comes from SignedIn for a
 * given token. Each test then calls the paging source built for a status directly, with one
 * refresh load of 20. Each test instance starts its own server, and tearDown stops it afterwards.
 * names casts the result to a Page, so an Error result throws a cast failure instead of failing an
 * assertion.
 */
package app.forms2

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.answers.FormStatus
import branelor.mappers.ModelMappers
import com.branelor.forms.ui.models.FormItemUI
import forms.GetFormsUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rooms.FormsApi
import server.SchoolPlatformServer
import server.SignedIn

// The rooms forms lists page through the signed-in guardian's class forms, pending or completed, narrowed by the search.
@RunWith(RobolectricTestRunner::class)
class PendingFormsViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()

    @After
    fun tearDown() = server.stop()

    private fun viewModel(token: String) =
        PendingFormsViewModel(ModelMappers(), GetFormsUseCase(SignedIn(server, token).retrofit.create(FormsApi::class.java)))

    private fun names(result: LoadResult<String, Any>) =
        (result as LoadResult.Page).data.map { (it as FormItemUI).attributes.name }

    /**
     * runBlocking runs the suspend load on the test thread; the null key asks for the first page.
     */
    private fun load(vm: PendingFormsViewModel, status: FormStatus) = runBlocking {
        vm.sourceFactory.build(status).load(LoadParams.Refresh(null, 20, false))
    }

    @Test
    fun pendingAndCompletedFormsNewestFirstAndTheSearchReloads() {
        val vm = viewModel("seed-token-ann")
        assertEquals(listOf("Science fair consent", "Winter concert volunteers"), names(load(vm, FormStatus.PENDING)))
        val completed = load(vm, FormStatus.COMPLETED)
        assertEquals(listOf("Photo release"), names(completed))
        assertEquals(FormStatus.COMPLETED, ((completed as LoadResult.Page).data.single() as FormItemUI).responseStatus)
        // The source is captured before the search; search must mark it invalid, and a freshly
        // built source then returns only the match.
        val shown = vm.sourceFactory.pagingSource!!
        vm.search("concert")
        assertTrue(shown.invalid)
        assertEquals(listOf("Winter concert volunteers"), names(load(vm, FormStatus.PENDING)))
    }

    @Test
    fun aRefusedTokenFailsTheList() {
        // The load is not passed through names here, so an Error result reaches the assertion
        // instead of failing a cast.
        assertTrue(load(viewModel("no-such-token"), FormStatus.PENDING) is LoadResult.Error)
    }
}
