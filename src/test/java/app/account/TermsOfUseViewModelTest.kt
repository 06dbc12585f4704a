package app.account

import android.content.Context
import android.os.Looper
import app.auth.local.UserCacheStore
import app.auth.local.UserLocalDataSource
import app.auth.local.UserSettings
import app.auth3.UserRepository
import app.auth4.AuthService
import kotlinx.coroutines.sync.Mutex
import mapping.ChatTextFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.UserRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.SchoolPlatformServer
import usecase.PreferenceUseCase

// J24: the terms-of-use screen's view model loads the platform's terms (HTML) from the server once; a failed load leaves them empty.
@RunWith(RobolectricTestRunner::class)
class TermsOfUseViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context

    @After
    fun tearDown() = server.stop()

    private fun viewModel(baseUrl: String): TermsOfUseViewModel {
        val api = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(AuthService::class.java)
        val remote = UserRepositoryImpl(api, object : ChatTextFormatter {
            override fun echo(history: Long): Long = history
        }, Mutex(), Mutex())
        val local = UserLocalDataSource(UserCacheStore(Mutex(), Mutex()), UserSettings(context))
        val users = UserRepository(remote, local, Mutex(), Mutex(), Mutex(), Mutex())
        // Kind 1 reads the terms of use, as the screen's provider builds it.
        return TermsOfUseViewModel(PreferenceUseCase(users, 1))
    }

    /** Runs the main looper until the terms arrive or the time is up. */
    private fun TermsOfUseViewModel.awaitTerms(): String {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (termsOfUse.value.isNotEmpty()) return termsOfUse.value
            Thread.sleep(20)
        }
        return termsOfUse.value
    }

    @Test
    fun loadsTheTermsFromTheServer() {
        val terms = viewModel(server.baseUrl).awaitTerms()
        assertEquals("<h1>Terms of use</h1><p>Use the school app for school matters only. Be kind.</p>", terms)
        assertEquals(listOf("GET /api/v1/terms_of_use 200"), server.requestLog)
    }

    @Test
    fun aFailedLoadLeavesTheTermsEmpty() {
        // Nothing serves this path, so the server answers 404 and the view model keeps its empty text.
        val terms = viewModel(server.baseUrl + "missing/").awaitTerms()
        assertEquals("", terms)
        assertEquals(listOf("GET /missing/api/v1/terms_of_use 404"), server.requestLog)
    }
}
