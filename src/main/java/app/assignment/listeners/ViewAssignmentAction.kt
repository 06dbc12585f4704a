/*
 * Runs assignment-screen actions chosen by type on the owning fragment.
 */
package app.assignment.listeners

import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.branelor.submit.assignment.ViewAssignmentFragment

class ViewAssignmentAction(
    val fragment: ViewAssignmentFragment,
    val type: Int,
) : () -> Any {

    override fun invoke(): Any = with(fragment) {
        // Type 0 returns the WorkManager instance; any other type uploads attachments, then
        // navigates up.
        when (type) {
            0 -> WorkManager.getInstance(requireContext())

            else -> {
                viewModel.uploadFileAttachments()
                findNavController().navigateUp()
                Unit
            }
        }
    }
}
