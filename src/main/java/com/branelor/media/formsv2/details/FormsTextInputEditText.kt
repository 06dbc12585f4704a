/*
 * Provides a form text field that acts on key events before the input method handles them; both
 * constructors pass straight through to TextInputEditText.
 */
package com.branelor.media.formsv2.details

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * An extension of the TextInputEditText class which clears its focus when the back key
 * is released.
 */

class FormsTextInputEditText: TextInputEditText {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Only the up half of a back press clears focus. The event always continues to the superclass,
     * so normal back handling is kept.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    clearFocus()
                }
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
