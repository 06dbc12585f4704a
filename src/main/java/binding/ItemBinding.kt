// The form details screen's view binding under the name the merged lambdas cast it to (app.actions.SwitchingInvoker
// case 16): questionsList is its question list.
package binding

import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentFormsDetailsBinding

typealias ItemBinding = FragmentFormsDetailsBinding

val FragmentFormsDetailsBinding.questionsList: RecyclerView get() = rvQuestions
