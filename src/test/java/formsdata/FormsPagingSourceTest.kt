package formsdata

import android.content.Context
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.forms.api.FormsApi
import app.forms.api.FormsLocalStore
import app.locale.GetCurrentLocaleUseCase
import app.repository.AppStorage
import app.support.Cache
import app.sync3.SharedDelegate
import com.branelor.media.formsv2.details.models.FormV2UI
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import currentschool.GetCurrentSchoolUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import schoolsettings.SetCurrentSchoolUseCase
import server.SchoolPlatformServer

// J39: the forms v2 list pages through the current school's forms for the mobile app, newest first, narrowed by the search text.
@RunWith(RobolectricTestRunner::class)
class FormsPagingSourceTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context

    /** Wired as the forms component wires the list's factory: the JSON:API converter for forms, elements and icons. */
    private val factory = run {
        val api = Retrofit.Builder().baseUrl(server.baseUrl)
            .addConverterFactory(
                JSONAPIConverterFactory(
                    ObjectMapper(), FormsResponseDTO::class.java, FormElementDTO::class.java, IconDTO::class.java
                )
            )
            .build().create(FormsApi::class.java)
        FormsDataSourceFactory(
            Cache(api, FormsLocalStore(), SharedDelegate()), GetCurrentSchoolUseCase(context),
            GetCurrentLocaleUseCase(AppStorage(context)),
        )
    }

    @After
    fun tearDown() = server.stop()

    private fun load(page: Int?): LoadResult<Int, FormV2UI> = runBlocking {
        factory.createFormsDataSource().load(LoadParams.Refresh(page, 50, false))
    }

    @Test
    fun theCurrentSchoolsMobileFormsNewestFirstNarrowedBySearch() {
        runBlocking { SetCurrentSchoolUseCase(context).execute(101) }
        val first = load(null) as LoadResult.Page
        assertEquals(listOf("Volunteer sign-up", "Field trip permission", "Lunch account request"), first.data.map { it.name })
        assertEquals(null to null, first.prevKey to first.nextKey)
        factory.query = "trip"
        assertEquals(listOf("7001"), (load(null) as LoadResult.Page).data.map { it.id })
        val second = load(2) as LoadResult.Page
        assertEquals(1 to emptyList<FormV2UI>(), second.prevKey to second.data)
    }

    @Test
    fun aSchoolThePlatformDoesNotKnowFailsTheList() {
        runBlocking { SetCurrentSchoolUseCase(context).execute(999) }
        assertTrue(load(null) is LoadResult.Error)
    }
}
