/*
 * Reacts to one view-model event on the report-message screen. A thread-load event navigates to
 * thread info with the current thread and header flag, LayoutOrientation shows the default error
 * snackbar, and null or any other event does nothing.
 */
package app.chat.thread

import base.showSnackbarDefaults
import com.branelor.chat.R
import com.branelor.chat.ui.ReportMessageFragment
import databinding.ReportMessageFragmentBinding

private fun reportEventCollector(
    reportEvent: ViewModelEvent?,
    binding: ReportMessageFragmentBinding,
    fragment: ReportMessageFragment
) {
    when (reportEvent) {
        is LoadThreadEvent -> {
            fragment.getReportViewModel().navigate(
                ReportMessageFragmentDirections.actionReportMessageToThreadInfo(
                    fragment.messageViewModel.value.thread,
                    fragment.messageViewModel.value.showNotificationCenterHeader
                )
            )
        }

        LayoutOrientation -> {
            binding.root.showSnackbarDefaults(
                message = fragment.getString(R.string.snackbar_default_error_message)
            )
        }

        else -> {}
    }
}
