/*
 * Makes a checked radio button uncheckable by tapping it again, which a plain radio button does
 * not allow.
 */
package com.branelor.core.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton

class ToggleableRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : MaterialRadioButton(context, attrs, defStyleAttr) {
    override fun toggle() {
        // Only a RadioGroup parent is cleared, which unchecks every button in it. Under any other
        // parent a checked button stays checked.
        if (isChecked) {
            if (parent is RadioGroup) {
                (parent as RadioGroup).clearCheck()
            }
        } else {
            super.toggle()
        }
    }
}
