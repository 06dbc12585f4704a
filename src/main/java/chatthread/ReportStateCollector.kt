package chatthread

import androidx.navigation.fragment.findNavController
import com.branelor.chat.ui.ReportMessageFragment

/**
 * A report the server took closes the report screen; the thread screen below is told through its
 * saved state ("report_success"), so it can say the message was reported.
 */
class ReportStateCollector(private val fragment: ReportMessageFragment, unused: Any?) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(reported: Boolean?) {
        if (reported != true || fragment.view == null) return
        val navController = fragment.findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("report_success", true)
        navController.navigateUp()
    }
}
