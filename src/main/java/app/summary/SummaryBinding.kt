package app.summary

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of the summary row shown by the form details list; the row is a single view.
 */
class SummaryBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): SummaryBinding = SummaryBinding(view)
    }
}
