/*
 * Checks that when the platform refuses to save the terms' acceptance, TermsOfUseViewModel shows
 * its error dialog, sets no navigation, and the stored user is still flagged to accept. The view
 * model is wired from real use cases over a signed-in Retrofit client and one shared auth user
 * store. Teardown cancels the app scope before stopping the server.
 */
package app.shared.utils

import android.content.Context
import app.auth.GetAuthUserUseCase
import app.auth4.AuthService
import app.model.ClassInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rooms.InitRoomsUseCase
import app.rooms.RoomsUserStore
import com.branelor.rooms.info.provider.repository.remote.api.RoomsInfoApi
import server.SchoolPlatformServer
import server.SignedIn
import server.awaitMainLooper

// A refused save of the terms' acceptance shows the error dialog and goes nowhere (accepting from the start:
// com.branelor.auth.login.ui.TermsOfUseStartTest).
@RunWith(RobolectricTestRunner::class)
class TermsOfUseOnboardingTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * SupervisorJob keeps one failed child from cancelling the rest. The scope is cancelled in
     * tearDown, so work launched by the view model does not outlive the server.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One instance is shared by every use case, so the user saved in the test is the one they read
     * and the one mustAccept checks.
     */
    private val authUser = GetAuthUserUseCase()

    @After
    fun tearDown() {
        appScope.cancel()
        server.stop()
    }

    /**
     * Each call builds a new SignedIn and its Retrofit client. Here it is called only after the
     * test has saved its user.
     */
    private fun viewModel(): TermsOfUseViewModel {
        val signedIn = SignedIn(server)
        val api = signedIn.retrofit.create(AuthService::class.java)
        return TermsOfUseViewModel(AuthUserExistsUseCase(authUser), AcceptTermsOfUseUseCase(authUser, api), context,
            LogoutAndClearDataUseCase(authUser, signedIn.userRepository(context), app.auth3.MelroZoHelper(context)),
            InitRoomsUseCase(signedIn.retrofit.create(RoomsInfoApi::class.java), authUser, RoomsUserStore()), appScope)
    }

    /**
     * Reads the first user the flow emits; the !! throws if no user is stored.
     */
    private fun mustAccept() = runBlocking { authUser.userFlow().first()!!.mustAcceptTermsOfUse }


    @Test
    fun aRefusedSaveShowsTheErrorAndStays() {
        // The signed-in token is Ann's, the stored user someone else: the platform refuses the save.
        authUser.save(ClassInfo(accessToken = "seed-token-ann", userId = "5b9d4e11-teacher-ortiz", mustAcceptTermsOfUse = true))
        val viewModel = viewModel()
        viewModel.acceptTermsOfUse()
        awaitMainLooper({ viewModel.error.value }) { viewModel.dialogVisible.value }
        assertTrue(viewModel.error.value != null)
        assertNull(viewModel.navigation.value)
        // The refused save leaves the stored flag set.
        assertEquals(true, mustAccept())
    }
}
