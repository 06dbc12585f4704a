/*
 * An edit text for required form fields that adds a custom error drawable state and controls the
 * end icon and error of the TextInputLayout that wraps it.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RequiredFieldTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputEditText(context, attrs, R.attr.editTextStyle) {

    private var errorState = false
    private val errorDrawableStates = intArrayOf(R.attr.state_error_custom)

    /**
     * This assumes the view sits exactly two levels inside a TextInputLayout; any other parent
     * chain throws a ClassCastException on first use.
     */
    private fun getTextInputLayout() = parent.parent as TextInputLayout

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that the custom error state fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (errorState) mergeDrawableStates(drawableState, errorDrawableStates)
        return drawableState
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // The end icon is shown only while the field has focus.
        getTextInputLayout().setEndIconVisible(focused)
    }

    fun setError(error: Boolean) {
        errorState = error
        // A single space puts the layout into its error styling without any visible message text.
        // The layout's second child is then hidden.
        getTextInputLayout().error = if (error) " " else null
        if (error)
            getTextInputLayout().getChildAt(1).visibility = View.GONE

        refreshDrawableState()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // This is posted so the end icon is hidden after the current main-thread work, not during
        // setText itself.
        post { getTextInputLayout().setEndIconVisible(false) }
    }
}
