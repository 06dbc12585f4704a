/*
 * Drives the email verification view model against a freshly started SchoolPlatformServer through
 * a real Retrofit FormsApi, then checks the view model's result and the server's request log. Each
 * test instance builds its own server, API and view model as fields, and tearDown stops the server
 * after each test. Sending returns before the server has answered, so tests go through sendCode,
 * which waits for the request. Validation is awaited directly with runBlocking.
 */
package app.forms.details

import android.os.Looper
import app.forms.api.FormsApi
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormElementDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.FormsResponseDTO
import com.branelor.media.formsv2.provider.repository.remote.api.models.IconDTO
import com.fasterxml.jackson.databind.ObjectMapper
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory
import domain.FormUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.SchoolPlatformServer

// Before a signed submit the e-signature screen mails a one-time code and checks the code typed.
@RunWith(RobolectricTestRunner::class)
class EmailVerificationViewModelTest {
    private val server = SchoolPlatformServer.fromSettings().start()
    /**
     * The JSON:API converter is added before Gson, so Retrofit offers each body to it first and
     * falls back to Gson only when it declines.
     */
    private val api = Retrofit.Builder().baseUrl(server.baseUrl)
        .addConverterFactory(
            JSONAPIConverterFactory(ObjectMapper(), FormsResponseDTO::class.java, FormElementDTO::class.java, IconDTO::class.java)
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(FormsApi::class.java)
    /**
     * Both use cases share the one api and differ only in their FormUseCase constant.
     */
    private val viewModel = EmailVerificationViewModel(
        FormUseCase(api, FormUseCase.SEND_EMAIL_VERIFICATION),
        FormUseCase(api, FormUseCase.VALIDATE_EMAIL_OTP)
    )

    @After
    fun tearDown() = server.stop()

    /** Sends the code through the view model and runs the main looper until the server answered. */
    private fun sendCode(email: String, formId: String) {
        // This is the log's size before the send; the loop below stops as soon as it grows by one
        // entry.
        val answered = server.requestLog.size
        viewModel.sendEmailVerification(email, formId)
        // The loop polls up to 200 times, running queued main-looper work and sleeping 20 ms each
        // round, so it waits about four seconds at most. If nothing is answered it returns
        // silently, and the asserts that follow fail instead.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.requestLog.size > answered) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theMailedCodeConfirmsTheEmail() {
        sendCode("ana.parker@example.com", "7001")
        runBlocking { viewModel.validateEmailOtp("123456", "7001") }
        // A null result makes the left side null, which also fails against true.
        assertEquals(true, viewModel.result.value?.value)
        assertEquals(
            listOf("POST /api/v1/email_verification 200", "POST /api/v1/otp_verification 200"),
            server.requestLog
        )
    }

    @Test
    fun aWrongCodeOrNoMailedCodeIsNotConfirmed() {
        // No code has been mailed yet in this test, so even the code the first test confirms must
        // come back false.
        runBlocking { viewModel.validateEmailOtp("123456", "7001") }
        assertEquals(false, viewModel.result.value?.value)

        sendCode("ana.parker@example.com", "7001")
        runBlocking { viewModel.validateEmailOtp("654321", "7001") }
        assertEquals(false, viewModel.result.value?.value)
    }
}
