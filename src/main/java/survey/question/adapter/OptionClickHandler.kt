/*
 * Click on one row of a question's options list. kind tells the row apart (3 a checkbox row, 4 a
 * checkable text row); either way the tapped option goes to the options adapter's callback, which
 * records it as the question's answer.
 */
package survey.question.adapter

import android.view.View
import app.answers.ChoiceUi
import app.forms.options.OptionsAdapter

class OptionClickHandler(
    @JvmField val kind: Int,
    @JvmField val adapter: OptionsAdapter,
    @JvmField val option: ChoiceUi,
) : View.OnClickListener {

    override fun onClick(view: View) {
        @Suppress("UNCHECKED_CAST")
        (adapter.onOptionClick as (Any?) -> Any?).invoke(option)
    }
}
