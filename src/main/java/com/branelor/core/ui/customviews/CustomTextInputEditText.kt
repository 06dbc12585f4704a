/*
 * A TextInputEditText whose performClick runs the normal click handling but always reports the
 * click as handled.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

class CustomTextInputEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputEditText(context, attrs) {

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
