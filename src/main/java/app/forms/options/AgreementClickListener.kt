/*
 * Turns a click on an agreement dialog button into a signature date on the owning fragment, then
 * closes the fragment. The chosen button state decides whether the date is cleared or set to the
 * current local time.
 */
package app.forms.options

import android.view.View
import app.chat4.localDateFormats
import com.branelor.forms.ui.details.answeroptions.ESignatureDisclosureAgreementFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class AgreementClickListener(
    val currentFragment: ESignatureDisclosureAgreementFragment,
    val buttonState: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 clears the signature date; any other value stamps the current time
        when (buttonState) {
            0 -> {
                currentFragment.signatureDate = ""
                currentFragment.dismiss()
            }
            else -> {
                val calendar = Calendar.getInstance()
                calendar.timeZone = TimeZone.getDefault()
                localDateFormats()
                // Locale.US keeps the digits and separators fixed whatever the device locale is.
                // The Z pattern writes the numeric offset of the default time zone set above.
                currentFragment.signatureDate =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(calendar.time)
                currentFragment.dismiss()
            }
        }
    }
}
