package radiobindings

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.chat.ui5.ActionHolder

/**
 * Binding of the radio question card: the question number, the title rows, the group its option
 * buttons are added to, and the "answer required" action row shown with the highlight border.
 */
class RadioItemBinding(
    private val rootView: ConstraintLayout,
    val container: ConstraintLayout,
    val radioGroup: RadioGroup,
    val countText: AppCompatTextView,
    val actionHolder: ActionHolder,
    val sectionIndicatorView: View,
    val titleText: TextView,
    val tvQuestionTitle: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
