/*
 * Shows InstructionDialog in a Material-themed activity and checks which views it fills, hides or
 * wires to callbacks.
 */
package com.branelor.core.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The instruction dialog shows its message, its HTML block and the buttons it is given, and runs their callbacks.
@RunWith(RobolectricTestRunner::class)
class InstructionDialogTest {

    /**
     * Both helpers throw at once if the dialog's layout lacks the id.
     */
    private fun View.child(id: Int): View = findViewById<View>(id)!!
    private fun View.text(id: Int): TextView = findViewById<TextView>(id)!!

    private fun show(dialog: InstructionDialog): View {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the dialog's Material views inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar)
        val activity = controller.setup().get()
        dialog.show(activity.supportFragmentManager, "instructions")
        // Idling the main looper runs the show transaction, so requireView() has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.requireView()
    }

    @Test
    fun showsTextsAndRunsButtonCallbacks() {
        // Each callback appends its own sign, so the string shows both which ones ran and in what
        // order.
        var clicks = ""
        val dialog = InstructionDialog().apply {
            message = "Bring a pencil"
            htmlMessage = "<b>Step one</b>"
            negativeButtonTextRes = R.string.loading
            onPositiveClick = { clicks += "+" }
            onNegativeClick = { clicks += "-" }
        }
        val view = show(dialog)

        assertEquals("Bring a pencil", view.text(R.id.tv_message).text.toString())
        // The trim and the missing tags show the HTML is rendered, not shown as source.
        assertEquals("Step one", view.text(R.id.tv_instructions).text.toString().trim())
        assertEquals(View.VISIBLE, view.child(R.id.btn_negative).visibility)
        view.child(R.id.btn_positive).performClick()
        view.child(R.id.btn_negative).performClick()
        assertEquals("+-", clicks)
    }

    @Test
    fun hidesWhatIsNotGiven() {
        // Only the positive button's text is cleared; no message, HTML or negative text is given.
        val view = show(InstructionDialog().apply { positiveButtonTextRes = null })

        assertEquals(View.GONE, view.child(R.id.tv_message).visibility)
        assertEquals(View.GONE, view.child(R.id.btn_positive).visibility)
        assertEquals(View.GONE, view.child(R.id.btn_negative).visibility)
        assertTrue(view.text(R.id.tv_instructions).text.isEmpty())
    }
}
