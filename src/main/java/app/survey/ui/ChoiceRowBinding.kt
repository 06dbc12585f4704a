package app.survey.ui

import android.view.View
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Binding of one option row of a radio or dropdown question (row_choice_radio,
 * row_dropdown_radio): the row is the radio button itself.
 */
class ChoiceRowBinding(val root: MaterialRadioButton) {
    companion object {
        fun bind(view: View): ChoiceRowBinding = ChoiceRowBinding(view as MaterialRadioButton)
    }
}
