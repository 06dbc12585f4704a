/*
 * Shows the message held by a DataEvent as a snackbar on the screen's root layout.
 */
package app.events2

import android.widget.LinearLayout
import app.media.DataEvent
import app.ui4.ViewExtensions
import bindings.EmailBinding

suspend fun SnackbarCollector(
    value: DataEvent<String>?,
    binding: EmailBinding,
) {
    // Nothing is shown when value is null or when take returns null.
    value?.take()
        ?.let { message ->
            (binding.root as LinearLayout).run {
                ViewExtensions.showSnackbarDefaults(this, message, true, 12)
            }
        }
}
