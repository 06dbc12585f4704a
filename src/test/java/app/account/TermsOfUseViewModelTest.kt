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
import android.util.Base64
import android.webkit.WebView
import android.widget.TextView
import com.branelor.media.settings.ui.ConsultTermsOfUseFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.UserRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.MainScreen
import server.PlatformServerRule
import server.awaitMainLooper
import usecase.PreferenceUseCase

// The terms of use as the signed-in user re-reads them (More, Settings, Terms of use): the platform's terms in the
// screen's WebView under its title; the view model's failed load leaves them empty.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class TermsOfUseViewModelTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server
    private val context = RuntimeEnvironment.getApplication() as Context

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
    fun showsTheTermsFromTheServer() {
        val screen = MainScreen()
        screen.tap("More")
        screen.tap("Settings")
        screen.tap("Terms of use")
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ConsultTermsOfUseFragment)
        // The page's title (id 2131363080).
        assertEquals("Terms of use", screen.currentFragment!!.requireView().findViewById<TextView>(2131363080)!!.text.toString())
        // The screen's WebView (id 2131363380 in fragment_consult_terms_of_use).
        val webView = screen.currentFragment!!.requireView().findViewById<WebView>(2131363380)
        awaitMainLooper({ shadowOf(webView).lastLoadedUrl }) { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl.substringAfter("base64,")
        assertEquals(server.data.termsOfUse, String(Base64.decode(page, Base64.DEFAULT)))
        assertTrue(server.requestLog.toString(), "GET /api/v1/terms_of_use 200" in server.requestLog)
    }

    @Test
    fun aFailedLoadLeavesTheTermsEmpty() {
        // Nothing serves this path, so the server answers 404 and the view model keeps its empty text.
        val terms = viewModel(server.baseUrl + "missing/").awaitTerms()
        assertEquals("", terms)
        assertEquals(listOf("GET /missing/api/v1/terms_of_use 404"), server.requestLog)
    }
}
