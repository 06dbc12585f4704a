// A text field that takes stylus handwriting: I0() is the input method manager that starts it, [B] the field's view.
package app.assignment.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class HandwritingHost(@JvmField val B: View) {
    fun I0(): InputMethodManager = B.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
