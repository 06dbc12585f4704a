/*
 * Names of the dropdown question row's views (ScreenBinding variant 4) as the row's option
 * callback reads them: label is the checked text view that shows the picked option.
 */
package school2

import android.view.View
import app.binding.ScreenBinding

val ScreenBinding.label: View get() = firstView

/** The text a choice shows in the dropdown: its title. */
val app.answers.ChoiceUi.text: String get() = title
