/*
 * A one-time-code entry: a row of single-digit fields. Typing a digit moves focus to the next
 * field and deleting from an empty field moves back; after every change the whole code goes to
 * the listener set with setOnTextChanged. setError marks the code as rejected and tints every
 * field with the theme's error colour; the host clears the mark (isInvalid, setExcludeFromError)
 * once the user edits the code again.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.color.MaterialColors

class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** The digit fields, left to right. */
    @JvmField
    val editTexts: List<EditText>

    /** Set by setError, cleared by the host when the rejected code is edited. */
    var isInvalid: Boolean = false

    /**
     * While set, edits no longer bring back the error tint of a rejected code; setError clears it.
     */
    private var excludeFromError: Boolean = false

    private var onTextChanged: ((String) -> Any?)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        editTexts = List(CODE_LENGTH) { index ->
            EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(1))
                gravity = Gravity.CENTER
                isSingleLine = true
                layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                addTextChangedListener(DigitWatcher(index))
                setOnKeyListener { _, keyCode, event ->
                    // Delete on an empty field goes back to the previous one and clears it.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                        text.isEmpty() && index > 0
                    ) {
                        editTexts[index - 1].apply {
                            text?.clear()
                            requestFocus()
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        }
        editTexts.forEach { addView(it) }
    }

    /** The code typed so far: the digits of the fields in order. */
    fun getText(): String = editTexts.joinToString("") { it.text.toString() }

    fun setOnTextChanged(listener: (String) -> Any?) {
        onTextChanged = listener
    }

    /** Marks the code as rejected and tints every field with the error colour. */
    fun setError() {
        isInvalid = true
        excludeFromError = false
        val errorColor = MaterialColors.getColor(this, R.attr.colorError)
        editTexts.forEach { it.backgroundTintList = ColorStateList.valueOf(errorColor) }
    }

    fun setExcludeFromError(exclude: Boolean) {
        excludeFromError = exclude
        if (exclude) editTexts.forEach { it.backgroundTintList = null }
    }

    private inner class DigitWatcher(private val index: Int) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            // A digit typed moves on to the next field.
            if (!s.isNullOrEmpty() && index < editTexts.lastIndex) {
                editTexts[index + 1].requestFocus()
            }
            if (isInvalid && !excludeFromError) {
                val errorColor = MaterialColors.getColor(this@OtpView, R.attr.colorError)
                editTexts[index].backgroundTintList = ColorStateList.valueOf(errorColor)
            }
            onTextChanged?.invoke(getText())
        }
    }

    companion object {
        const val INIT_MARKER = 0
        private const val CODE_LENGTH = 6
    }
}
