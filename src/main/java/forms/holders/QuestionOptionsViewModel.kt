// What a question card reports a selected option to: the option's index and the card's position in the form.
package forms.holders

import androidx.lifecycle.ViewModel

abstract class QuestionOptionsViewModel : ViewModel() {
    abstract suspend fun onOptionSelected(index: Int, position: Int)
}
