/*
 * The names the survey question rows (QuestionAdapter) read their views by. ScreenBinding rows
 * (options, scale): the root, the dropdown button or slider (primaryView), the radio group or
 * question text (secondaryView), the question or description text (tertiaryView), the optional
 * marker (headerText), the number or description (payload), the number or right label (labelView)
 * and the error text (hintView). FormBinding rows (multiple choice, date/time, signature): their
 * slots in constructor order, primaryButton, inputField, inputLayout and labelOne to labelSix.
 */
package survey.question.adapter

import android.view.View
import android.widget.TextView
import app.binding.ScreenBinding
import viewbinding.FormBinding

internal val ScreenBinding.rootGroup: View get() = rootView
internal val ScreenBinding.primaryView: View get() = firstView
internal val ScreenBinding.secondaryView: View get() = secondView
internal val ScreenBinding.tertiaryView: View get() = thirdView
internal val ScreenBinding.headerText: TextView get() = textView
internal val ScreenBinding.payload: Any get() = element
internal val ScreenBinding.labelView: View get() = fifthView
internal val ScreenBinding.hintView: View get() = sixthView

internal val FormBinding.primaryButton: View get() = btnSignin
internal val FormBinding.inputField: View get() = dataCode
internal val FormBinding.inputLayout: View get() = dataCodeLayout
internal val FormBinding.labelOne: View get() = formOTPTitle
internal val FormBinding.labelTwo: View get() = helpLink as View
internal val FormBinding.labelThree: View get() = labelTitle
internal val FormBinding.labelFour: View get() = pinHeader
internal val FormBinding.labelFive: View get() = pinPrivacyLabel
internal val FormBinding.labelSix: View get() = signinPinLabel as View

// The dropdown rows' views as their toggles (FormDetailClickListener kinds 1 and 2) read them.
internal val FormBinding.rvDropdownMultipleChoiceOptions: View get() = dataCodeLayout
internal val FormBinding.tvSelectedOptionsCount: View get() = pinPrivacyLabel
internal val FormBinding.ctvDropdownMultipleChoice: TextView get() = btnSignin as TextView
// The dropdown's label as the option tap (app.announcement.details.MultipleChoiceListener kind 5) writes it.
internal val FormBinding.actionTitle: View get() = btnSignin
internal val ScreenBinding.rvDropdownSingleChoiceOptions: View get() = listView
