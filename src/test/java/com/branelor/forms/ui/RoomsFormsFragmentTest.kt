package com.branelor.forms.ui

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.forms2.FormViewHolder
import com.branelor.app.R
import com.branelor.forms.ui.details.RoomsFormsDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.MainScreen
import server.MainScreen.Companion.settle
import server.PlatformServerRule
import survey.question.adapter.MultipleChoiceHolder
import survey.question.adapter.OptionsHolder

// The More menu's "Class forms" opens the guardian's class forms: the pending page lists her pending forms from the
// server stand-in, and a form tapped there opens its details; a form's choice questions offer their options (a dropdown
// of several, checkboxes or a dropdown, radio buttons of one), and the picked ones are sent.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoomsFormsFragmentTest {
    @get:Rule val platform = PlatformServerRule()
    private val server get() = platform.server

    private fun View.recyclerView(): RecyclerView? =
        this as? RecyclerView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).recyclerView() } }

    /** More → Class forms: the screen's first tab, the pending page's list, once its two forms are listed. */
    private fun pendingForms(screen: MainScreen): RecyclerView {
        screen.tap("More")
        screen.tap("Class forms")
        val forms = screen.currentFragment as RoomsFormsFragment
        val pending = forms.childFragmentManager.fragments.filterIsInstance<RoomsPendingFormsFragment>().single().requireView().recyclerView()!!
        repeat(40) { if (pending.childCount < 2) settle(screen.activity, 5) }
        return pending
    }

    @Test
    fun aTappedPendingFormOpensItsDetails() {
        val screen = MainScreen()
        val pending = pendingForms(screen)
        val rows = (0 until pending.childCount).map { pending.getChildViewHolder(pending.getChildAt(it)) as FormViewHolder }
        val names = rows.map { MainScreen.textViews(it.itemView).map { view -> view.text.toString() } }
        assertEquals(names.toString() + server.requestLog, 2, names.size)
        assertTrue(names.toString(), "Science fair consent" in names[0] && "Winter concert volunteers" in names[1])

        rows[0].binding.channelImage.performClick()
        settle(screen.activity)
        val details = screen.currentFragment as RoomsFormsDetailsFragment
        repeat(40) { if (MainScreen.textViews(details.requireView()).none { it.text.toString() == "Science fair consent" }) settle(screen.activity, 5) }
        assertTrue(MainScreen.textViews(details.requireView()).map { it.text.toString() }.toString(),
            MainScreen.textViews(details.requireView()).any { it.text.toString() == "Science fair consent" })
    }

    @Test
    fun aChoiceFormIsAnsweredAndSent() {
        // Its checkbox question is required here, so Submit waits on a box too.
        server.data.classForms.first { it.get("id").asString == "cf-303" }.getAsJsonArray("elements")[2].asJsonObject.addProperty("required", true)
        val screen = MainScreen()
        val pending = pendingForms(screen)
        (pending.getChildViewHolder(pending.getChildAt(1)) as FormViewHolder).binding.channelImage.performClick()
        settle(screen.activity)
        val details = screen.currentFragment as RoomsFormsDetailsFragment
        val questions = details.views!!.listView
        repeat(40) { if (questions.childCount < 3) settle(screen.activity, 5) }
        val rows = (0 until questions.childCount).map { questions.getChildViewHolder(questions.getChildAt(it)) }
        val (several, checks) = rows.filterIsInstance<MultipleChoiceHolder>().map { it.binding }
        val single = rows.filterIsInstance<OptionsHolder>().single().itemView
        val radios = MainScreen.textViews(single).filterIsInstance<RadioButton>()
        assertEquals(listOf("I can come", "I can't come"), radios.map { it.text.toString() })
        // The single choice question's number and title stand above its options.
        val at = listOf(R.id.number_view_05d5, R.id.question_view_05d3, R.id.radio_group_03fb).map { single.findViewById<View>(it)!!.let { v -> (v.parent as ViewGroup).indexOfChild(v) } }
        assertEquals(at.sorted(), at)

        val submit = details.views!!.primaryView
        assertFalse(submit.isEnabled)

        // The dropdown opens on its toggle; two options are picked and one taken off again, the count follows.
        (several.btnSignin as View).performClick()
        assertEquals("Select options", (several.btnSignin as TextView).text.toString())
        val options = several.dataCodeLayout as RecyclerView
        repeat(40) { if (options.childCount < 3) settle(screen.activity, 5) }
        fun boxes() = (0 until options.childCount).map { options.getChildAt(it) as TextView }.filter { it.isAttachedToWindow }
        assertEquals(listOf("Tickets", "Snacks", "Stage setup"), boxes().map { it.text.toString() })
        for (title in listOf("Snacks", "Stage setup", "Snacks")) {
            boxes().first { it.text.toString() == title }.performClick()
            settle(screen.activity, 5)
        }
        assertEquals("1", (several.pinPrivacyLabel as TextView).text.toString())
        assertEquals("Selected", (several.btnSignin as TextView).text.toString())
        // Submit is enabled once the three required questions are answered, the last by one of its two boxes.
        assertFalse(submit.isEnabled)
        radios[0].performClick()
        settle(screen.activity, 5)
        assertFalse(submit.isEnabled)
        val checkBoxes = { MainScreen.textViews(checks.dataCode as View).filterIsInstance<CheckBox>() }
        assertEquals(listOf("Chairs", "Music stands"), checkBoxes().map { it.text.toString() })
        assertTrue(checkBoxes().all { it.width > 0 })
        checkBoxes()[1].performClick()
        settle(screen.activity, 5)
        assertEquals(listOf(false, true), checkBoxes().map { it.isChecked })
        assertTrue(submit.isEnabled)
        submit.performClick()
        settle(screen.activity)
        val form = server.data.classForms.first { it.get("id").asString == "cf-303" }
        assertEquals(server.requestLog.toString(), 1, form.getAsJsonArray("completed_by").size())
        val sent = form.getAsJsonArray("responses")[0].asJsonObject.getAsJsonArray("answers").map { it.asJsonObject.get("optionId").asString }
        assertEquals(listOf("cf-303-c3", "cf-303-c4", "cf-303-c7"), sent)
    }
}
