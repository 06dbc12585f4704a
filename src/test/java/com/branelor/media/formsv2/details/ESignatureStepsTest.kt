package com.branelor.media.formsv2.details

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.survey.ui.SignatureHolder
import com.branelor.app.R
import com.branelor.core.ui.customviews.OtpView
import com.branelor.media.formsv2.ui.FormsV2ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule

// A form of the More menu's "School forms" with a signature question: the signature row opens the disclosure,
// accepting it opens the e-mail step, which mails a one-time code (server stand-in) and checks the code typed; the form
// then holds the approval and the verified address for its signed submit.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ESignatureStepsTest {
    @get:Rule val platform = PlatformServerRule(formsHosts = true)
    private val server get() = platform.server

    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    /** Opens the forms list's "Lunch account request", once [beforeOpening] has run, and accepts its signature's disclosure. */
    private fun acceptDisclosure(screen: MainScreen, beforeOpening: () -> Unit = {}): Pair<FormV2DetailsFragment, ESignatureDisclosureAgreementFragment> {
        screen.tap("More")
        screen.tap("School forms")
        val forms = (screen.currentFragment as FormsV2ListFragment).requireView().recyclerView()!!
        repeat(40) { if (forms.childCount < 3) settle(screen.activity, 5) }
        beforeOpening()
        (0 until forms.childCount).map { forms.getChildAt(it) }.single { MainScreen.textViews(it).first().text == "Lunch account request" }.performClick()
        settle(screen.activity)

        // The signature question is the form's last: the list is scrolled down to it. Its row offers the disclosure.
        val form = screen.currentFragment as FormV2DetailsFragment
        val questions = form.requireView().recyclerView()!!
        repeat(40) { if ((questions.adapter?.itemCount ?: 0) < 3) settle(screen.activity, 5) }
        questions.scrollToPosition(questions.adapter!!.itemCount - 1)
        settle(screen.activity, 10)
        val signature = (0 until questions.childCount).map { questions.getChildViewHolder(questions.getChildAt(it)) }.filterIsInstance<SignatureHolder>().single()
        signature.binding.button.performClick()
        settle(screen.activity)
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ESignatureDisclosureAgreementFragment)
        val disclosure = screen.currentFragment as ESignatureDisclosureAgreementFragment
        disclosure.requireView().requireViewById<View>(R.id.button).performClick()
        settle(screen.activity)
        return form to disclosure
    }

    @Test
    fun theDisclosureIsAcceptedAndTheSignersEmailVerified() {
        val screen = MainScreen()
        val refusal = screen.activity.getString(R.string.message_0291)
        acceptDisclosure(screen)

        // The e-mail step follows: the address gets the code, the code typed is checked.
        assertTrue(screen.currentFragment.toString(), screen.currentFragment is ESignatureEmailValidationFragment)
        val step = screen.currentFragment!!.requireView()
        step.requireViewById<EditText>(R.id.et_answer).setText("ana.parker@example.com")
        step.requireViewById<View>(R.id.action_button).performClick()
        repeat(40) { if ("POST /api/v1/email_verification 200" !in server.requestLog) settle(screen.activity, 5) }
        assertTrue(server.requestLog.toString(), "POST /api/v1/email_verification 200" in server.requestLog)
        // A wrong code is refused: the step stays and says so.
        step.requireViewById<OtpView>(R.id.label_five).editTexts.forEachIndexed { i, digit -> digit.setText("000000"[i].toString()) }
        step.requireViewById<View>(R.id.action_button).performClick()
        repeat(40) { if (MainScreen.textViews(screen.activity.window.decorView).none { it.text.toString() == refusal }) settle(screen.activity, 5) }
        assertTrue(screen.currentFragment is ESignatureEmailValidationFragment)
        val said = MainScreen.textViews(screen.activity.window.decorView).filter { it.text.toString() == refusal && it.isShown }
        assertTrue(said.map { "${it.width}x${it.height} color=${Integer.toHexString(it.currentTextColor)} vis=${it.getGlobalVisibleRect(android.graphics.Rect())}" }.toString(),
            said.any { it.width > 0 && it.height > 0 && it.currentTextColor ushr 24 != 0 && it.getGlobalVisibleRect(android.graphics.Rect()) })
        step.requireViewById<OtpView>(R.id.label_five).editTexts.forEachIndexed { i, digit -> digit.setText("123456"[i].toString()) }
        step.requireViewById<View>(R.id.action_button).performClick()
        repeat(40) { if (screen.currentFragment !is FormV2DetailsFragment) settle(screen.activity, 5) }
        settle(screen.activity)

        val form = screen.currentFragment as FormV2DetailsFragment
        assertEquals("ana.parker@example.com", form.viewModel.validatedEmail)
        assertTrue(form.viewModel.approvedAt("43")!!.isNotEmpty())
        assertTrue(server.requestLog.toString(), "POST /api/v1/otp_verification 200" in server.requestLog)
    }

    // Under a locale that writes other digits, the times sent to the server are still in Latin ones.
    @Test
    fun theSignatureTimesAreWrittenInLatinDigits() {
        val screen = MainScreen()
        val serverTime = Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3}[+-][0-9]{4}")
        val locale = java.util.Locale.getDefault()
        try {
            val (form, disclosure) = acceptDisclosure(screen) { java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG")) }
            assertTrue(disclosure.approvedAt, serverTime.matches(disclosure.approvedAt))
            assertTrue(form.viewModel.viewedAt, serverTime.matches(form.viewModel.viewedAt))
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }
}
