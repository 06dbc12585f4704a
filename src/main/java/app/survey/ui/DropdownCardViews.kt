package app.survey.ui

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.chat.ui5.ActionHolder
import com.google.android.material.textfield.TextInputLayout
import viewbinding.FormBinding

// The dropdown card's views (FormBinding variant 3, as QuestionAdapter builds it for a dropdown
// question) under the names DropdownHolder uses.

/** The card's container, which takes the highlight border. */
internal val FormBinding.inputLayout: View get() = dataCodeLayout

/** The field showing the selected option. */
internal val FormBinding.inputField: AutoCompleteTextView get() = dataCode as AutoCompleteTextView

/** The layout around the field, with the expand icon at its end. */
internal val FormBinding.labelOne: TextInputLayout get() = formOTPTitle as TextInputLayout

/** The question number. */
internal val FormBinding.labelTwo: AppCompatTextView get() = helpLink as AppCompatTextView

internal val FormBinding.radioGroup: RadioGroup get() = labelTitle as RadioGroup

/** The "answer required" action row. */
internal val FormBinding.labelSix: ActionHolder get() = signinPinLabel as ActionHolder

internal val FormBinding.sectionIndicatorView: View get() = signinPinLabelLine

internal val FormBinding.labelFour: TextView get() = pinHeader as TextView

internal val FormBinding.tvQuestionTitle: TextView get() = pinPrivacyLabel as TextView
